/*
 * Holds typed references to the views of the fragment_task_objective layout: titles, two
 * LinearLayout sections, a radio group with three radio buttons, and date text views with image
 * buttons. It offers static factories that inflate the layout or bind to a view tree that already
 * exists. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_task_objective, and the concrete subclass fills the final fields through the
 * protected constructor. No variables are declared, so the binding serves only for view lookup.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Abstract: a subclass that has matched the layout's views creates it, and each final field is set
 * once.
 */
public abstract class FragmentTaskObjectiveBinding extends ViewDataBinding {
  /**
   * customJobView and dodJobView are separate LinearLayout fields, so each one's visibility can be
   * set on its own.
   */
  @NonNull
  public final LinearLayout customJobView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final LinearLayout dodJobView;

  @NonNull
  public final ImageButton imgDate1;

  @NonNull
  public final ImageButton imgDate2;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * radioBtn1 to radioBtn3 are exposed individually as well as radioGroup, so a check state can be
   * read from a button directly.
   */
  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView secondTitleTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView taskTitleTv;

  /**
   * Parameters are in alphabetical field order; the subclass supplies, for example, customJobView
   * from bindings[4] and taskTitleTv from bindings[1].
   */
  protected FragmentTaskObjectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customJobView, TextView date, TextView date1,
      TextView date2, LinearLayout dodJobView, ImageButton imgDate1, ImageButton imgDate2,
      LinearLayout linearLayout6, RadioButton radioBtn1, RadioButton radioBtn2,
      RadioButton radioBtn3, RadioGroup radioGroup, TextView secondTitleTv, TextView subTitleTv,
      TextView taskTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customJobView = customJobView;
    this.date = date;
    this.date1 = date1;
    this.date2 = date2;
    this.dodJobView = dodJobView;
    this.imgDate1 = imgDate1;
    this.imgDate2 = imgDate2;
    this.linearLayout6 = linearLayout6;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioGroup = radioGroup;
    this.secondTitleTv = secondTitleTv;
    this.subTitleTv = subTitleTv;
    this.taskTitleTv = taskTitleTv;
  }

  /**
   * Uses the default component, which may be null; the root is attached to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentTaskObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_task_objective with the given component for binding adapters.
    return ViewDataBinding.<FragmentTaskObjectiveBinding>inflateInternal(inflater, R.layout.fragment_task_objective, parent, attachToParent, component);
  }

  /**
   * With no parent and no attachment, the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTaskObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskObjectiveBinding>inflateInternal(inflater, R.layout.fragment_task_objective, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_task_objective layout.
   */
  @NonNull
  public static FragmentTaskObjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskObjectiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (FragmentTaskObjectiveBinding)bind(component, view, R.layout.fragment_task_objective);
  }
}
