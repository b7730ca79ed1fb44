package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Holds the four actions of recent_job_dialog. The labels of inappropriate and spam are sent as
 * report reasons.
 */
public abstract class RecentJobDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView inappropriate;

  @NonNull
  public final TextView postSimilerJob;

  @NonNull
  public final TextView spam;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected RecentJobDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView inappropriate, TextView postSimilerJob, TextView spam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.inappropriate = inappropriate;
    this.postSimilerJob = postSimilerJob;
    this.spam = spam;
  }

  @NonNull
  public static RecentJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static RecentJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentJobDialogBinding>inflateInternal(inflater, R.layout.recent_job_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecentJobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static RecentJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentJobDialogBinding>inflateInternal(inflater, R.layout.recent_job_dialog, null, false, component);
  }

  /**
   * The view must be the root of recent_job_dialog.
   */
  @NonNull
  public static RecentJobDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static RecentJobDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentJobDialogBinding)bind(component, view, R.layout.recent_job_dialog);
  }
}
