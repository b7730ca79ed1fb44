/*
 * Fills ActivityCancelJobFeesBinding with the 25 named views of the cancel-job-fees screen and
 * keeps its root ScrollView. The public constructor lets mapBindings place every view into a
 * 26-slot array in one pass over the tree, using the slot sViewsWithIds gives each id. The private
 * constructor then casts those slots into the superclass's alphabetical order. Nothing is
 * data-bound, so invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class ActivityCancelJobFeesBindingImpl extends ActivityCancelJobFeesBinding  {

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
        // After fees_view at 6, slots go through each numbered set as t, s, p and, from set 3 on,
        // person, so t1 to t5 land at 7, 10, 13, 17 and 21.
        sViewsWithIds.put(R.id.fees_view, 6);
        sViewsWithIds.put(R.id.t1, 7);
        sViewsWithIds.put(R.id.s1, 8);
        sViewsWithIds.put(R.id.p1, 9);
        sViewsWithIds.put(R.id.t2, 10);
        sViewsWithIds.put(R.id.s2, 11);
        sViewsWithIds.put(R.id.p2, 12);
        sViewsWithIds.put(R.id.t3, 13);
        sViewsWithIds.put(R.id.s3, 14);
        sViewsWithIds.put(R.id.p3, 15);
        sViewsWithIds.put(R.id.person3, 16);
        sViewsWithIds.put(R.id.t4, 17);
        sViewsWithIds.put(R.id.s4, 18);
        sViewsWithIds.put(R.id.p4, 19);
        sViewsWithIds.put(R.id.person4, 20);
        sViewsWithIds.put(R.id.t5, 21);
        sViewsWithIds.put(R.id.s5, 22);
        sViewsWithIds.put(R.id.p5, 23);
        sViewsWithIds.put(R.id.person5, 24);
        sViewsWithIds.put(R.id.btn_next, 25);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCancelJobFeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25 for btn_next; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCancelJobFeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by id: p1, the eighth parameter, takes slot 9 because R.id.p1
        // was given 9, and person3 takes 16. A view whose real type differs from its cast fails
        // here with ClassCastException. The 0 local fields leave onFieldChange nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind once every field is set.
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
            // mDirtyFlags is nonzero from construction until executeBindings first runs, so this
            // stays true until then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can dirty this binding.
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
