/*
 * Abstract binding for the activity_addon layout, holding one final typed reference per view that
 * has an id in that layout. The static inflate and bind factories pass R.layout.activity_addon to
 * ViewDataBinding, which returns the concrete subclass. ActivityAddonBindingImpl in this document
 * is that subclass: it resolves each view from the inflated tree by slot index and hands them all
 * to the protected constructor in field order. Callers use the fields directly, since the layout
 * binds no variables.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityAddonBinding extends ViewDataBinding {
  /**
   * Every field is final and NonNull, so each view exists as soon as the binding is built and the
   * reference never changes. A view dropped from the layout must go from here, from the
   * constructor and from the subclass's slot list together.
   */
  @NonNull
  public final ImageView WhatWeCanExpectFromYouPic;

  @NonNull
  public final ProgressBar WhatWeCanExpectFromYouPicProgressBar;

  @NonNull
  public final TextView WhatWeCanExpectFromYouText;

  @NonNull
  public final ConstraintLayout WhatWeCanExpectFromYouView;

  /**
   * Field names follow the layout ids with underscores removed and the next letter capitalised, so
   * What_You_Can_Expect_From_Us_pic becomes WhatYouCanExpectFromUsPic. Renaming an id therefore
   * renames the field and breaks every caller.
   */
  @NonNull
  public final ImageView WhatYouCanExpectFromUsPic;

  @NonNull
  public final ProgressBar WhatYouCanExpectFromUsPicProgressBar;

  @NonNull
  public final TextView WhatYouCanExpectFromUsText;

  @NonNull
  public final ConstraintLayout WhatYouCanExpectFromUsView;

  @NonNull
  public final ConstraintLayout addonView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView dropdown;

  /**
   * The one view from the net.cachapa expandablelayout library, so this binding needs that library
   * present to load.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final Button introBtnNext;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView selectOption;

  @NonNull
  public final TextView selectOptionDetails;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topBox;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final LinearLayout totalPriceView;

  /**
   * Each Overlay field pairs with a plain one of the same base name, such as txtNotWhatIncluded
   * and txtNotWhatIncludedOverlay. They are separate views with separate ids, so updating one
   * leaves the other unchanged.
   */
  @NonNull
  public final TextView txtNotWhatIncluded;

  @NonNull
  public final TextView txtNotWhatIncludedOverlay;

  @NonNull
  public final TextView txtWhatIncluded;

  @NonNull
  public final TextView txtWhatIncludedOverlay;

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
  public final TextView whatsIncludedTextOverlay;

  /**
   * The spelling follows the id whats_inculeded_view exactly, so the field name only changes if
   * the layout id changes.
   */
  @NonNull
  public final ConstraintLayout whatsInculededView;

  @NonNull
  public final ConstraintLayout whatsInculededViewOverlay;

  @NonNull
  public final ImageView whatsNotIncludedPic;

  @NonNull
  public final ProgressBar whatsNotIncludedPicProgressBar;

  @NonNull
  public final TextView whatsNotIncludedText;

  @NonNull
  public final TextView whatsNotIncludedTextOverlay;

  @NonNull
  public final ConstraintLayout whatsNotInculededView;

  @NonNull
  public final ConstraintLayout whatsNotInculededViewOverlay;

  /**
   * Receives every view already resolved from the inflated hierarchy, in declared field order. The
   * subclass picks each one from its bindings array by slot index, so this parameter order and
   * that index mapping must change together. For example, the first argument is slot 31.
   */
  protected ActivityAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView WhatWeCanExpectFromYouPic, ProgressBar WhatWeCanExpectFromYouPicProgressBar,
      TextView WhatWeCanExpectFromYouText, ConstraintLayout WhatWeCanExpectFromYouView,
      ImageView WhatYouCanExpectFromUsPic,
      ProgressBar WhatYouCanExpectFromUsPicProgressBar, TextView WhatYouCanExpectFromUsText,
      ConstraintLayout WhatYouCanExpectFromUsView, ConstraintLayout addonView,
      FrameLayout bottomView, ImageView cross, ImageView dropdown, ExpandableLayout expandableLayout,
      Button introBtnNext, TextView name, TextView price, TextView priceTv, RecyclerView recyclerView,
      TextView roleTv, TextView selectOption, TextView selectOptionDetails, TextView titleTv,
      LinearLayout topBox, ConstraintLayout topView, LinearLayout totalPriceView,
      TextView txtNotWhatIncluded, TextView txtNotWhatIncludedOverlay,
      TextView txtWhatIncluded, TextView txtWhatIncludedOverlay,
      TextView txtWhatWeCanExpectFromYou, TextView txtWhatYouCanExpectFromUs,
      ImageView whatsIncludedPic, ProgressBar whatsIncludedPicProgressBar,
      TextView whatsIncludedText, TextView whatsIncludedTextOverlay,
      ConstraintLayout whatsInculededView, ConstraintLayout whatsInculededViewOverlay,
      ImageView whatsNotIncludedPic, ProgressBar whatsNotIncludedPicProgressBar,
      TextView whatsNotIncludedText, TextView whatsNotIncludedTextOverlay,
      ConstraintLayout whatsNotInculededView, ConstraintLayout whatsNotInculededViewOverlay) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.WhatWeCanExpectFromYouPic = WhatWeCanExpectFromYouPic;
    this.WhatWeCanExpectFromYouPicProgressBar = WhatWeCanExpectFromYouPicProgressBar;
    this.WhatWeCanExpectFromYouText = WhatWeCanExpectFromYouText;
    this.WhatWeCanExpectFromYouView = WhatWeCanExpectFromYouView;
    this.WhatYouCanExpectFromUsPic = WhatYouCanExpectFromUsPic;
    this.WhatYouCanExpectFromUsPicProgressBar = WhatYouCanExpectFromUsPicProgressBar;
    this.WhatYouCanExpectFromUsText = WhatYouCanExpectFromUsText;
    this.WhatYouCanExpectFromUsView = WhatYouCanExpectFromUsView;
    this.addonView = addonView;
    this.bottomView = bottomView;
    this.cross = cross;
    this.dropdown = dropdown;
    this.expandableLayout = expandableLayout;
    this.introBtnNext = introBtnNext;
    this.name = name;
    this.price = price;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.roleTv = roleTv;
    this.selectOption = selectOption;
    this.selectOptionDetails = selectOptionDetails;
    this.titleTv = titleTv;
    this.topBox = topBox;
    this.topView = topView;
    this.totalPriceView = totalPriceView;
    this.txtNotWhatIncluded = txtNotWhatIncluded;
    this.txtNotWhatIncludedOverlay = txtNotWhatIncludedOverlay;
    this.txtWhatIncluded = txtWhatIncluded;
    this.txtWhatIncludedOverlay = txtWhatIncludedOverlay;
    this.txtWhatWeCanExpectFromYou = txtWhatWeCanExpectFromYou;
    this.txtWhatYouCanExpectFromUs = txtWhatYouCanExpectFromUs;
    this.whatsIncludedPic = whatsIncludedPic;
    this.whatsIncludedPicProgressBar = whatsIncludedPicProgressBar;
    this.whatsIncludedText = whatsIncludedText;
    this.whatsIncludedTextOverlay = whatsIncludedTextOverlay;
    this.whatsInculededView = whatsInculededView;
    this.whatsInculededViewOverlay = whatsInculededViewOverlay;
    this.whatsNotIncludedPic = whatsNotIncludedPic;
    this.whatsNotIncludedPicProgressBar = whatsNotIncludedPicProgressBar;
    this.whatsNotIncludedText = whatsNotIncludedText;
    this.whatsNotIncludedTextOverlay = whatsNotIncludedTextOverlay;
    this.whatsNotInculededView = whatsNotInculededView;
    this.whatsNotInculededViewOverlay = whatsNotInculededViewOverlay;
  }

  /**
   * Uses the default component registered through DataBindingUtil, which may be null when none has
   * been set.
   */
  @NonNull
  public static ActivityAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the new tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddonBinding>inflateInternal(inflater, R.layout.activity_addon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes have no container to resolve
   * against until the view is attached somewhere.
   */
  @NonNull
  public static ActivityAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddonBinding>inflateInternal(inflater, R.layout.activity_addon, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_addon instead of inflating a new tree.
   */
  public static ActivityAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_addon, which is the id passed
    // along.
    return (ActivityAddonBinding)bind(component, view, R.layout.activity_addon);
  }
}
