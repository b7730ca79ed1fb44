/*
 * Builds the card-list binding from a view tree: each id-bearing view is resolved into a slot of a
 * 23-element array, and the slots are passed to the parent constructor. The layout binds no
 * variables or observed fields, so the rebind cycle tracks one dirty bit. invalidateAll sets that
 * bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set. Each of those three methods reads or writes mDirtyFlags under the instance lock.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class ActivityPaymentCardListBindingImpl extends ActivityPaymentCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root so the
        // ids fill slots 1 to 22. For example, R.id.actual_cost maps to slot 10, and the private
        // constructor casts that slot to TextView and passes it as actualCost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.total_amount_view, 4);
        sViewsWithIds.put(R.id.total_amount, 5);
        sViewsWithIds.put(R.id.fee_details, 6);
        sViewsWithIds.put(R.id.amountView, 7);
        sViewsWithIds.put(R.id.fee_desription_view, 8);
        sViewsWithIds.put(R.id.service_name, 9);
        sViewsWithIds.put(R.id.actual_cost, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.taxes, 12);
        sViewsWithIds.put(R.id.couponView, 13);
        sViewsWithIds.put(R.id.edit_coupon, 14);
        sViewsWithIds.put(R.id.coupon_apply, 15);
        sViewsWithIds.put(R.id.coupon_amount, 16);
        sViewsWithIds.put(R.id.total_charges, 17);
        sViewsWithIds.put(R.id.checkout_credit_card, 18);
        sViewsWithIds.put(R.id.recycle_view_1, 19);
        sViewsWithIds.put(R.id.sendBtn, 20);
        sViewsWithIds.put(R.id.textView9, 21);
        sViewsWithIds.put(R.id.space, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * 23 is one root slot plus the 22 mapped ids. It must grow with any id added to sViewsWithIds,
     * or the highest slot would fall outside the array.
     */
    public ActivityPaymentCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot given in sViewsWithIds. A mismatch compiles but fails at
     * run time with ClassCastException, or hands the wrong view to a field of the same type. Zero
     * local fields are declared, which matches onFieldChange never reporting a change.
     */
    private ActivityPaymentCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared after lookup, and setRootTag
        // then records this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit once the super call returns; this narrows
                // it to a single bit, enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id; nothing is stored.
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
            // No view is written. Clearing the flag is the whole bind step, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
