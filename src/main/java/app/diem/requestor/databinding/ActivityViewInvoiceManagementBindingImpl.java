/*
 * Concrete binding for activity_view_invoice_management. At construction it walks the inflated
 * tree once, places each view with a listed id into a numbered slot, and hands the slots to the
 * parent constructor as typed fields. The layout declares no variables and no observed fields, so
 * the inherited rebind cycle runs but has nothing to write. invalidateAll marks the binding dirty
 * and schedules a pass, executeBindings clears the flag, and hasPendingBindings reports whether
 * that pass is still due. mDirtyFlags is the only mutable state and is touched only under this
 * object's lock.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityViewInvoiceManagementBindingImpl extends ActivityViewInvoiceManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 45, with slot 0 left for
        // the root view. For example, R.id.print_view goes to slot 1, and the constructor below
        // reads bindings[1] as printView. Adding a view takes a new entry here, a matching cast,
        // and a larger slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.diem.requestor.R.id.print_view, 1);
        sViewsWithIds.put(app.diem.requestor.R.id.back_cancel, 2);
        sViewsWithIds.put(app.diem.requestor.R.id.header_view, 3);
        sViewsWithIds.put(app.diem.requestor.R.id.invoice_number, 4);
        sViewsWithIds.put(app.diem.requestor.R.id.invoice_date, 5);
        sViewsWithIds.put(app.diem.requestor.R.id.checkout_top_view, 6);
        sViewsWithIds.put(app.diem.requestor.R.id.t_invoice_to, 7);
        sViewsWithIds.put(app.diem.requestor.R.id.address_View, 8);
        sViewsWithIds.put(app.diem.requestor.R.id.name, 9);
        sViewsWithIds.put(app.diem.requestor.R.id.address, 10);
        sViewsWithIds.put(app.diem.requestor.R.id.service_address, 11);
        sViewsWithIds.put(app.diem.requestor.R.id.checkout_view, 12);
        sViewsWithIds.put(app.diem.requestor.R.id.checkout_column_view, 13);
        sViewsWithIds.put(app.diem.requestor.R.id.title, 14);
        sViewsWithIds.put(app.diem.requestor.R.id.item, 15);
        sViewsWithIds.put(app.diem.requestor.R.id.status, 16);
        sViewsWithIds.put(app.diem.requestor.R.id.price, 17);
        sViewsWithIds.put(app.diem.requestor.R.id.recyclerView, 18);
        sViewsWithIds.put(app.diem.requestor.R.id.t_payment_info, 19);
        sViewsWithIds.put(app.diem.requestor.R.id.t_sub_total, 20);
        sViewsWithIds.put(app.diem.requestor.R.id.sub_total_price, 21);
        sViewsWithIds.put(app.diem.requestor.R.id.t_tax, 22);
        sViewsWithIds.put(app.diem.requestor.R.id.tax_price, 23);
        sViewsWithIds.put(app.diem.requestor.R.id.t_discount, 24);
        sViewsWithIds.put(app.diem.requestor.R.id.discount_price, 25);
        sViewsWithIds.put(app.diem.requestor.R.id.t_refund, 26);
        sViewsWithIds.put(app.diem.requestor.R.id.refund_price, 27);
        sViewsWithIds.put(app.diem.requestor.R.id.total_price_view, 28);
        sViewsWithIds.put(app.diem.requestor.R.id.t_total, 29);
        sViewsWithIds.put(app.diem.requestor.R.id.total_price, 30);
        sViewsWithIds.put(app.diem.requestor.R.id.t_total_paid, 31);
        sViewsWithIds.put(app.diem.requestor.R.id.total_paid_price, 32);
        sViewsWithIds.put(app.diem.requestor.R.id.t_type, 33);
        sViewsWithIds.put(app.diem.requestor.R.id.type, 34);
        sViewsWithIds.put(app.diem.requestor.R.id.t_name, 35);
        sViewsWithIds.put(app.diem.requestor.R.id.card_name, 36);
        sViewsWithIds.put(app.diem.requestor.R.id.t_billing_address, 37);
        sViewsWithIds.put(app.diem.requestor.R.id.billing_address, 38);
        sViewsWithIds.put(app.diem.requestor.R.id.t_term_condition, 39);
        sViewsWithIds.put(app.diem.requestor.R.id.term_condition, 40);
        sViewsWithIds.put(app.diem.requestor.R.id.t_ein_number, 41);
        sViewsWithIds.put(app.diem.requestor.R.id.ein_number, 42);
        sViewsWithIds.put(app.diem.requestor.R.id.t_hst_number, 43);
        sViewsWithIds.put(app.diem.requestor.R.id.hst_number, 44);
        sViewsWithIds.put(app.diem.requestor.R.id.print_invoice, 45);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public ActivityViewInvoiceManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 46 is the slot count: 45 id slots plus slot 0 for the root. It must exceed the
        // highest slot index stored in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityViewInvoiceManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 since nothing is observed. Each cast pairs a slot with a field by
        // position: the first argument, address, is bindings[10] because R.id.address was put at
        // 10. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[34]
            );
        // Slot 0 holds the root, a NestedScrollView, which is kept privately instead of being
        // exposed as a public field.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root, leaving that tag free.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view, so later lookups such as
        // DataBindingUtil.getBinding return this same instance.
        setRootTag(root);
        // The field initializer has already set every dirty bit by the time this runs;
        // invalidateAll narrows that to one bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts a rebind instead of running it now, so several invalidations before the next frame
        // collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; once executeBindings has run, the flags are 0 and
        // this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: nothing is stored, and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. No view property depends on data, so the views keep whatever the
        // owning code sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
