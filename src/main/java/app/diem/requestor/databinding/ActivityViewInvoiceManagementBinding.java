/*
 * Holds direct, typed references to the 45 views of the activity_view_invoice_management layout,
 * so callers read and write widgets through fields instead of findViewById lookups. The static
 * inflate overloads create the view tree and its binding in one step, while the bind overloads
 * attach a binding to a view tree that already exists. Both route through ViewDataBinding and cast
 * the result to this type. A concrete subclass supplies the views to the protected constructor,
 * which stores each one once, so the fields never change for the life of the binding.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract, so code obtains instances through the inflate and bind factories, which return a
 * concrete subclass that the library picks for this layout's resource id.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityViewInvoiceManagementBinding
        extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView address;
    /**
     * Every field is final and assigned only in the constructor, so a binding always points at the
     * views it was built with; inflating the layout again needs a new binding.
     */
    @NonNull
    public final android.widget.LinearLayout addressView;
    @NonNull
    public final android.widget.TextView backCancel;
    @NonNull
    public final android.widget.TextView billingAddress;
    @NonNull
    public final android.widget.TextView cardName;
    @NonNull
    public final android.widget.LinearLayout checkoutColumnView;
    @NonNull
    public final android.widget.RelativeLayout checkoutTopView;
    @NonNull
    public final android.widget.RelativeLayout checkoutView;
    @NonNull
    public final android.widget.TextView discountPrice;
    @NonNull
    public final android.widget.TextView einNumber;
    @NonNull
    public final android.widget.LinearLayout headerView;
    @NonNull
    public final android.widget.TextView hstNumber;
    @NonNull
    public final android.widget.TextView invoiceDate;
    @NonNull
    public final android.widget.TextView invoiceNumber;
    @NonNull
    public final android.widget.TextView item;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView printInvoice;
    @NonNull
    public final android.widget.RelativeLayout printView;
    /**
     * Nothing in this binding sets an adapter or layout manager on this list, and a RecyclerView
     * without both shows no items, so the code that owns the binding has to attach them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView refundPrice;
    @NonNull
    public final android.widget.TextView serviceAddress;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView subTotalPrice;
    @NonNull
    public final android.widget.TextView tBillingAddress;
    @NonNull
    public final android.widget.TextView tDiscount;
    @NonNull
    public final android.widget.TextView tEinNumber;
    @NonNull
    public final android.widget.TextView tHstNumber;
    @NonNull
    public final android.widget.TextView tInvoiceTo;
    @NonNull
    public final android.widget.TextView tName;
    @NonNull
    public final android.widget.TextView tPaymentInfo;
    @NonNull
    public final android.widget.TextView tRefund;
    @NonNull
    public final android.widget.TextView tSubTotal;
    @NonNull
    public final android.widget.TextView tTax;
    @NonNull
    public final android.widget.TextView tTermCondition;
    @NonNull
    public final android.widget.TextView tTotal;
    @NonNull
    public final android.widget.TextView tTotalPaid;
    @NonNull
    public final android.widget.TextView tType;
    @NonNull
    public final android.widget.TextView taxPrice;
    @NonNull
    public final android.widget.TextView termCondition;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView totalPaidPrice;
    @NonNull
    public final android.widget.TextView totalPrice;
    @NonNull
    public final android.widget.RelativeLayout totalPriceView;
    @NonNull
    public final android.widget.TextView type;
    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive in the same order as the field declarations: a subclass that mixes up two views of
     * the same type would silently swap them, while a view of the wrong type fails its cast before
     * this constructor runs.
     */
    protected ActivityViewInvoiceManagementBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView address, android.widget.LinearLayout addressView, android.widget.TextView backCancel
        , android.widget.TextView billingAddress, android.widget.TextView cardName, android.widget.LinearLayout checkoutColumnView
        , android.widget.RelativeLayout checkoutTopView, android.widget.RelativeLayout checkoutView, android.widget.TextView discountPrice
        , android.widget.TextView einNumber, android.widget.LinearLayout headerView, android.widget.TextView hstNumber
        , android.widget.TextView invoiceDate, android.widget.TextView invoiceNumber, android.widget.TextView item
        , android.widget.TextView name, android.widget.TextView price, android.widget.TextView printInvoice
        , android.widget.RelativeLayout printView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView refundPrice
        , android.widget.TextView serviceAddress, android.widget.TextView status, android.widget.TextView subTotalPrice
        , android.widget.TextView tBillingAddress, android.widget.TextView tDiscount, android.widget.TextView tEinNumber
        , android.widget.TextView tHstNumber, android.widget.TextView tInvoiceTo, android.widget.TextView tName
        , android.widget.TextView tPaymentInfo, android.widget.TextView tRefund, android.widget.TextView tSubTotal
        , android.widget.TextView tTax, android.widget.TextView tTermCondition, android.widget.TextView tTotal
        , android.widget.TextView tTotalPaid, android.widget.TextView tType, android.widget.TextView taxPrice
        , android.widget.TextView termCondition, android.widget.TextView title, android.widget.TextView totalPaidPrice
        , android.widget.TextView totalPrice, android.widget.RelativeLayout totalPriceView, android.widget.TextView type
    ) {
        // The base constructor must run first. It records the root view and sizes its observer
        // table from localFieldCount, which ActivityViewInvoiceManagementBindingImpl passes as 0,
        // so no observers are kept.
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.addressView = addressView;
        this.backCancel = backCancel;
        this.billingAddress = billingAddress;
        this.cardName = cardName;
        this.checkoutColumnView = checkoutColumnView;
        this.checkoutTopView = checkoutTopView;
        this.checkoutView = checkoutView;
        this.discountPrice = discountPrice;
        this.einNumber = einNumber;
        this.headerView = headerView;
        this.hstNumber = hstNumber;
        this.invoiceDate = invoiceDate;
        this.invoiceNumber = invoiceNumber;
        this.item = item;
        this.name = name;
        this.price = price;
        this.printInvoice = printInvoice;
        this.printView = printView;
        this.recyclerView = recyclerView;
        this.refundPrice = refundPrice;
        this.serviceAddress = serviceAddress;
        this.status = status;
        this.subTotalPrice = subTotalPrice;
        this.tBillingAddress = tBillingAddress;
        this.tDiscount = tDiscount;
        this.tEinNumber = tEinNumber;
        this.tHstNumber = tHstNumber;
        this.tInvoiceTo = tInvoiceTo;
        this.tName = tName;
        this.tPaymentInfo = tPaymentInfo;
        this.tRefund = tRefund;
        this.tSubTotal = tSubTotal;
        this.tTax = tTax;
        this.tTermCondition = tTermCondition;
        this.tTotal = tTotal;
        this.tTotalPaid = tTotalPaid;
        this.tType = tType;
        this.taxPrice = taxPrice;
        this.termCondition = termCondition;
        this.title = title;
        this.totalPaidPrice = totalPaidPrice;
        this.totalPrice = totalPrice;
        this.totalPriceView = totalPriceView;
        this.type = type;
    }

    /**
     * Inflates the layout under the given parent using the component set through
     * DataBindingUtil.setDefaultComponent, which may be null when none was set. With attachToRoot
     * false the parent only supplies layout params; with true the new tree is added to it.
     */
    @NonNull
    public static ActivityViewInvoiceManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Serves callers that pass their own binding component. inflateInternal inflates
     * activity_view_invoice_management and returns the binding for its root, and the cast holds
     * because the resource id is fixed here.
     */
    @NonNull
    @Deprecated
    public static ActivityViewInvoiceManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ActivityViewInvoiceManagementBinding)androidx.databinding.ViewDataBinding.<ActivityViewInvoiceManagementBinding>inflateInternal(inflater, app.diem.requestor.R.layout.activity_view_invoice_management, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless variant, suited to activities that pass the result's root to setContentView; with
     * no parent, layout params declared on the XML root are not applied.
     */
    @NonNull
    public static ActivityViewInvoiceManagementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false, so the returned
     * root is detached.
     */
    @NonNull
    @Deprecated
    public static ActivityViewInvoiceManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ActivityViewInvoiceManagementBinding)androidx.databinding.ViewDataBinding.<ActivityViewInvoiceManagementBinding>inflateInternal(inflater, app.diem.requestor.R.layout.activity_view_invoice_management, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated tree using the default component; the view must be the root of a
     * tree inflated from activity_view_invoice_management.
     */
    public static ActivityViewInvoiceManagementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id, which resolves the concrete binding
     * class through the library's mapper; the cast to this type relies on that id matching.
     */
    @Deprecated
    public static ActivityViewInvoiceManagementBinding bind(@NonNull android.view.View view,
            @Nullable java.lang.Object bindingComponent) {
        return (ActivityViewInvoiceManagementBinding)bind(bindingComponent, view, app.diem.requestor.R.layout.activity_view_invoice_management);
    }
}
