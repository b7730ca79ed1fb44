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
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

/**
 * Holds the views of dod_screen: a top section (logo, name, description, picture), a lower section
 * (picture, label, description) and the plan grid.
 */
public abstract class DodScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final TextView cross;

  @NonNull
  public final TextView dodDescription;

  @NonNull
  public final ImageView dodDiem;

  @NonNull
  public final ImageView dodImage;

  @NonNull
  public final TextView dodLabel;

  @NonNull
  public final ImageView jobPostImage;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final TextView sectionLabel1;

  @NonNull
  public final TextView selectOption;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected DodScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryDescription, TextView cross, TextView dodDescription, ImageView dodDiem,
      ImageView dodImage, TextView dodLabel, ImageView jobPostImage, RecyclerView planRecycler,
      TextView sectionLabel1, TextView selectOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDescription = categoryDescription;
    this.cross = cross;
    this.dodDescription = dodDescription;
    this.dodDiem = dodDiem;
    this.dodImage = dodImage;
    this.dodLabel = dodLabel;
    this.jobPostImage = jobPostImage;
    this.planRecycler = planRecycler;
    this.sectionLabel1 = sectionLabel1;
    this.selectOption = selectOption;
  }

  @NonNull
  public static DodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DodScreenBinding>inflateInternal(inflater, R.layout.dod_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DodScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DodScreenBinding>inflateInternal(inflater, R.layout.dod_screen, null, false, component);
  }

  /**
   * The view must be the root of dod_screen.
   */
  @NonNull
  public static DodScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DodScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DodScreenBinding)bind(component, view, R.layout.dod_screen);
  }
}
