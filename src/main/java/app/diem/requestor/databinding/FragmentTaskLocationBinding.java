/*
 * Holds typed references to the views of the fragment_task_location layout and provides static
 * factories that inflate that layout or bind to a view tree that already exists. The views include
 * titles, a search field, a street address input, a result list and buttons. Every overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_task_location,
 * and the concrete subclass fills the final fields through the protected constructor. No variables
 * are declared, so the binding is used for view lookup only.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: only a subclass that has matched the layout's views builds it, and each field is
 * assigned once.
 */
public abstract class FragmentTaskLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView exampleTv;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RecyclerView locationRecycler;

  /**
   * This is the TextInputLayout wrapper, not the text field itself; call getEditText() on it to
   * reach the input.
   */
  @NonNull
  public final TextInputLayout locationSearchEt;

  @NonNull
  public final Button nextBtn;

  /**
   * Typed as TextView, so handle it as a TextView despite the button-style name.
   */
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView secondTitleTv;

  /**
   * A plain EditText; read the entered text with getText().
   */
  @NonNull
  public final EditText streetAddressOneEt;

  @NonNull
  public final TextView taskTitleTv;

  /**
   * Parameters follow alphabetical field order; the subclass supplies, for example, exampleTv from
   * bindings[3].
   */
  protected FragmentTaskLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exampleTv, LinearLayout locationLayout, RecyclerView locationRecycler,
      TextInputLayout locationSearchEt, Button nextBtn, TextView searchBtn, TextView secondTitleTv,
      EditText streetAddressOneEt, TextView taskTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleTv = exampleTv;
    this.locationLayout = locationLayout;
    this.locationRecycler = locationRecycler;
    this.locationSearchEt = locationSearchEt;
    this.nextBtn = nextBtn;
    this.searchBtn = searchBtn;
    this.secondTitleTv = secondTitleTv;
    this.streetAddressOneEt = streetAddressOneEt;
    this.taskTitleTv = taskTitleTv;
  }

  /**
   * Uses the default component, which may be null; the root joins parent only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentTaskLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_task_location with the given component for binding adapters.
    return ViewDataBinding.<FragmentTaskLocationBinding>inflateInternal(inflater, R.layout.fragment_task_location, parent, attachToParent, component);
  }

  /**
   * With no parent, the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTaskLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskLocationBinding>inflateInternal(inflater, R.layout.fragment_task_location, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_task_location layout.
   */
  @NonNull
  public static FragmentTaskLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (FragmentTaskLocationBinding)bind(component, view, R.layout.fragment_task_location);
  }
}
