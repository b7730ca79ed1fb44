/*
 * Exposes five views of activity_dispute_job as final fields and gives static factories that
 * either inflate the layout or bind a tree already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default one and forward to deprecated overloads, which pass
 * R.layout.activity_dispute_job to ViewDataBinding's inflateInternal or bind. No view is looked up
 * in this class; the subclass supplies them all.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Views of activity_dispute_job: the comment field, its two labels, and the close and submit
 * buttons.
 */
public abstract class ActivityDisputeJobBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancel;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView disputeDiscription;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView label1;

    /**
     * Parameters come in alphabetical order of field name, and the subclass must match it, since
     * views of one type, such as the two TextViews, could be swapped without any error.
     */
    protected ActivityDisputeJobBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cancel
            , Button confirmButton
            , TextView disputeDiscription
            , EditText editText
            , TextView label1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirmButton = confirmButton;
        this.disputeDiscription = disputeDiscription;
        this.editText = editText;
        this.label1 = label1;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityDisputeJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this overload and the four-argument one inflate
        // alike.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisputeJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDisputeJobBinding>inflateInternal(inflater, R.layout.activity_dispute_job, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDisputeJobBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisputeJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityDisputeJobBinding>inflateInternal(inflater, R.layout.activity_dispute_job, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_dispute_job.
     */
    public static ActivityDisputeJobBinding bind(@NonNull View view) {
        // Uses the default component, or null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDisputeJobBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows bind's general ViewDataBinding result to this type.
        return (ActivityDisputeJobBinding)bind(component, view, R.layout.activity_dispute_job);
    }
}
