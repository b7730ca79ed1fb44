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
 * Holds the camera and gallery choices of fragment_pic_picker_dialog.
 */
public abstract class FragmentPicPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraBgView;

  @NonNull
  public final TextView gallaryBgView;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected FragmentPicPickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cameraBgView, TextView gallaryBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBgView = cameraBgView;
    this.gallaryBgView = gallaryBgView;
  }

  @NonNull
  public static FragmentPicPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentPicPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicPickerDialogBinding>inflateInternal(inflater, R.layout.fragment_pic_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentPicPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPicPickerDialogBinding>inflateInternal(inflater, R.layout.fragment_pic_picker_dialog, null, false, component);
  }

  /**
   * The view must be the root of fragment_pic_picker_dialog.
   */
  @NonNull
  public static FragmentPicPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentPicPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPicPickerDialogBinding)bind(component, view, R.layout.fragment_pic_picker_dialog);
  }
}
