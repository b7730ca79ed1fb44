/*
 * Exposes the two views of fragment_jobber_review, a RecyclerView and a TextView, along with the
 * inflate and bind entry points that return a binding for that layout. Inflating builds a fresh
 * view tree from R.layout.fragment_jobber_review, while binding wraps one that is already
 * inflated. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentJobberReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobberReviewRecyclerView;

  @NonNull
  public final TextView noReviewTv;

  /**
   * A subclass passes the RecyclerView first and the TextView second; because their types differ,
   * a swap fails to compile.
   */
  protected FragmentJobberReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jobberReviewRecyclerView, TextView noReviewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobberReviewRecyclerView = jobberReviewRecyclerView;
    this.noReviewTv = noReviewTv;
  }

  @NonNull
  public static FragmentJobberReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobberReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobberReviewBinding>inflateInternal(inflater, R.layout.fragment_jobber_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobberReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobberReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentJobberReviewBinding>inflateInternal(inflater, R.layout.fragment_jobber_review, null, false, component);
  }

  @NonNull
  public static FragmentJobberReviewBinding bind(@NonNull View view) {
    // For a tree of this layout that has already been inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobberReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id to obtain the binding for the given view, then casts it to this type.
    return (FragmentJobberReviewBinding)bind(component, view, R.layout.fragment_jobber_review);
  }
}
