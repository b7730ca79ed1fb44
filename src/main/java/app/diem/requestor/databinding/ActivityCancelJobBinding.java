/*
 * Declares typed references to the cancel-job screen's views and the static ways to obtain a
 * binding for that layout. Each field is final and set once by the protected constructor, which a
 * subclass calls after locating the views. The inflate overloads build a new tree from
 * R.layout.activity_cancel_job, while bind wraps one that already exists. The overloads without a
 * component argument pass the default DataBindingComponent to the deprecated ones that take it.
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
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public abstract class ActivityCancelJobBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDiemerTimeIssue;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView btnNoNeedIssue;
    @NonNull
    public final TextView btnRescheduleIssue;
    @NonNull
    public final TextView btnServiceIssue;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView btnTimeIssue;
    @NonNull
    public final TextView btnTimeNotWorkIssue;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView disputeDiscription;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final ImageView onBoardImage;
    @NonNull
    public final EditText otherEditText;

    /**
     * Parameters follow alphabetical field order rather than screen order, so a subclass must pass
     * each view in exactly this position; swapping two TextViews would still compile but point the
     * fields at the wrong widgets.
     */
    protected ActivityCancelJobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDiemerTimeIssue, Button btnNext, TextView btnNoNeedIssue,
        TextView btnRescheduleIssue, TextView btnServiceIssue, Button btnSubmit,
        TextView btnTimeIssue, TextView btnTimeNotWorkIssue, ImageView cancel,
        TextView disputeDiscription, TextView label1, TextView label2, ImageView onBoardImage,
        EditText otherEditText) {
        // _localFieldCount is how many observable fields the subclass watches;
        // ActivityCancelJobBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDiemerTimeIssue = btnDiemerTimeIssue;
        this.btnNext = btnNext;
        this.btnNoNeedIssue = btnNoNeedIssue;
        this.btnRescheduleIssue = btnRescheduleIssue;
        this.btnServiceIssue = btnServiceIssue;
        this.btnSubmit = btnSubmit;
        this.btnTimeIssue = btnTimeIssue;
        this.btnTimeNotWorkIssue = btnTimeNotWorkIssue;
        this.cancel = cancel;
        this.disputeDiscription = disputeDiscription;
        this.label1 = label1;
        this.label2 = label2;
        this.onBoardImage = onBoardImage;
        this.otherEditText = otherEditText;
    }

    @NonNull
    public static ActivityCancelJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root during inflation; either way the
        // binding for the newly inflated layout is returned.
        return (ActivityCancelJobBinding)ViewDataBinding.<ActivityCancelJobBinding>inflateInternal(inflater, R.layout.activity_cancel_job, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCancelJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root element's layout_ attributes have no
        // parent to apply to, and the caller must put the returned root into a view hierarchy
        // itself.
        return (ActivityCancelJobBinding)ViewDataBinding.<ActivityCancelJobBinding>inflateInternal(inflater, R.layout.activity_cancel_job, null, false, component);
    }
    public static ActivityCancelJobBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCancelJobBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an existing view inflated from activity_cancel_job; the layout
        // id selects which binding class is created.
        return (ActivityCancelJobBinding)bind(component, view, R.layout.activity_cancel_job);
    }
}
