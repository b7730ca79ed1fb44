/*
 * Exposes three views of fragment_my_project_open_offer, a CardView, a TextView and a
 * RecyclerView, along with the static inflate and bind methods that return a binding for that
 * layout. Inflating creates a new tree from R.layout.fragment_my_project_open_offer, while bind
 * wraps an existing one. Each overload that lacks a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant that takes one.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

public abstract class FragmentMyProjectOpenOfferBinding extends ViewDataBinding {
  /**
   * Typed as the androidx CardView, so the view at this id must be that class for a subclass's
   * cast to succeed.
   */
  @NonNull
  public final CardView cancelCv;

  @NonNull
  public final TextView noOfferMessage;

  @NonNull
  public final RecyclerView openOfferRecycler;

  /**
   * Fields are final and set only here, so a subclass must pass all three views in this order.
   */
  protected FragmentMyProjectOpenOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cancelCv, TextView noOfferMessage,
      RecyclerView openOfferRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCv = cancelCv;
    this.noOfferMessage = noOfferMessage;
    this.openOfferRecycler = openOfferRecycler;
  }

  @NonNull
  public static FragmentMyProjectOpenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root
    // supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentMyProjectOpenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProjectOpenOfferBinding>inflateInternal(inflater, R.layout.fragment_my_project_open_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProjectOpenOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the null-parent path, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentMyProjectOpenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMyProjectOpenOfferBinding>inflateInternal(inflater, R.layout.fragment_my_project_open_offer, null, false, component);
  }

  @NonNull
  public static FragmentMyProjectOpenOfferBinding bind(@NonNull View view) {
    // For a view tree of this layout that is already inflated; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentMyProjectOpenOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view from this layout's id and casts it to this
    // type.
    return (FragmentMyProjectOpenOfferBinding)bind(component, view, R.layout.fragment_my_project_open_offer);
  }
}
