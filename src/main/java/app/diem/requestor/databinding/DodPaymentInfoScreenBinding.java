/*
 * Gives typed access to the 22 views of the dod_payment_info_screen layout through final fields,
 * which the protected constructor sets once from views a subclass supplies. The inflate overloads
 * build the view tree and its binding together, and the bind overloads wrap an existing tree. All
 * of them funnel into ViewDataBinding with this layout's resource id before casting the result to
 * this type.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract, so callers get instances from the factories below rather than by direct construction.
 */
@SuppressWarnings("unchecked")
public abstract class DodPaymentInfoScreenBinding
        extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout bottomView;
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * The binding sets no click listener on this button; that is left to the code that owns the
     * binding.
     */
    @NonNull
    public final android.widget.Button introBtnNext;
    /**
     * In DodPaymentInfoScreenBindingImpl this field is the root view itself, read from slot 0, so
     * it is the same view getRoot returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContent;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.RelativeLayout paymentBlock;
    @NonNull
    public final android.widget.TextView paymentDescription;
    @NonNull
    public final android.widget.ImageView paymentIcon;
    @NonNull
    public final android.widget.TextView paymentTitle;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.RelativeLayout relaxBlock;
    @NonNull
    public final android.widget.TextView relaxDescription;
    @NonNull
    public final android.widget.ImageView relaxIcon;
    @NonNull
    public final android.widget.TextView relaxTitle;
    @NonNull
    public final android.widget.RelativeLayout releaseBlock;
    @NonNull
    public final android.widget.TextView releaseDescription;
    @NonNull
    public final android.widget.ImageView releaseIcon;
    @NonNull
    public final android.widget.TextView releaseTitle;
    @NonNull
    public final android.widget.TextView seizeTheDay;
    @NonNull
    public final android.widget.TextView selectOption;
    @NonNull
    public final android.widget.LinearLayout totalPriceView;
    @NonNull
    public final android.widget.TextView whatsNext;
    /**
     * Arguments follow the field declaration order; a subclass that passes two same-typed views in
     * the wrong positions would swap them without any error.
     */
    protected DodPaymentInfoScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout bottomView, android.widget.ImageView icon, android.widget.Button introBtnNext
        , androidx.constraintlayout.widget.ConstraintLayout mainContent, android.widget.TextView name
        , android.widget.RelativeLayout paymentBlock, android.widget.TextView paymentDescription
        , android.widget.ImageView paymentIcon, android.widget.TextView paymentTitle, android.widget.TextView price
        , android.widget.RelativeLayout relaxBlock, android.widget.TextView relaxDescription, android.widget.ImageView relaxIcon
        , android.widget.TextView relaxTitle, android.widget.RelativeLayout releaseBlock, android.widget.TextView releaseDescription
        , android.widget.ImageView releaseIcon, android.widget.TextView releaseTitle, android.widget.TextView seizeTheDay
        , android.widget.TextView selectOption, android.widget.LinearLayout totalPriceView, android.widget.TextView whatsNext
    ) {
        // Runs the base setup first, with the root and localFieldCount, which
        // DodPaymentInfoScreenBindingImpl passes as 0.
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.icon = icon;
        this.introBtnNext = introBtnNext;
        this.mainContent = mainContent;
        this.name = name;
        this.paymentBlock = paymentBlock;
        this.paymentDescription = paymentDescription;
        this.paymentIcon = paymentIcon;
        this.paymentTitle = paymentTitle;
        this.price = price;
        this.relaxBlock = relaxBlock;
        this.relaxDescription = relaxDescription;
        this.relaxIcon = relaxIcon;
        this.relaxTitle = relaxTitle;
        this.releaseBlock = releaseBlock;
        this.releaseDescription = releaseDescription;
        this.releaseIcon = releaseIcon;
        this.releaseTitle = releaseTitle;
        this.seizeTheDay = seizeTheDay;
        this.selectOption = selectOption;
        this.totalPriceView = totalPriceView;
        this.whatsNext = whatsNext;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root; with
     * false, root is used only for layout params.
     */
    @NonNull
    public static DodPaymentInfoScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dod_payment_info_screen through inflateInternal with a caller-chosen component; the
     * cast is sound because the layout id is fixed here.
     */
    @NonNull
    @Deprecated
    public static DodPaymentInfoScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (DodPaymentInfoScreenBinding)androidx.databinding.ViewDataBinding.<DodPaymentInfoScreenBinding>inflateInternal(inflater, app.diem.requestor.R.layout.dod_payment_info_screen, root, attachToRoot, bindingComponent);
    }

    /**
     * For callers with no parent, such as setContentView(binding.getRoot()); layout params on the
     * XML root are then ignored.
     */
    @NonNull
    public static DodPaymentInfoScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned tree is never attached.
     */
    @NonNull
    @Deprecated
    public static DodPaymentInfoScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (DodPaymentInfoScreenBinding)androidx.databinding.ViewDataBinding.<DodPaymentInfoScreenBinding>inflateInternal(inflater, app.diem.requestor.R.layout.dod_payment_info_screen, null, false, bindingComponent);
    }

    /**
     * Wraps a tree that is already inflated; the view should be the root of a
     * dod_payment_info_screen tree.
     */
    public static DodPaymentInfoScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding class for this layout id through ViewDataBinding.bind and casts the
     * result.
     */
    @Deprecated
    public static DodPaymentInfoScreenBinding bind(@NonNull android.view.View view,
            @Nullable java.lang.Object bindingComponent) {
        return (DodPaymentInfoScreenBinding)bind(bindingComponent, view, app.diem.requestor.R.layout.dod_payment_info_screen);
    }
}
