/*
 * Holds typed, final references to the ten id-bearing views of the activity_open_detail layout,
 * along with static inflate and bind methods that build or attach the binding.
 * ActivityOpenDetailBindingImpl finds the views and passes them to the protected constructor in
 * its fixed order.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Abstract; the dirty-flag tracking and rebind work come from ActivityOpenDetailBindingImpl.
 */
public abstract class ActivityOpenDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView budgetTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final Button offerBtn;

  @NonNull
  public final Button taskBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run alphabetically by field name, from budgetTv to toolbar. The two Buttons,
   * offerBtn and taskBtn, are adjacent and share a type, so swapping them would compile but would
   * bind each field to the other button.
   */
  protected ActivityOpenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView budgetTv, CardView cardView, TextView detailTv, ImageView editImageView,
      FrameLayout fragmentContainer, ImageView imageview, Button offerBtn, Button taskBtn,
      TextView timeTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetTv = budgetTv;
    this.cardView = cardView;
    this.detailTv = detailTv;
    this.editImageView = editImageView;
    this.fragmentContainer = fragmentContainer;
    this.imageview = imageview;
    this.offerBtn = offerBtn;
    this.taskBtn = taskBtn;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only provides layout params.
   */
  @NonNull
  public static ActivityOpenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_open_detail through DataBindingUtil and returns
    // the binding class registered for that layout id.
    return ViewDataBinding.<ActivityOpenDetailBinding>inflateInternal(inflater, R.layout.activity_open_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes are not applied as layout
    // params.
    return ViewDataBinding.<ActivityOpenDetailBinding>inflateInternal(inflater, R.layout.activity_open_detail, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_open_detail, because the lookup
   * is keyed by that layout id.
   */
  public static ActivityOpenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this type.
    return (ActivityOpenDetailBinding)bind(component, view, R.layout.activity_open_detail);
  }
}
