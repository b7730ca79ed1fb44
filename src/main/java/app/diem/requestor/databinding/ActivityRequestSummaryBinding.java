package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

/**
 * Binding for activity_request_summary: the job summary texts, the photo list and the back and post
 * buttons.
 */
public abstract class ActivityRequestSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView back;

    @NonNull
    public final TextView budgetTv;

    @NonNull
    public final TextView categoryTv;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView detailsTv;

    @NonNull
    public final RecyclerView picRecycler;

    @NonNull
    public final Button postBtn;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Views come in alphabetical order of field name. A subclass must pass them in this order.
     */
    protected ActivityRequestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressTv, TextView back, TextView budgetTv, TextView categoryTv, TextView dateTv,
        TextView detailsTv, RecyclerView picRecycler, Button postBtn, TextView timeTv,
        TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.back = back;
        this.budgetTv = budgetTv;
        this.categoryTv = categoryTv;
        this.dateTv = dateTv;
        this.detailsTv = detailsTv;
        this.picRecycler = picRecycler;
        this.postBtn = postBtn;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestSummaryBinding>inflateInternal(inflater, R.layout.activity_request_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityRequestSummaryBinding>inflateInternal(inflater, R.layout.activity_request_summary, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_request_summary.
     */
    public static ActivityRequestSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRequestSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRequestSummaryBinding)bind(component, view, R.layout.activity_request_summary);
    }
}
