/*
 * Builds the typed view handles for activity_confirm_job_complete in one pass. The public
 * constructor has mapBindings walk the inflated tree once, placing each view listed in
 * sViewsWithIds into its slot of a 24-entry array. The private constructor casts those slots into
 * the parent's fields, keeps the root, tags it and marks the binding dirty. After that, the only
 * state that changes is the dirty flag, which invalidateAll, hasPendingBindings and
 * executeBindings share under this object's lock.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Binding for activity_confirm_job_complete. The layout declares no variables or expressions, so
 * binding only finds the views once.
 */
public class ActivityConfirmJobCompleteBindingImpl extends ActivityConfirmJobCompleteBinding {

    /**
     * There are no included layouts, so mapBindings binds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 hold the views with ids, in document order; the root sits in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.textView44, 3);
        sViewsWithIds.put(R.id.category, 4);
        sViewsWithIds.put(R.id.category_amount, 5);
        sViewsWithIds.put(R.id.extensionRecyclerView, 6);
        sViewsWithIds.put(R.id.charge_RecyclerView, 7);
        sViewsWithIds.put(R.id.tip, 8);
        sViewsWithIds.put(R.id.tipAmount, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.total_amount, 12);
        sViewsWithIds.put(R.id.textView45, 13);
        sViewsWithIds.put(R.id.starView, 14);
        sViewsWithIds.put(R.id.starImageView1, 15);
        sViewsWithIds.put(R.id.starImageView2, 16);
        sViewsWithIds.put(R.id.starImageView3, 17);
        sViewsWithIds.put(R.id.starImageView4, 18);
        sViewsWithIds.put(R.id.starImageView5, 19);
        sViewsWithIds.put(R.id.recycle_view_1, 20);
        sViewsWithIds.put(R.id.editText2, 21);
        sViewsWithIds.put(R.id.checkbox, 22);
        sViewsWithIds.put(R.id.submitBtn, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings stores each listed view at its slot; views not listed are left out.
     */
    public ActivityConfirmJobCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 is the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmJobCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: category
        // (slot 4) comes first and ivClose (slot 1) seventh. The 0 is the count of observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root, which needs no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a first pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock, because the pass is scheduled rather than
        // run here.
        synchronized(this) {
                // 0x1 is the only bit used; executeBindings clears it to 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored.
        boolean variableSet = true;
            // Returns true for every id, even one not in this layout, and ignores variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no change notification can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
