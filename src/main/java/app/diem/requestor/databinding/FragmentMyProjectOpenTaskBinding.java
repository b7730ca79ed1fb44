/*
 * Gives typed access to the twelve id'd views of fragment_my_project_open_task: eight TextViews,
 * two ImageViews, one plain View and one LinearLayout. A subclass finds these views and passes
 * them through the protected constructor, which stores each one in a final field. The static
 * inflate methods build a new view tree from the fragment_my_project_open_task layout id, and the
 * bind methods wrap a tree that already exists. Both routes go through ViewDataBinding with that
 * same layout id. Calls without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Holds the task details of fragment_my_project_open_task. The map is the map_container fragment.
 */
public abstract class FragmentMyProjectOpenTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView equipmentHeader;

  @NonNull
  public final TextView equipmentTv;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView notesTv;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed only as View, so text or image calls on it need a cast first.
   */
  @NonNull
  public final View timeView;

  @NonNull
  public final LinearLayout topFieldView;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected FragmentMyProjectOpenTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTv, TextView equipmentHeader, TextView equipmentTv,
      ImageView imageView11, ImageView imageView12, TextView locationTv, TextView notesTv,
      TextView textView19, TextView textView20, TextView timeTv, View timeView,
      LinearLayout topFieldView) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentMyProjectOpenTaskBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here, so a binding keeps the views it was built with. The
    // parameter order is fixed by this signature: swapping two TextView arguments still compiles
    // but puts the wrong view in each field.
    this.dateTv = dateTv;
    this.equipmentHeader = equipmentHeader;
    this.equipmentTv = equipmentTv;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.locationTv = locationTv;
    this.notesTv = notesTv;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.timeTv = timeTv;
    this.timeView = timeView;
    this.topFieldView = topFieldView;
  }

  @NonNull
  public static FragmentMyProjectOpenTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for the new tree, and attachToRoot decides whether the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentMyProjectOpenTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding for it, typed as this class by
    // the generic argument.
    return ViewDataBinding.<FragmentMyProjectOpenTaskBinding>inflateInternal(inflater, R.layout.fragment_my_project_open_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProjectOpenTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentMyProjectOpenTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // As with LayoutInflater, a null root with false leaves the tree unattached, and the root
    // view's layout attributes from XML are not applied.
    return ViewDataBinding.<FragmentMyProjectOpenTaskBinding>inflateInternal(inflater, R.layout.fragment_my_project_open_task, null, false, component);
  }

  /**
   * The view must be the root of fragment_my_project_open_task.
   */
  @NonNull
  public static FragmentMyProjectOpenTaskBinding bind(@NonNull View view) {
    // Nothing is inflated; the existing view tree is wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentMyProjectOpenTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast assumes the result is
    // of this type.
    return (FragmentMyProjectOpenTaskBinding)bind(component, view, R.layout.fragment_my_project_open_task);
  }
}
