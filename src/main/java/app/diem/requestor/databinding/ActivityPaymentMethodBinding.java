/*
 * Holds final references to the 42 id-bearing views of the activity_payment_method layout, and the
 * static routes that inflate that layout or attach to an existing view tree. The fields include
 * EditText inputs, TextInputLayout containers, image views, a platform Switch, two Buttons and
 * plain Views. Every inflate overload reaches ViewDataBinding.inflateInternal, and both bind
 * overloads reach ViewDataBinding.bind, with this layout id. The protected constructor only stores
 * the views it is handed, and nothing here reads them later.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that a layout-specific subclass performs the lookup; callers work with these public
 * fields only.
 */
public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {

    /**
     * Names starting with a capital letter sort ahead of the lowercase ones, which is why these
     * two head the constructor's parameter list.
     */
    @NonNull
    public final TextInputLayout CreditCardNumberTv;

    @NonNull
    public final TextInputLayout CreditCardholderNameTv;

    @NonNull
    public final TextView actualCost;

    @NonNull
    public final TextView addressDetails;

    @NonNull
    public final ImageView amexCard;

    @NonNull
    public final TextView autoTextView;

    /**
     * banner is a RelativeLayout here but an ImageView in ActivityPaymentCardListBinding, so code
     * shared by the two screens cannot treat the two fields as one type.
     */
    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final EditText cardCCV;

    @NonNull
    public final EditText cardDate;

    @NonNull
    public final TextView cardDetails;

    @NonNull
    public final EditText cardHolderName;

    @NonNull
    public final EditText cardNo;

    @NonNull
    public final TextView cardType;

    /**
     * Typed only as View, like rememberView, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View cardView;

    @NonNull
    public final EditText city;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final Button confirmPaymetnBtn;

    @NonNull
    public final RelativeLayout countyBg;

    @NonNull
    public final TextInputLayout cvcTv;

    @NonNull
    public final ConstraintLayout detailsView;

    @NonNull
    public final LinearLayout feeDesriptionView;

    /**
     * feeDetails is a Button here but a TextView in the card-list binding. Button extends
     * TextView, so only TextView members are common to both.
     */
    @NonNull
    public final Button feeDetails;

    @NonNull
    public final ImageView masterCard;

    @NonNull
    public final TextInputLayout mmYyTv;

    @NonNull
    public final ConstraintLayout parentView;

    @NonNull
    public final EditText postalCode;

    @NonNull
    public final TextInputLayout postalLayout;

    @NonNull
    public final TextView province;

    @NonNull
    public final RelativeLayout provinceBg;

    /**
     * This is the platform android.widget.Switch; its checked state is read and set through the
     * CompoundButton methods it inherits.
     */
    @NonNull
    public final Switch rememberSwitch;

    @NonNull
    public final TextView rememberTV;

    @NonNull
    public final View rememberView;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final EditText street;

    @NonNull
    public final TextInputLayout streetLayout;

    @NonNull
    public final TextView taxes;

    @NonNull
    public final TextView terms;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final RelativeLayout totalAmountView;

    @NonNull
    public final TextView totalCharges;

    @NonNull
    public final ImageView visaCard;

    /**
     * Parameters follow the sorted field names rather than layout order. With runs of same-typed
     * EditText and TextInputLayout parameters, two misordered arguments still compile but store
     * the wrong views. Any new field must take its sorted position both here and in the subclass's
     * argument list.
     */
    protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout CreditCardNumberTv, TextInputLayout CreditCardholderNameTv, TextView actualCost
        , TextView addressDetails, ImageView amexCard, TextView autoTextView, RelativeLayout banner
        , EditText cardCCV, EditText cardDate, TextView cardDetails, EditText cardHolderName
        , EditText cardNo, TextView cardType, View cardView, EditText city, TextInputLayout cityLayout
        , Button confirmPaymetnBtn, RelativeLayout countyBg, TextInputLayout cvcTv
        , ConstraintLayout detailsView, LinearLayout feeDesriptionView, Button feeDetails
        , ImageView masterCard, TextInputLayout mmYyTv, ConstraintLayout parentView
        , EditText postalCode, TextInputLayout postalLayout, TextView province
        , RelativeLayout provinceBg, Switch rememberSwitch, TextView rememberTV, View rememberView
        , TextView serviceName, EditText street, TextInputLayout streetLayout, TextView taxes
        , TextView terms, Toolbar toolbar, TextView totalAmount, RelativeLayout totalAmountView
        , TextView totalCharges, ImageView visaCard) {
        // Passes the number of observable fields for the base class to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.CreditCardNumberTv = CreditCardNumberTv;
        this.CreditCardholderNameTv = CreditCardholderNameTv;
        this.actualCost = actualCost;
        this.addressDetails = addressDetails;
        this.amexCard = amexCard;
        this.autoTextView = autoTextView;
        this.banner = banner;
        this.cardCCV = cardCCV;
        this.cardDate = cardDate;
        this.cardDetails = cardDetails;
        this.cardHolderName = cardHolderName;
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cardView = cardView;
        this.city = city;
        this.cityLayout = cityLayout;
        this.confirmPaymetnBtn = confirmPaymetnBtn;
        this.countyBg = countyBg;
        this.cvcTv = cvcTv;
        this.detailsView = detailsView;
        this.feeDesriptionView = feeDesriptionView;
        this.feeDetails = feeDetails;
        this.masterCard = masterCard;
        this.mmYyTv = mmYyTv;
        this.parentView = parentView;
        this.postalCode = postalCode;
        this.postalLayout = postalLayout;
        this.province = province;
        this.provinceBg = provinceBg;
        this.rememberSwitch = rememberSwitch;
        this.rememberTV = rememberTV;
        this.rememberView = rememberView;
        this.serviceName = serviceName;
        this.street = street;
        this.streetLayout = streetLayout;
        this.taxes = taxes;
        this.terms = terms;
        this.toolbar = toolbar;
        this.totalAmount = totalAmount;
        this.totalAmountView = totalAmountView;
        this.totalCharges = totalCharges;
        this.visaCard = visaCard;
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, root only contributes layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding the runtime builds, which lets the result be
        // returned as this type.
        return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the returned view has no parent
        // until a caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
    }

    public static ActivityPaymentMethodBinding bind(@NonNull View view) {
        // For a tree that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentMethodBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view came from activity_payment_method, because that id
        // drives which binding the runtime returns.
        return (ActivityPaymentMethodBinding)bind(component, view, R.layout.activity_payment_method);
    }
}
