/*
 * Builds the payment-method binding by resolving every id-bearing view into a slot of a 43-element
 * array, then passing the slots, cast to their field types, to the parent constructor. No
 * variables or observed fields exist, so a single dirty bit drives the rebind cycle. invalidateAll
 * sets it and requests a rebind, executeBindings clears it without writing any view, and
 * hasPendingBindings reports it. All three access mDirtyFlags inside a lock on this instance.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class ActivityPaymentMethodBindingImpl extends ActivityPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Maps each view id to an array slot. Slot 0 is kept for the root ScrollView, so the 42
        // ids take slots 1 to 42. For example, R.id.cardNo maps to slot 21; the private
        // constructor casts it to EditText and passes it as the twelfth view argument, which
        // becomes cardNo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.total_amount_view, 4);
        sViewsWithIds.put(R.id.total_amount, 5);
        sViewsWithIds.put(R.id.fee_details, 6);
        sViewsWithIds.put(R.id.fee_desription_view, 7);
        sViewsWithIds.put(R.id.service_name, 8);
        sViewsWithIds.put(R.id.actual_cost, 9);
        sViewsWithIds.put(R.id.taxes, 10);
        sViewsWithIds.put(R.id.total_charges, 11);
        sViewsWithIds.put(R.id.cardType, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.visaCard, 14);
        sViewsWithIds.put(R.id.masterCard, 15);
        sViewsWithIds.put(R.id.amexCard, 16);
        sViewsWithIds.put(R.id.cardDetails, 17);
        sViewsWithIds.put(R.id.Credit_Cardholder_name_tv, 18);
        sViewsWithIds.put(R.id.cardHolderName, 19);
        sViewsWithIds.put(R.id.Credit_Card_number_tv, 20);
        sViewsWithIds.put(R.id.cardNo, 21);
        sViewsWithIds.put(R.id.mm_yy_tv, 22);
        sViewsWithIds.put(R.id.cardDate, 23);
        sViewsWithIds.put(R.id.cvc_tv, 24);
        sViewsWithIds.put(R.id.cardCCV, 25);
        sViewsWithIds.put(R.id.addressDetails, 26);
        sViewsWithIds.put(R.id.details_view, 27);
        sViewsWithIds.put(R.id.county_bg, 28);
        sViewsWithIds.put(R.id.autoTextView, 29);
        sViewsWithIds.put(R.id.streetLayout, 30);
        sViewsWithIds.put(R.id.street, 31);
        sViewsWithIds.put(R.id.cityLayout, 32);
        sViewsWithIds.put(R.id.city, 33);
        sViewsWithIds.put(R.id.province_bg, 34);
        sViewsWithIds.put(R.id.province, 35);
        sViewsWithIds.put(R.id.postalLayout, 36);
        sViewsWithIds.put(R.id.postalCode, 37);
        sViewsWithIds.put(R.id.rememberView, 38);
        sViewsWithIds.put(R.id.rememberTV, 39);
        sViewsWithIds.put(R.id.rememberSwitch, 40);
        sViewsWithIds.put(R.id.confirmPaymetnBtn, 41);
        sViewsWithIds.put(R.id.terms, 42);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    /**
     * 43 is the root slot plus the 42 mapped ids. Adding an id to sViewsWithIds without raising
     * this count would put its slot outside the array.
     */
    public ActivityPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast index must equal the slot from sViewsWithIds, or the run-time cast fails or a
     * same-typed field receives the wrong view. Slots 13 and 38 are cast only to View, so any view
     * type there passes the cast. R.id.parentView takes slot 1, a ConstraintLayout distinct from
     * the outer ScrollView in slot 0.
     */
    private ActivityPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.Button) bindings[41]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Switch) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            );
        // Slot 0 holds the outer ScrollView, kept privately. Its tag is cleared after lookup, and
        // setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit; this narrows the value to the
                // one bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that guards its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports true for any id; no state changes.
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
            // Clearing the flag is the entire bind step; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
