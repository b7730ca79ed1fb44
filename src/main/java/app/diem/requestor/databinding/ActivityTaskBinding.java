package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Binding for activity_task: the three step rows (basic info, photos, budget) with their state
 * texts and the continue button.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView basicStateTv;

    @NonNull
    public final LinearLayout basicView;

    @NonNull
    public final Button continueBtn;

    @NonNull
    public final TextView picStateTv;

    @NonNull
    public final LinearLayout picView;

    @NonNull
    public final TextView priceStateTv;

    @NonNull
    public final LinearLayout priceView;

    @NonNull
    public final TextView titleTv;

    /**
     * Views come in alphabetical order of field name. A subclass must pass them in this order.
     */
    protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView basicStateTv, LinearLayout basicView, Button continueBtn, TextView picStateTv,
        LinearLayout picView, TextView priceStateTv, LinearLayout priceView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicStateTv = basicStateTv;
        this.basicView = basicView;
        this.continueBtn = continueBtn;
        this.picStateTv = picStateTv;
        this.picView = picView;
        this.priceStateTv = priceStateTv;
        this.priceView = priceView;
        this.titleTv = titleTv;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_task.
     */
    public static ActivityTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
    }
}
