/*
 * Binding for the activity_app_rating layout, holding final references to its seven views: a rate
 * button, a cancel image, two labels, an image and two section labels. Like the addon binding, its
 * inflate and bind factories pass R.layout.activity_app_rating to ViewDataBinding, which returns a
 * concrete subclass that fills these fields through the protected constructor.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public abstract class ActivityAppRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRateApp;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ImageView onBoardImage;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView sectionLabel2;

  /**
   * The subclass must pass the views in this parameter order; two TextViews swapped here would
   * still compile and quietly bind the wrong labels.
   */
  protected ActivityAppRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRateApp, ImageView cancel, TextView label1, TextView label2, ImageView onBoardImage,
      TextView sectionLabel, TextView sectionLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateApp = btnRateApp;
    this.cancel = cancel;
    this.label1 = label1;
    this.label2 = label2;
    this.onBoardImage = onBoardImage;
    this.sectionLabel = sectionLabel;
    this.sectionLabel2 = sectionLabel2;
  }

  @NonNull
  public static ActivityAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree joins root; otherwise root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppRatingBinding>inflateInternal(inflater, R.layout.activity_app_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied until the view is
   * attached.
   */
  @Deprecated
  @NonNull
  public static ActivityAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppRatingBinding>inflateInternal(inflater, R.layout.activity_app_rating, null, false, component);
  }

  public static ActivityAppRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_app_rating, since that layout id is what the cast relies
   * on.
   */
  @Deprecated
  public static ActivityAppRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppRatingBinding)bind(component, view, R.layout.activity_app_rating);
  }
}
