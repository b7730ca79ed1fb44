package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;
import app.diem.requestor.custom_views.CustomViewPager;

/**
 * Holds the pager, the close button, the progress bar and the bottom bar of activity_task_flow.
 * The root's parentView id is found with findViewById.
 */
public abstract class ActivityTaskFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView crossBtn;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout totalPriceView;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected ActivityTaskFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, TextView crossBtn, TextView nextBtn, ProgressBar progressBar,
      LinearLayout totalPriceView, CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.crossBtn = crossBtn;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.totalPriceView = totalPriceView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTaskFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityTaskFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskFlowBinding>inflateInternal(inflater, R.layout.activity_task_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityTaskFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskFlowBinding>inflateInternal(inflater, R.layout.activity_task_flow, null, false, component);
  }

  /**
   * The view must be the root of activity_task_flow.
   */
  @NonNull
  public static ActivityTaskFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityTaskFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskFlowBinding)bind(component, view, R.layout.activity_task_flow);
  }
}
