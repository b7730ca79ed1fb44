/*
 * Declares typed handles to the views of the activity_dod_expectation layout and the static
 * methods that produce them. A caller gets an instance either from inflate, which builds the view
 * tree from the layout, or from bind, which attaches to a tree that is already inflated. Both
 * paths go through ViewDataBinding, which creates a concrete subclass that finds the views and
 * passes them to the constructor here. Every field is final and set once in that constructor, so a
 * binding keeps the same view references for its whole life. Apart from the banner, the fields
 * come in four groups of an ImageView, a ProgressBar, a TextView and a ConstraintLayout.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Abstract, so instances come only from a subclass such as ActivityDodExpectationBindingImpl;
 * callers hold this type and read the public fields directly.
 */
public abstract class ActivityDodExpectationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView WhatWeCanExpectFromYouPic;

  @NonNull
  public final ProgressBar WhatWeCanExpectFromYouPicProgressBar;

  @NonNull
  public final TextView WhatWeCanExpectFromYouText;

  @NonNull
  public final ConstraintLayout WhatWeCanExpectFromYouView;

  @NonNull
  public final ImageView WhatYouCanExpectFromUsPic;

  @NonNull
  public final ProgressBar WhatYouCanExpectFromUsPicProgressBar;

  @NonNull
  public final TextView WhatYouCanExpectFromUsText;

  @NonNull
  public final ConstraintLayout WhatYouCanExpectFromUsView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ProgressBar bannerProgressBar;

  @NonNull
  public final ConstraintLayout drawable;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNotWhatIncluded;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTimeInterval;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWhatIncluded;

  @NonNull
  public final TextView txtWhatWeCanExpectFromYou;

  @NonNull
  public final TextView txtWhatYouCanExpectFromUs;

  @NonNull
  public final ImageView whatsIncludedPic;

  @NonNull
  public final ProgressBar whatsIncludedPicProgressBar;

  @NonNull
  public final TextView whatsIncludedText;

  @NonNull
  public final ConstraintLayout whatsInculededView;

  @NonNull
  public final ImageView whatsNotIncludedPic;

  @NonNull
  public final ProgressBar whatsNotIncludedPicProgressBar;

  @NonNull
  public final TextView whatsNotIncludedText;

  @NonNull
  public final ConstraintLayout whatsNotInculededView;

  /**
   * Parameters follow the fields sorted by name, with capitalised names first, and the subclass
   * must pass its views in exactly this order. Neighbours often share a type, such as txtPrice,
   * txtTimeInterval and txtTitle, so a swap compiles and runs but binds the wrong view.
   * _localFieldCount is the number of observable fields the superclass tracks, and
   * ActivityDodExpectationBindingImpl passes 0.
   */
  protected ActivityDodExpectationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView WhatWeCanExpectFromYouPic, ProgressBar WhatWeCanExpectFromYouPicProgressBar,
      TextView WhatWeCanExpectFromYouText, ConstraintLayout WhatWeCanExpectFromYouView,
      ImageView WhatYouCanExpectFromUsPic, ProgressBar WhatYouCanExpectFromUsPicProgressBar,
      TextView WhatYouCanExpectFromUsText, ConstraintLayout WhatYouCanExpectFromUsView,
      ImageView banner, ProgressBar bannerProgressBar, ConstraintLayout drawable, View line,
      TextView txtCategory, TextView txtDescription, TextView txtNotWhatIncluded,
      TextView txtPrice, TextView txtTimeInterval, TextView txtTitle, TextView txtWhatIncluded,
      TextView txtWhatWeCanExpectFromYou, TextView txtWhatYouCanExpectFromUs,
      ImageView whatsIncludedPic, ProgressBar whatsIncludedPicProgressBar,
      TextView whatsIncludedText, ConstraintLayout whatsInculededView,
      ImageView whatsNotIncludedPic, ProgressBar whatsNotIncludedPicProgressBar,
      TextView whatsNotIncludedText, ConstraintLayout whatsNotInculededView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WhatWeCanExpectFromYouPic = WhatWeCanExpectFromYouPic;
    this.WhatWeCanExpectFromYouPicProgressBar = WhatWeCanExpectFromYouPicProgressBar;
    this.WhatWeCanExpectFromYouText = WhatWeCanExpectFromYouText;
    this.WhatWeCanExpectFromYouView = WhatWeCanExpectFromYouView;
    this.WhatYouCanExpectFromUsPic = WhatYouCanExpectFromUsPic;
    this.WhatYouCanExpectFromUsPicProgressBar = WhatYouCanExpectFromUsPicProgressBar;
    this.WhatYouCanExpectFromUsText = WhatYouCanExpectFromUsText;
    this.WhatYouCanExpectFromUsView = WhatYouCanExpectFromUsView;
    this.banner = banner;
    this.bannerProgressBar = bannerProgressBar;
    this.drawable = drawable;
    this.line = line;
    this.txtCategory = txtCategory;
    this.txtDescription = txtDescription;
    this.txtNotWhatIncluded = txtNotWhatIncluded;
    this.txtPrice = txtPrice;
    this.txtTimeInterval = txtTimeInterval;
    this.txtTitle = txtTitle;
    this.txtWhatIncluded = txtWhatIncluded;
    this.txtWhatWeCanExpectFromYou = txtWhatWeCanExpectFromYou;
    this.txtWhatYouCanExpectFromUs = txtWhatYouCanExpectFromUs;
    this.whatsIncludedPic = whatsIncludedPic;
    this.whatsIncludedPicProgressBar = whatsIncludedPicProgressBar;
    this.whatsIncludedText = whatsIncludedText;
    this.whatsInculededView = whatsInculededView;
    this.whatsNotIncludedPic = whatsNotIncludedPic;
    this.whatsNotIncludedPicProgressBar = whatsNotIncludedPicProgressBar;
    this.whatsNotIncludedText = whatsNotIncludedText;
    this.whatsNotInculededView = whatsNotInculededView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one with
   * setDefaultComponent.
   */
  @NonNull
  public static ActivityDodExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDodExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dod_expectation through the library; with a non-null root and
    // attachToRoot false, the view takes layout params from root but is not added to it.
    return ViewDataBinding.<ActivityDodExpectationBinding>inflateInternal(inflater, R.layout.activity_dod_expectation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDodExpectationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDodExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
    // turned into LayoutParams until the view is later added to a container.
    return ViewDataBinding.<ActivityDodExpectationBinding>inflateInternal(inflater, R.layout.activity_dod_expectation, null, false, component);
  }

  public static ActivityDodExpectationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDodExpectationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_dod_expectation; the cast relies on
    // the library returning the binding registered for that layout.
    return (ActivityDodExpectationBinding)bind(component, view, R.layout.activity_dod_expectation);
  }
}
