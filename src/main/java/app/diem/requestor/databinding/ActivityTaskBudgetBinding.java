package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Binding for activity_task_budget: the "$" prefixed budget field, its error text and the next
 * button.
 */
public abstract class ActivityTaskBudgetBinding extends ViewDataBinding {
    @NonNull
    public final EditText budgetEt;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final Button nextBtn;

    /**
     * Views come in alphabetical order of field name. A subclass must pass them in this order.
     */
    protected ActivityTaskBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText budgetEt, TextView errorTv, Button nextBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.budgetEt = budgetEt;
        this.errorTv = errorTv;
        this.nextBtn = nextBtn;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityTaskBudgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskBudgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskBudgetBinding>inflateInternal(inflater, R.layout.activity_task_budget, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskBudgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityTaskBudgetBinding>inflateInternal(inflater, R.layout.activity_task_budget, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_task_budget.
     */
    public static ActivityTaskBudgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskBudgetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskBudgetBinding)bind(component, view, R.layout.activity_task_budget);
    }
}
