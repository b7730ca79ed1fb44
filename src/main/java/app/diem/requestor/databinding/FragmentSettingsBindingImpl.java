/*
 * Builds the settings binding from an inflated view tree in three parts. A static table maps view
 * ids to slots, mapBindings fills those slots, and the constructor casts each slot into the
 * parent's fields. The layout has no variables or observables, so executeBindings updates no views
 * and only clears the dirty flag. Construction order matters: super stores the views, the field
 * initializer sets mDirtyFlags to all ones, and invalidateAll then sets it to 1 and schedules a
 * rebind.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Null because no included layout needs a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids take slots 1 through 21 in the order they are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.new_message_IB, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.profile, 5);
        sViewsWithIds.put(R.id.edit_profile, 6);
        sViewsWithIds.put(R.id.contact_diem, 7);
        sViewsWithIds.put(R.id.cvCaller, 8);
        sViewsWithIds.put(R.id.call_jobber_btn, 9);
        sViewsWithIds.put(R.id.cvMessage, 10);
        sViewsWithIds.put(R.id.message_jobber_btn, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.name_edit, 13);
        sViewsWithIds.put(R.id.address, 14);
        sViewsWithIds.put(R.id.edit, 15);
        sViewsWithIds.put(R.id.helpCenterView, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.help_center_icon, 18);
        sViewsWithIds.put(R.id.help_center, 19);
        sViewsWithIds.put(R.id.help_center_recyclerView, 20);
        sViewsWithIds.put(R.id.setting_recycler_view, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Asks for 22 slots, which is the 21 ids above plus the root at slot 0. mapBindings walks the
     * tree and stores each view whose id is in the table at its slot; for example, R.id.toolbar
     * lands in bindings[1].
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its declared type in the parent's parameter order. If a layout edit
        // changes a view's type, the matching cast throws ClassCastException here. The 0 means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 always holds the root, a NestedScrollView in this layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so that
        // DataBindingUtil.getBinding(root) can find the binding later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, the same lock used by
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag in use. The assignment replaces the earlier value,
                // including the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the zero local-field count means no observable is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no view properties to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
