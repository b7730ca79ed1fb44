/*
 * Builds the task-location binding from an inflated tree. A static id-to-slot table drives
 * mapBindings, and the constructor casts the slots into the parent's fields. The flag methods
 * report whether a rebind is pending. With no variables, executeBindings changes no views and only
 * resets the flag.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class FragmentTaskLocationBindingImpl extends FragmentTaskLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these nine ids fill slots 1 through 9 in the order they are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_title_tv, 1);
        sViewsWithIds.put(R.id.second_title_tv, 2);
        sViewsWithIds.put(R.id.example_tv, 3);
        sViewsWithIds.put(R.id.location_search_et, 4);
        sViewsWithIds.put(R.id.street_address_one_et, 5);
        sViewsWithIds.put(R.id.searchBtn, 6);
        sViewsWithIds.put(R.id.location_layout, 7);
        sViewsWithIds.put(R.id.next_btn, 8);
        sViewsWithIds.put(R.id.location_recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTaskLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: nine ids plus the root; for example, R.id.next_btn is stored in
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTaskLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or a ClassCastException is thrown
        // here; 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root view in this layout is a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root tag, then stores this binding on root so
        // DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag replaces the initial all-ones value with 1, under the same lock
                // used by the readers.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, since no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
