/*
 * Gives typed access to the TabLayout and the ViewPager of fragment_pager. A subclass supplies
 * both views through the protected constructor, which stores them in final fields. Every static
 * inflate and bind entry point funnels into ViewDataBinding with the fragment_pager layout id,
 * either creating a new view tree or wrapping an existing one. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.diem.requestor.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_pager: a tab row over a pager.
 */
public abstract class FragmentPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order is TabLayout then ViewPager, and the subclass must pass its views in that
   * order.
   */
  protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for that layout id.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree stays unattached, and the root view's XML layout
    // attributes are not applied, as with LayoutInflater.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
  }

  /**
   * The view must be the root of fragment_pager.
   */
  @NonNull
  public static FragmentPagerBinding bind(@NonNull View view) {
    // Nothing is inflated here; the given view's tree is wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built, and the cast assumes it is a
    // FragmentPagerBinding.
    return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
  }
}
