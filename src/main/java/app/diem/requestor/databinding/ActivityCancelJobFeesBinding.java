/*
 * Declares typed references to the cancel-job-fees screen's views and the static ways to obtain a
 * binding for R.layout.activity_cancel_job_fees. A subclass finds the views and hands all 25 to
 * the protected constructor, which stores each in a final field. inflate creates a fresh tree,
 * optionally attached to a parent, and bind wraps a tree that already exists. The overloads
 * without a component argument forward the default DataBindingComponent to the deprecated ones.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public abstract class ActivityCancelJobFeesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView disputeDiscription;
    /**
     * The only container among the fields; every other reference is a Button, ImageView or
     * TextView.
     */
    @NonNull
    public final ConstraintLayout feesView;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final ImageView onBoardImage;
    @NonNull
    public final TextView p1;
    @NonNull
    public final TextView p2;
    @NonNull
    public final TextView p3;
    @NonNull
    public final TextView p4;
    @NonNull
    public final TextView p5;
    /**
     * The t, s and p views come in sets numbered 1 to 5, but person views exist only for 3, 4 and
     * 5, so code that loops over indices 1 to 5 has no person view for 1 or 2.
     */
    @NonNull
    public final TextView person3;
    @NonNull
    public final TextView person4;
    @NonNull
    public final TextView person5;
    @NonNull
    public final TextView s1;
    @NonNull
    public final TextView s2;
    @NonNull
    public final TextView s3;
    @NonNull
    public final TextView s4;
    @NonNull
    public final TextView s5;
    @NonNull
    public final TextView t1;
    @NonNull
    public final TextView t2;
    @NonNull
    public final TextView t3;
    @NonNull
    public final TextView t4;
    @NonNull
    public final TextView t5;

    /**
     * Parameters follow alphabetical field order, so p1 to p5 precede person3 to person5 and the s
     * and t sets come last; since most share the TextView type, a swapped argument still compiles.
     */
    protected ActivityCancelJobFeesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext, ImageView cancel, TextView disputeDiscription,
        ConstraintLayout feesView, TextView label1, TextView label2, ImageView onBoardImage,
        TextView p1, TextView p2, TextView p3, TextView p4, TextView p5, TextView person3,
        TextView person4, TextView person5, TextView s1, TextView s2, TextView s3, TextView s4,
        TextView s5, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cancel = cancel;
        this.disputeDiscription = disputeDiscription;
        this.feesView = feesView;
        this.label1 = label1;
        this.label2 = label2;
        this.onBoardImage = onBoardImage;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.person3 = person3;
        this.person4 = person4;
        this.person5 = person5;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
    }

    @NonNull
    public static ActivityCancelJobFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root during inflation only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelJobFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCancelJobFeesBinding)ViewDataBinding.<ActivityCancelJobFeesBinding>inflateInternal(inflater, R.layout.activity_cancel_job_fees, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCancelJobFeesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes are not applied and
        // the caller must place the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelJobFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCancelJobFeesBinding)ViewDataBinding.<ActivityCancelJobFeesBinding>inflateInternal(inflater, R.layout.activity_cancel_job_fees, null, false, component);
    }
    public static ActivityCancelJobFeesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCancelJobFeesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from activity_cancel_job_fees rather than creating one.
        return (ActivityCancelJobFeesBinding)bind(component, view, R.layout.activity_cancel_job_fees);
    }
}
