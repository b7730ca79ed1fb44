/*
 * Holds typed references to the views of the fragment_settings layout and offers static factories
 * that either inflate that layout or bind to a view tree that already exists. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_settings. The
 * concrete FragmentSettingsBindingImpl then fills the final fields through the protected
 * constructor. No binding variables are declared, so callers use the object only for view lookup:
 * obtain it once, then read the fields.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that only a subclass that has already located the layout's views can create it; each
 * field is final and set once in the constructor, so the references do not change for the life of
 * the binding.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView callJobberBtn;

  @NonNull
  public final TextView contactDiem;

  @NonNull
  public final ConstraintLayout cvCaller;

  @NonNull
  public final ConstraintLayout cvMessage;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView helpCenter;

  @NonNull
  public final ImageView helpCenterIcon;

  @NonNull
  public final RecyclerView helpCenterRecyclerView;

  @NonNull
  public final ConstraintLayout helpCenterView;

  /**
   * Despite its name this is a RelativeLayout, taken from the view id R.id.imageView; do not cast
   * it to ImageView.
   */
  @NonNull
  public final RelativeLayout imageView;

  /**
   * A plain View with no widget behaviour.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView messageJobberBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final ImageButton newMessageIB;

  /**
   * CircleImageView comes from the de.hdodenhof library and is an ImageView subclass, so standard
   * image setters work on it.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass reads each
   * one from its bindings array by slot; for example, address comes from bindings[14].
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView callJobberBtn, TextView contactDiem, ConstraintLayout cvCaller,
      ConstraintLayout cvMessage, TextView edit, ImageView editProfile,
      ConstraintLayout headerView, TextView helpCenter, ImageView helpCenterIcon,
      RecyclerView helpCenterRecyclerView, ConstraintLayout helpCenterView,
      RelativeLayout imageView, View line, ImageView messageJobberBtn, TextView name,
      TextView nameEdit, ImageButton newMessageIB, CircleImageView profile,
      RecyclerView settingRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.callJobberBtn = callJobberBtn;
    this.contactDiem = contactDiem;
    this.cvCaller = cvCaller;
    this.cvMessage = cvMessage;
    this.edit = edit;
    this.editProfile = editProfile;
    this.headerView = headerView;
    this.helpCenter = helpCenter;
    this.helpCenterIcon = helpCenterIcon;
    this.helpCenterRecyclerView = helpCenterRecyclerView;
    this.helpCenterView = helpCenterView;
    this.imageView = imageView;
    this.line = line;
    this.messageJobberBtn = messageJobberBtn;
    this.name = name;
    this.nameEdit = nameEdit;
    this.newMessageIB = newMessageIB;
    this.profile = profile;
    this.settingRecyclerView = settingRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with the app-wide default component, which may be null. The root is added to parent
   * only when attachToParent is true; a non-null parent is still used to build the root's layout
   * params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_settings; component is the DataBindingComponent handed to binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params on the root element are not resolved against any
    // container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_settings layout, for example the view handed
   * to onViewCreated.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type for callers.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
