/*
 * Declares the typed handle for the activity_jobber_offer_detail layout. The constructor stores 28
 * views from that layout as public final fields, and the static inflate and bind methods obtain an
 * instance through the data-binding library, which supplies the concrete subclass. Screen code
 * reads these fields to fill in the offer's profile, price, suggested dates and message, and to
 * reach its accept and decline buttons. Overloads without a component use the library's default
 * component.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityJobberOfferDetailBinding extends ViewDataBinding {

    /**
     * This class attaches no listener to the accept and decline buttons; whoever holds the binding
     * must add any click handling.
     */
    @NonNull
    public final Button acceptButton;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final TextView completionDay;

    @NonNull
    public final TextView completionDayTitle;

    @NonNull
    public final Button declineBtn;

    /**
     * Typed only as View, so it exposes no widget-specific methods.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final TextView priceTv;

    /**
     * Comes from the de.hdodenhof circle image view library rather than the platform.
     */
    @NonNull
    public final CircleImageView profileCircleImageView;

    @NonNull
    public final TextView profileNameTv;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView startDayTitle;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView startTimeTitle;

    @NonNull
    public final ImageView suggestedDateImg;

    /**
     * A second image of the same role as suggestedDateImg, taken from its own slot in the layout.
     */
    @NonNull
    public final ImageView suggestedDateImg2;

    @NonNull
    public final TextView suggestedDateTv;

    @NonNull
    public final TextView suggestedDatetextTv;

    @NonNull
    public final ImageView suggestedMessageImg;

    @NonNull
    public final TextView suggestedMessageTv;

    @NonNull
    public final TextView suggestedTimeTv;

    @NonNull
    public final TextView suggestedTimetextTv;

    @NonNull
    public final TextView title;

    /**
     * An appcompat Toolbar, so it can be installed as an activity's support action bar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Typed as plain View, so callers can only use generic View operations on it.
     */
    @NonNull
    public final View userInfoView;

    @NonNull
    public final TextView viewOfferTv;

    @NonNull
    public final TextView viewProfileTv;

    /**
     * Parameters run in character order of the field names, so a subclass must pass views in
     * exactly this order. Many neighbours share a type, so swapping, for example, startDate and
     * startDayTitle would still compile and run with the wrong views.
     */
    protected ActivityJobberOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button acceptButton, CardView cardView2, TextView completionDay, TextView completionDayTitle,
            Button declineBtn, View dividerOne, View dividerTwo, TextView messageTv, TextView priceTv,
            CircleImageView profileCircleImageView, TextView profileNameTv, TextView startDate, TextView startDayTitle,
            TextView startTime, TextView startTimeTitle, ImageView suggestedDateImg, ImageView suggestedDateImg2,
            TextView suggestedDateTv, TextView suggestedDatetextTv, ImageView suggestedMessageImg,
            TextView suggestedMessageTv, TextView suggestedTimeTv, TextView suggestedTimetextTv, TextView title,
            Toolbar toolbar, View userInfoView, TextView viewOfferTv, TextView viewProfileTv) {
        // The base class gets the root and the number of observed fields before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.cardView2 = cardView2;
        this.completionDay = completionDay;
        this.completionDayTitle = completionDayTitle;
        this.declineBtn = declineBtn;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.messageTv = messageTv;
        this.priceTv = priceTv;
        this.profileCircleImageView = profileCircleImageView;
        this.profileNameTv = profileNameTv;
        this.startDate = startDate;
        this.startDayTitle = startDayTitle;
        this.startTime = startTime;
        this.startTimeTitle = startTimeTitle;
        this.suggestedDateImg = suggestedDateImg;
        this.suggestedDateImg2 = suggestedDateImg2;
        this.suggestedDateTv = suggestedDateTv;
        this.suggestedDatetextTv = suggestedDatetextTv;
        this.suggestedMessageImg = suggestedMessageImg;
        this.suggestedMessageTv = suggestedMessageTv;
        this.suggestedTimeTv = suggestedTimeTv;
        this.suggestedTimetextTv = suggestedTimetextTv;
        this.title = title;
        this.toolbar = toolbar;
        this.userInfoView = userInfoView;
        this.viewOfferTv = viewOfferTv;
        this.viewProfileTv = viewProfileTv;
    }

    @NonNull
    public static ActivityJobberOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobberOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching to root only when attachToRoot is true, and returns the
        // binding built for that layout id.
        return ViewDataBinding.<ActivityJobberOfferDetailBinding>inflateInternal(inflater, app.diem.requestor.R.layout.activity_jobber_offer_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJobberOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobberOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityJobberOfferDetailBinding>inflateInternal(inflater, app.diem.requestor.R.layout.activity_jobber_offer_detail, null, false, component);
    }
    public static ActivityJobberOfferDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJobberOfferDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the library returning this layout's binding type for the
        // activity_jobber_offer_detail id.
        return (ActivityJobberOfferDetailBinding)bind(component, view, app.diem.requestor.R.layout.activity_jobber_offer_detail);
    }
}
