/*
 * Declares typed references to the views of the job-completion confirmation screen and the static
 * ways to obtain a binding for R.layout.activity_confirm_job_complete. A subclass locates the 23
 * views and passes them to the protected constructor, which stores each in a final field. The
 * inflate overloads create a new tree and bind wraps an existing one. The overloads without a
 * component argument forward the default DataBindingComponent to the deprecated ones that take it.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

public abstract class ActivityConfirmJobCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView categoryAmount;
    /**
     * The three RecyclerView fields are plain references; nothing in this class attaches an
     * adapter or layout manager to them.
     */
    @NonNull
    public final RecyclerView chargeRecyclerView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final RecyclerView extensionRecyclerView;
    @NonNull
    public final ImageView ivClose;
    /**
     * Typed as plain View, so only View methods such as setVisibility are reachable without a
     * cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView recycleView1;
    /**
     * Five separate fields rather than an array, so code that updates them in a loop must first
     * collect them into its own array or list.
     */
    @NonNull
    public final ImageView starImageView1;
    @NonNull
    public final ImageView starImageView2;
    @NonNull
    public final ImageView starImageView3;
    @NonNull
    public final ImageView starImageView4;
    @NonNull
    public final ImageView starImageView5;
    @NonNull
    public final LinearLayout starView;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tipAmount;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView totalAmount;

    /**
     * Parameters follow alphabetical field order, not screen order: line comes between ivClose and
     * recycleView1, and starView follows starImageView5. Many share TextView or ImageView, so a
     * swapped argument compiles but binds the wrong widget.
     */
    protected ActivityConfirmJobCompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView category, TextView categoryAmount,
        RecyclerView chargeRecyclerView, CheckBox checkbox, EditText editText2,
        RecyclerView extensionRecyclerView, ImageView ivClose, View line,
        RecyclerView recycleView1, ImageView starImageView1, ImageView starImageView2,
        ImageView starImageView3, ImageView starImageView4, ImageView starImageView5,
        LinearLayout starView, Button submitBtn, TextView textView44, TextView textView45,
        TextView tip, TextView tipAmount, TextView title, TextView total, TextView totalAmount) {
        // _localFieldCount is the number of observable fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.categoryAmount = categoryAmount;
        this.chargeRecyclerView = chargeRecyclerView;
        this.checkbox = checkbox;
        this.editText2 = editText2;
        this.extensionRecyclerView = extensionRecyclerView;
        this.ivClose = ivClose;
        this.line = line;
        this.recycleView1 = recycleView1;
        this.starImageView1 = starImageView1;
        this.starImageView2 = starImageView2;
        this.starImageView3 = starImageView3;
        this.starImageView4 = starImageView4;
        this.starImageView5 = starImageView5;
        this.starView = starView;
        this.submitBtn = submitBtn;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.tip = tip;
        this.tipAmount = tipAmount;
        this.title = title;
        this.total = total;
        this.totalAmount = totalAmount;
    }

    @NonNull
    public static ActivityConfirmJobCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true; with false, root only
        // supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmJobCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConfirmJobCompleteBinding) ViewDataBinding.<ActivityConfirmJobCompleteBinding>inflateInternal(inflater, R.layout.activity_confirm_job_complete, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfirmJobCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root element's layout_ attributes are ignored and the caller
        // must add the returned root to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmJobCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConfirmJobCompleteBinding) ViewDataBinding.<ActivityConfirmJobCompleteBinding>inflateInternal(inflater, R.layout.activity_confirm_job_complete, null, false, component);
    }

    public static ActivityConfirmJobCompleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmJobCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses an existing view inflated from activity_confirm_job_complete; the layout id decides
        // which binding class is created for it.
        return (ActivityConfirmJobCompleteBinding) bind(component, view, R.layout.activity_confirm_job_complete);
    }
}
