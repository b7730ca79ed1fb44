/*
 * Fills ActivityCancelJobBinding with the cancel-job screen's fourteen named views and keeps its
 * root ScrollView. mapBindings makes one pass over the inflated tree and places each view in a
 * fifteen-slot array, at the index sViewsWithIds gives its id. The private constructor then
 * reorders those slots into the superclass's alphabetical parameter list. With nothing data-bound,
 * the only mutable state is mDirtyFlags.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class ActivityCancelJobBindingImpl extends ActivityCancelJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.label1, 2);
        sViewsWithIds.put(R.id.onBoard_image, 3);
        sViewsWithIds.put(R.id.dispute_discription, 4);
        sViewsWithIds.put(R.id.label2, 5);
        sViewsWithIds.put(R.id.btn_time_issue, 6);
        sViewsWithIds.put(R.id.btn_no_need_issue, 7);
        sViewsWithIds.put(R.id.btn_service_issue, 8);
        sViewsWithIds.put(R.id.btn_reschedule_issue, 9);
        sViewsWithIds.put(R.id.btn_time_not_work_issue, 10);
        sViewsWithIds.put(R.id.btn_diemer_time_issue, 11);
        sViewsWithIds.put(R.id.other_editText, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCancelJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, which leaves room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCancelJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach parameters by id, not position: the first parameter, btnDiemerTimeIssue,
        // takes slot 11 because btn_diemer_time_issue was given 11 above, and otherEditText, the
        // last, takes slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests never sees an unset view.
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
            // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so the id and value are ignored and every call returns true.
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
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate
            // or views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
