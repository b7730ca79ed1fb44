/*
 * Binds dod_screen. mapBindings gathers ten id'd views and the LinearLayout root into an
 * eleven-slot array. The private constructor reorders the ten views into the superclass fields and
 * keeps the root here. Afterward, one dirty bit written under the instance lock says whether a
 * rebind is pending: invalidateAll sets it, and executeBindings clears it without touching any
 * view.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Binding for dod_screen. There are no variables or expressions, so binding only finds the views
 * once.
 */
public class DodScreenBindingImpl extends DodScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 in document order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross, 1);
        sViewsWithIds.put(R.id.dodDiem, 2);
        sViewsWithIds.put(R.id.section_label_1, 3);
        sViewsWithIds.put(R.id.categoryDescription, 4);
        sViewsWithIds.put(R.id.job_post_image, 5);
        sViewsWithIds.put(R.id.dodImage, 6);
        sViewsWithIds.put(R.id.dodLabel, 7);
        sViewsWithIds.put(R.id.dodDescription, 8);
        sViewsWithIds.put(R.id.select_option, 9);
        sViewsWithIds.put(R.id.planRecycler, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DodScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DodScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are alphabetical, so slots are taken out of order:
        // categoryDescription 4, cross 1, dodDescription 8, dodDiem 2, dodImage 6, dodLabel 7,
        // jobPostImage 5, planRecycler 10, sectionLabel1 3, selectOption 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The root is cast to LinearLayout; a different root type in dod_screen would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value, though the
            // constructor has already replaced that value with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
