/*
 * Connects an inflated view tree with a ScrollView at its root to the view references held by
 * FragmentJobAssignedBinding. A static table gives five view ids each a slot, mapBindings walks
 * the tree to fill a six-slot array, and the private constructor casts each slot into the
 * superclass fields. No variables or observable fields are bound. The dirty flag therefore only
 * records that a rebind is pending, and executeBindings clears it.
 */
package app.diem.requestor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class FragmentJobAssignedBindingImpl extends FragmentJobAssignedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot starting at 1, because slot 0 holds the root view, so these
        // five ids fill slots 1 to 5.
        sViewsWithIds.put(R.id.section_label_1, 1);
        sViewsWithIds.put(R.id.section_label_2, 2);
        sViewsWithIds.put(R.id.job_post_image, 3);
        sViewsWithIds.put(R.id.section_label_3, 4);
        sViewsWithIds.put(R.id.section_label_4, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentJobAssignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 6 is the root plus the five mapped ids; for example, the view with id
        // job_post_image lands in bindings[3], which the private constructor passes as the
        // ImageView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJobAssignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag comes before setRootTag, which stores this binding on the root
        // view so the view refers back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It sets the single dirty bit 0x1, and
        // requestRebind then schedules executeBindings, which resets the flag to 0.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
