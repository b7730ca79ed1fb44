package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Holds the picture and the four labels of one fragment_job_assigned page.
 */
public abstract class FragmentJobAssignedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jobPostImage;

  @NonNull
  public final TextView sectionLabel1;

  @NonNull
  public final TextView sectionLabel2;

  @NonNull
  public final TextView sectionLabel3;

  @NonNull
  public final TextView sectionLabel4;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected FragmentJobAssignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jobPostImage, TextView sectionLabel1, TextView sectionLabel2,
      TextView sectionLabel3, TextView sectionLabel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobPostImage = jobPostImage;
    this.sectionLabel1 = sectionLabel1;
    this.sectionLabel2 = sectionLabel2;
    this.sectionLabel3 = sectionLabel3;
    this.sectionLabel4 = sectionLabel4;
  }

  @NonNull
  public static FragmentJobAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobAssignedBinding>inflateInternal(inflater, R.layout.fragment_job_assigned, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobAssignedBinding>inflateInternal(inflater, R.layout.fragment_job_assigned, null, false, component);
  }

  /**
   * The view must be the root of fragment_job_assigned.
   */
  @NonNull
  public static FragmentJobAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobAssignedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobAssignedBinding)bind(component, view, R.layout.fragment_job_assigned);
  }
}
