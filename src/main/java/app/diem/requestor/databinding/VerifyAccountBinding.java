package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Holds the code field and the verify button of verify_account.
 */
public abstract class VerifyAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText passcodeEt;

  @NonNull
  public final Button signupBtn;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected VerifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passcodeEt, Button signupBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passcodeEt = passcodeEt;
    this.signupBtn = signupBtn;
  }

  @NonNull
  public static VerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static VerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyAccountBinding>inflateInternal(inflater, R.layout.verify_account, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static VerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyAccountBinding>inflateInternal(inflater, R.layout.verify_account, null, false, component);
  }

  /**
   * The view must be the root of verify_account.
   */
  @NonNull
  public static VerifyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static VerifyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerifyAccountBinding)bind(component, view, R.layout.verify_account);
  }
}
