/*
 * Gives typed access to seven views of activity_dispute_options (five option rows, the next button
 * and the close icon) and offers static factories that inflate the layout or bind a tree inflated
 * from it. Calls without a component use DataBindingUtil's default one and go through deprecated
 * overloads that take it, which hand R.layout.activity_dispute_options to ViewDataBinding. The
 * fields are final, so a binding keeps the views it was built with for its whole life.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Views of activity_dispute_options. Each option is a LinearLayout whose first two children are
 * TextViews holding the reason and its detail.
 */
public abstract class ActivityDisputeOptionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnDiemerLate;

    @NonNull
    public final LinearLayout btnDiemerNotFullTime;

    @NonNull
    public final LinearLayout btnFeedback;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout btnQualityJob;

    @NonNull
    public final LinearLayout btnReassignment;

    @NonNull
    public final ImageView cancel;

    /**
     * Parameters run in alphabetical order of field name; five are LinearLayouts, so the subclass
     * must pass each row in its own position, because a swap would not fail.
     */
    protected ActivityDisputeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout btnDiemerLate
            , LinearLayout btnDiemerNotFullTime
            , LinearLayout btnFeedback
            , Button btnNext
            , LinearLayout btnQualityJob
            , LinearLayout btnReassignment
            , ImageView cancel) {
        // The count of observed fields goes to the parent; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDiemerLate = btnDiemerLate;
        this.btnDiemerNotFullTime = btnDiemerNotFullTime;
        this.btnFeedback = btnFeedback;
        this.btnNext = btnNext;
        this.btnQualityJob = btnQualityJob;
        this.btnReassignment = btnReassignment;
        this.cancel = cancel;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityDisputeOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisputeOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDisputeOptionsBinding>inflateInternal(inflater, R.layout.activity_dispute_options, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDisputeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisputeOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityDisputeOptionsBinding>inflateInternal(inflater, R.layout.activity_dispute_options, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_dispute_options.
     */
    public static ActivityDisputeOptionsBinding bind(@NonNull View view) {
        // The default component is the one DataBindingUtil.setDefaultComponent last set, or null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDisputeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts bind's general ViewDataBinding result to this type.
        return (ActivityDisputeOptionsBinding)bind(component, view, R.layout.activity_dispute_options);
    }
}
