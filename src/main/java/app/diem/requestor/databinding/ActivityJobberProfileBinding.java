/*
 * Gives typed access to the views of the activity_jobber_profile layout: a circular profile image,
 * a name text, tabs, a toolbar and a view pager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so each returned binding points at the views of one
 * inflated tree. The fields are set once, in the constructor, which
 * ActivityJobberProfileBindingImpl calls with views cast from its mapped bindings array. The
 * Impl's arguments are positional, so their order must match this constructor's parameter order.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.diem.requestor.R;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_jobber_profile: the toolbar, the jobber's picture and name, and the tabs
 * over the pager of profile pages.
 */
public abstract class ActivityJobberProfileBinding extends ViewDataBinding {
    /**
     * Taken from slot 2 of the Impl's mapped array; final, so it names the same view for this
     * binding's whole life.
     */
    @NonNull
    public final CircleImageView profileCircleImageView;

    @NonNull
    public final TextView profileNameTv;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The Impl passes 0 as the local field count, as the layout has no variables. It gives the
     * views in the alphabetical order of these parameters, not in the layout's slot order.
     */
    protected ActivityJobberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView profileCircleImageView, TextView profileNameTv, TabLayout tabs, Toolbar toolbar,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileCircleImageView = profileCircleImageView;
        this.profileNameTv = profileNameTv;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityJobberProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJobberProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJobberProfileBinding>inflateInternal(inflater, R.layout.activity_jobber_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJobberProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJobberProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityJobberProfileBinding>inflateInternal(inflater, R.layout.activity_jobber_profile, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_jobber_profile.
     */
    public static ActivityJobberProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJobberProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for view; the cast
        // narrows its ViewDataBinding result to this type.
        return (ActivityJobberProfileBinding)bind(component, view, R.layout.activity_jobber_profile);
    }
}
