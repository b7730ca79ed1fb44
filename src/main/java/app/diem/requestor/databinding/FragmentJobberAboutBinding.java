/*
 * Holds public references to twelve views of fragment_jobber_about, including two RecyclerViews
 * and four plain View instances, along with the inflate and bind entry points for that layout. The
 * inflate overloads create a new view tree from R.layout.fragment_jobber_about, and bind wraps one
 * that already exists. Overloads without a component fetch the default DataBindingComponent and
 * forward to the deprecated overloads that take one.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

public abstract class FragmentJobberAboutBinding extends ViewDataBinding {
  /**
   * line1, view4, view5 and view6 are typed only as View, so any widget can sit at those ids, but
   * callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView notWorkingTv;

  /**
   * One of two RecyclerView fields; the other is workRecyclerView, and both are final references
   * that are set once.
   */
  @NonNull
  public final RecyclerView ratedRecyclerView;

  @NonNull
  public final TextView rightForJobTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textview;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final RecyclerView workRecyclerView;

  /**
   * Parameters are in sorted field-name order. Several TextView and View parameters sit side by
   * side, so a positional mix-up compiles and binds the wrong view.
   */
  protected FragmentJobberAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView notWorkingTv, RecyclerView ratedRecyclerView, TextView rightForJobTv,
      TextView textView1, TextView textView3, TextView textView40, TextView textview, View view4,
      View view5, View view6, RecyclerView workRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.notWorkingTv = notWorkingTv;
    this.ratedRecyclerView = ratedRecyclerView;
    this.rightForJobTv = rightForJobTv;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView40 = textView40;
    this.textview = textview;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.workRecyclerView = workRecyclerView;
  }

  @NonNull
  public static FragmentJobberAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; when it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobberAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobberAboutBinding>inflateInternal(inflater, R.layout.fragment_jobber_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobberAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobberAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view stays detached and has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<FragmentJobberAboutBinding>inflateInternal(inflater, R.layout.fragment_jobber_about, null, false, component);
  }

  @NonNull
  public static FragmentJobberAboutBinding bind(@NonNull View view) {
    // For a view tree of this layout that was inflated elsewhere; it supplies the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobberAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view using this layout's id and casts the result
    // to this type.
    return (FragmentJobberAboutBinding)bind(component, view, R.layout.fragment_jobber_about);
  }
}
