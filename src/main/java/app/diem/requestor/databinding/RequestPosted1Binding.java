package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.diem.requestor.R;

/**
 * Holds the pager, its three page indicators and the Next and Finish buttons of request_posted_1.
 */
public abstract class RequestPosted1Binding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final Button introBtnFinish;

  @NonNull
  public final Button introBtnNext;

  @NonNull
  public final ImageView introIndicator0;

  @NonNull
  public final ImageView introIndicator1;

  @NonNull
  public final ImageView introIndicator2;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected RequestPosted1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager container, Button introBtnFinish, Button introBtnNext, ImageView introIndicator0,
      ImageView introIndicator1, ImageView introIndicator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.introBtnFinish = introBtnFinish;
    this.introBtnNext = introBtnNext;
    this.introIndicator0 = introIndicator0;
    this.introIndicator1 = introIndicator1;
    this.introIndicator2 = introIndicator2;
  }

  @NonNull
  public static RequestPosted1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static RequestPosted1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestPosted1Binding>inflateInternal(inflater, R.layout.request_posted_1, root, attachToRoot, component);
  }

  @NonNull
  public static RequestPosted1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static RequestPosted1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestPosted1Binding>inflateInternal(inflater, R.layout.request_posted_1, null, false, component);
  }

  /**
   * The view must be the root of request_posted_1.
   */
  @NonNull
  public static RequestPosted1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static RequestPosted1Binding bind(@NonNull View view, @Nullable Object component) {
    return (RequestPosted1Binding)bind(component, view, R.layout.request_posted_1);
  }
}
