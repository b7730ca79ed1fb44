/*
 * Concrete binding for activity_job_assinged. A static id-to-slot table lets mapBindings gather
 * the seven identified views plus the root into an eight-entry array, which the private
 * constructor hands to the superclass. A dirty flag guarded by the instance lock records a pending
 * pass. With no variables or observed fields, a pass only clears it.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJobAssingedBindingImpl extends ActivityJobAssingedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 7 here, with 0 left for the root, are why the array size below is 8.
        sViewsWithIds.put(app.diem.requestor.R.id.container, 1);
        sViewsWithIds.put(app.diem.requestor.R.id.bottomView, 2);
        sViewsWithIds.put(app.diem.requestor.R.id.intro_indicator_0, 3);
        sViewsWithIds.put(app.diem.requestor.R.id.intro_indicator_1, 4);
        sViewsWithIds.put(app.diem.requestor.R.id.intro_indicator_2, 5);
        sViewsWithIds.put(app.diem.requestor.R.id.intro_btn_finish, 6);
        sViewsWithIds.put(app.diem.requestor.R.id.intro_btn_next, 7);
    }

    public ActivityJobAssingedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest index (7) plus one; a new index needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJobAssingedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order. The root ConstraintLayout from slot 0
        // becomes the superclass's mainContent, so no separate root field is kept here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag once mapping has read it.
        this.mainContent.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one bit in use, under the same lock
                // the readers take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so no change notification marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
