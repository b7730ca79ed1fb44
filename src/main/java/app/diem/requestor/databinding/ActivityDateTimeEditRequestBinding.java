/*
 * Exposes the two views of activity_date_time_edit_request as final fields and gives static ways
 * to get a binding: inflate the layout, or bind a tree already inflated from it. Each short
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * takes the component itself and hands this layout's id to ViewDataBinding.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

/**
 * Views of activity_date_time_edit_request: the toolbar and the list of schedule-change requests.
 */
public abstract class ActivityDateTimeEditRequestBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views the subclass has already found; they are stored once and never replaced.
     */
    protected ActivityDateTimeEditRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityDateTimeEditRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDateTimeEditRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built; the type argument only fixes the return
        // type.
        return ViewDataBinding.<ActivityDateTimeEditRequestBinding>inflateInternal(inflater, R.layout.activity_date_time_edit_request, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDateTimeEditRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDateTimeEditRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityDateTimeEditRequestBinding>inflateInternal(inflater, R.layout.activity_date_time_edit_request, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_date_time_edit_request.
     */
    public static ActivityDateTimeEditRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDateTimeEditRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view's tree came from this layout, as the precondition above
        // requires.
        return (ActivityDateTimeEditRequestBinding)bind(component, view, R.layout.activity_date_time_edit_request);
    }
}
