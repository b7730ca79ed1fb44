/*
 * Holds typed, final references to the 22 id-bearing views of the activity_payment_card_list
 * layout, and provides the static entry points that create or attach such a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id. A subclass looks up each view and hands it to the
 * protected constructor, which only stores it. Nothing in this class reads or changes the views
 * afterwards.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

/**
 * Abstract so that the layout-specific subclass performs the view lookup; callers can hold this
 * type, which exposes only the view fields.
 */
public abstract class ActivityPaymentCardListBinding extends ViewDataBinding {

    @NonNull
    public final TextView actualCost;

    @NonNull
    public final LinearLayout amountView;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final TextView checkoutCreditCard;

    @NonNull
    public final TextView couponAmount;

    @NonNull
    public final TextView couponApply;

    @NonNull
    public final RelativeLayout couponView;

    @NonNull
    public final EditText editCoupon;

    @NonNull
    public final LinearLayout feeDesriptionView;

    @NonNull
    public final TextView feeDetails;

    @NonNull
    public final NestedScrollView mainLayout;

    /**
     * recycleView1 and recyclerView are two separate RecyclerView instances with different layout
     * ids, so an adapter set on one has no effect on the other.
     */
    @NonNull
    public final RecyclerView recycleView1;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button sendBtn;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView space;

    @NonNull
    public final TextView taxes;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final RelativeLayout totalAmountView;

    @NonNull
    public final TextView totalCharges;

    /**
     * Parameters follow the sorted order of the field names, not the order of views in the layout.
     * A caller must pass views in exactly this sequence; swapping two of the same type, such as
     * the two RecyclerViews or any of the many TextViews, compiles but stores the wrong view.
     */
    protected ActivityPaymentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actualCost, LinearLayout amountView, ImageView banner, TextView checkoutCreditCard
        , TextView couponAmount, TextView couponApply, RelativeLayout couponView, EditText editCoupon
        , LinearLayout feeDesriptionView, TextView feeDetails, NestedScrollView mainLayout
        , RecyclerView recycleView1, RecyclerView recyclerView, Button sendBtn, TextView serviceName
        , TextView space, TextView taxes, TextView textView9, Toolbar toolbar, TextView totalAmount
        , RelativeLayout totalAmountView, TextView totalCharges) {
        // The third argument tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actualCost = actualCost;
        this.amountView = amountView;
        this.banner = banner;
        this.checkoutCreditCard = checkoutCreditCard;
        this.couponAmount = couponAmount;
        this.couponApply = couponApply;
        this.couponView = couponView;
        this.editCoupon = editCoupon;
        this.feeDesriptionView = feeDesriptionView;
        this.feeDetails = feeDetails;
        this.mainLayout = mainLayout;
        this.recycleView1 = recycleView1;
        this.recyclerView = recyclerView;
        this.sendBtn = sendBtn;
        this.serviceName = serviceName;
        this.space = space;
        this.taxes = taxes;
        this.textView9 = textView9;
        this.toolbar = toolbar;
        this.totalAmount = totalAmount;
        this.totalAmountView = totalAmountView;
        this.totalCharges = totalCharges;
    }

    /**
     * Supplies the default component from DataBindingUtil. With attachToRoot false, root only
     * provides layout parameters and the returned view is not added to it.
     */
    @NonNull
    public static ActivityPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding type the runtime builds, so the result
        // can be returned as this class.
        return ViewDataBinding.<ActivityPaymentCardListBinding>inflateInternal(inflater, R.layout.activity_payment_card_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload but without a parent: the result is inflated with a
        // null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters and stays detached until
        // a caller adds it somewhere.
        return ViewDataBinding.<ActivityPaymentCardListBinding>inflateInternal(inflater, R.layout.activity_payment_card_list, null, false, component);
    }

    public static ActivityPaymentCardListBinding bind(@NonNull View view) {
        // Binds to a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentCardListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_payment_card_list,
        // because that layout id is what the runtime uses to pick the binding.
        return (ActivityPaymentCardListBinding)bind(component, view, R.layout.activity_payment_card_list);
    }
}
