/*
 * Connects a fragment_jobber_review view tree, rooted at a FrameLayout, to the two view fields of
 * FragmentJobberReviewBinding. mapBindings fills a three-slot array from the two-entry id table
 * plus the root. The constructor then casts slots 1 and 2 into the superclass fields. With no
 * variables or observed fields, the dirty flag only marks that an empty rebind is pending.
 */
package app.diem.requestor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class FragmentJobberReviewBindingImpl extends FragmentJobberReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jobber_review_recycler_view, 1);
        sViewsWithIds.put(R.id.noReviewTv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentJobberReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root at 0, jobber_review_recycler_view at 1 and noReviewTv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJobberReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // This root is cast to FrameLayout rather than ScrollView, so the layout must keep a
        // FrameLayout root.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                // True from construction, since the flag starts at -1L and invalidateAll sets it
                // to 0x1, until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored, and every id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because nothing is bound from data.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
