/*
 * Gives typed access to the two id-bearing views of activity_popular_request: a FrameLayout called
 * fragmentContainer and a Toolbar. The inflate and bind overloads all route through
 * ViewDataBinding with that layout id, filling in the default component from DataBindingUtil when
 * none is given. The protected constructor only stores the two views it receives.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public abstract class ActivityPopularRequestBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the sorted field names; both views have different types, so a swap would
     * not compile.
     */
    protected ActivityPopularRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPopularRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPopularRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPopularRequestBinding>inflateInternal(inflater, R.layout.activity_popular_request, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPopularRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPopularRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and attachToRoot false leave the inflated view detached, with no parent layout
        // parameters.
        return ViewDataBinding.<ActivityPopularRequestBinding>inflateInternal(inflater, R.layout.activity_popular_request, null, false, component);
    }

    public static ActivityPopularRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPopularRequestBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from activity_popular_request, since that id
        // decides which binding the runtime returns.
        return (ActivityPopularRequestBinding)bind(component, view, R.layout.activity_popular_request);
    }
}
