/*
 * Holds typed references to the views of the fragment_task_pic layout: four check boxes, two
 * images and two titles. Static factories inflate that layout or bind to a view tree that already
 * exists. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_task_pic, and the concrete subclass fills the final fields through the
 * protected constructor. No variables are declared, so the binding is used only for view lookup.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Abstract: a subclass that has matched the layout's views builds it, and each field is final.
 */
public abstract class FragmentTaskPicBinding extends ViewDataBinding {
  /**
   * The four CheckBox fields are independent views; nothing in this class links their check
   * states, so noneCheckbox does not clear the others by itself.
   */
  @NonNull
  public final CheckBox catCheck;

  @NonNull
  public final CheckBox dogCheckbox;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CheckBox noneCheckbox;

  @NonNull
  public final CheckBox otherCheckbox;

  @NonNull
  public final TextView secondTitleTv;

  @NonNull
  public final TextView taskTitleTv;

  /**
   * Parameters follow alphabetical field order, with catCheck first and taskTitleTv last.
   */
  protected FragmentTaskPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox catCheck, CheckBox dogCheckbox, ImageView imageView2, ImageView imageView6,
      CheckBox noneCheckbox, CheckBox otherCheckbox, TextView secondTitleTv, TextView taskTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catCheck = catCheck;
    this.dogCheckbox = dogCheckbox;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.noneCheckbox = noneCheckbox;
    this.otherCheckbox = otherCheckbox;
    this.secondTitleTv = secondTitleTv;
    this.taskTitleTv = taskTitleTv;
  }

  /**
   * Uses the default component, which may be null; the root is attached to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentTaskPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_task_pic with the given component for binding adapters.
    return ViewDataBinding.<FragmentTaskPicBinding>inflateInternal(inflater, R.layout.fragment_task_pic, parent, attachToParent, component);
  }

  /**
   * With no parent, the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTaskPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskPicBinding>inflateInternal(inflater, R.layout.fragment_task_pic, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_task_pic layout.
   */
  @NonNull
  public static FragmentTaskPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (FragmentTaskPicBinding)bind(component, view, R.layout.fragment_task_pic);
  }
}
