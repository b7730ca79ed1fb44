package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

/**
 * Binding for activity_task_pic: the add-photo button, the list of picked photos and the next
 * button.
 */
public abstract class ActivityTaskPicBinding extends ViewDataBinding {
  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final Button pickPhotoBtn;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected ActivityTaskPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button nextBtn, RecyclerView picRecycler, Button pickPhotoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.picRecycler = picRecycler;
    this.pickPhotoBtn = pickPhotoBtn;
  }

  @NonNull
  public static ActivityTaskPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityTaskPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskPicBinding>inflateInternal(inflater, R.layout.activity_task_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityTaskPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskPicBinding>inflateInternal(inflater, R.layout.activity_task_pic, null, false, component);
  }

  /**
   * The view must be the root of activity_task_pic.
   */
  @NonNull
  public static ActivityTaskPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityTaskPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskPicBinding)bind(component, view, R.layout.activity_task_pic);
  }
}
