/*
 * Builds the concrete binding for fragment_text_task. It maps the root and fifteen id'd views into
 * a sixteen-slot array in one pass over the tree, then passes them to the parent in alphabetical
 * order. Only a single dirty bit is kept, and executeBindings clears it without touching any view.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Binding for fragment_text_task. There are no variables or expressions, so binding only finds the
 * views once.
 */
public class FragmentTextTaskBindingImpl extends FragmentTextTaskBinding {

    /**
     * Stays null because no included binding layouts need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 in document order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentView, 1);
        sViewsWithIds.put(R.id.task_title_tv, 2);
        sViewsWithIds.put(R.id.second_title_tv, 3);
        sViewsWithIds.put(R.id.example_tv, 4);
        sViewsWithIds.put(R.id.taskInputEt, 5);
        sViewsWithIds.put(R.id.inputCountTv, 6);
        sViewsWithIds.put(R.id.hintBlock, 7);
        sViewsWithIds.put(R.id.genderPreferenceBlock, 8);
        sViewsWithIds.put(R.id.anyGender, 9);
        sViewsWithIds.put(R.id.maleGender, 10);
        sViewsWithIds.put(R.id.femaleGender, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
        sViewsWithIds.put(R.id.totalPriceView, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.next_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTextTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 is the root in slot 0 plus fifteen mapped ids; any id mapped beyond
        // slot 15 would overflow it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTextTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's alphabetical order differs from slot order. For example, anyGender is first
        // but comes from bindings[9], parentView comes from bindings[1], and totalPriceView, last
        // alphabetically, comes from bindings[13]. Swapping two slots of the same type would
        // silently bind the wrong view, and swapping across types would fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, which is enough because there is nothing to bind
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading inside the lock pairs with the locked writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the rebind; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
