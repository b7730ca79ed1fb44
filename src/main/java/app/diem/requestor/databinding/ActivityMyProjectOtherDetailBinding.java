/*
 * Holds a typed, final reference to each id-bearing view in the activity_my_project_other_detail
 * layout, so screens reach widgets through fields instead of repeated view lookups. The static
 * inflate methods create the layout and its binding in one call, while the bind methods attach a
 * binding to a view tree already built from that same layout. The constructor does no searching of
 * its own: ActivityMyProjectOtherDetailBindingImpl locates the views and passes them in a fixed
 * parameter order. Every field is assigned exactly once, so a binding stays tied to a single view
 * tree for its whole life.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it carries only the view fields and factory methods; the dirty-flag tracking
 * and rebind logic that ViewDataBinding demands come from ActivityMyProjectOtherDetailBindingImpl.
 */
public abstract class ActivityMyProjectOtherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMaterial;

  @NonNull
  public final TextView addTip;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final TextView btnWhatToExpect;

  @NonNull
  public final ConstraintLayout callJobber;

  @NonNull
  public final ImageView callJobberBtn;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView cardInfo;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView charge;

  @NonNull
  public final RecyclerView chargeRecyclerView;

  @NonNull
  public final TextView chargeTv;

  /**
   * Typed as plain View rather than a widget class, so only View methods such as visibility or
   * background changes are available without a cast.
   */
  @NonNull
  public final View completeLine;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final TextView completeTimeTv;

  @NonNull
  public final TextView contactDiem;

  @NonNull
  public final ConstraintLayout contactView;

  @NonNull
  public final ConstraintLayout cvCaller;

  @NonNull
  public final ConstraintLayout cvDetail;

  @NonNull
  public final ConstraintLayout cvMessage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateEdit;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView diemerText;

  @NonNull
  public final TextView differentDiemer;

  @NonNull
  public final TextView differentDiemerSeprator;

  @NonNull
  public final TextView disputeSeprator;

  @NonNull
  public final TextView extend;

  @NonNull
  public final TextView extendRemove;

  @NonNull
  public final TextView extendTime;

  @NonNull
  public final RecyclerView extendTimeRecyclerView;

  @NonNull
  public final TextView extendTv;

  @NonNull
  public final TextView fileDispute;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ConstraintLayout imageView;

  @NonNull
  public final TextView jobMaterialsApprove;

  @NonNull
  public final TextView jobberName;

  /**
   * The three lin fields are also plain View, with the same limit as completeLine.
   */
  @NonNull
  public final View lin0;

  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final TextView locationEdit;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout mapView;

  @NonNull
  public final TextView markJobCompleteBtn;

  @NonNull
  public final ConstraintLayout messageJobber;

  @NonNull
  public final ImageView messageJobberBtn;

  @NonNull
  public final ImageView noUseJustImageReference;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesEdit;

  @NonNull
  public final TextView notesTv;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView priceTv;

  /**
   * CircleImageView is an ImageView subclass from the hdodenhof library, so ordinary ImageView
   * methods such as setImageResource apply to it.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final ImageView slider;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeEdit;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipRemove;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView updateCard;

  /**
   * Parameters follow the field order, which runs alphabetically by name from addMaterial to
   * updateCard, and the subclass must pass its views in exactly this order. Two arguments of the
   * same type swapped by mistake would still compile but would point the fields at the wrong
   * widgets. _localFieldCount is the number of observable fields the binding watches; the subclass
   * passes 0.
   */
  protected ActivityMyProjectOtherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMaterial, TextView addTip, TextView addressTv,
      ImageView bottom, TextView btnWhatToExpect, ConstraintLayout callJobber,
      ImageView callJobberBtn, TextView cancel, ImageView cardIcon, ImageView cardInfo,
      TextView cardMessage, TextView cardNumber, ConstraintLayout cardView, TextView charge,
      RecyclerView chargeRecyclerView, TextView chargeTv, View completeLine, TextView completeTime,
      TextView completeTimeTv, TextView contactDiem, ConstraintLayout contactView,
      ConstraintLayout cvCaller, ConstraintLayout cvDetail, ConstraintLayout cvMessage,
      TextView date, TextView dateEdit, TextView dateTv, TextView diemerText,
      TextView differentDiemer, TextView differentDiemerSeprator, TextView disputeSeprator,
      TextView extend, TextView extendRemove, TextView extendTime,
      RecyclerView extendTimeRecyclerView, TextView extendTv, TextView fileDispute,
      RecyclerView imageRecyclerView, ConstraintLayout imageView, TextView jobMaterialsApprove,
      TextView jobberName, View lin0, View lin1, View lin2, TextView locationEdit,
      TextView locationTv, LinearLayout mapView, TextView markJobCompleteBtn,
      ConstraintLayout messageJobber, ImageView messageJobberBtn, ImageView noUseJustImageReference,
      TextView notes, TextView notesEdit, TextView notesTv, TextView order, TextView orderTv,
      TextView priceTv, CircleImageView profile, TextView roleTv, ImageView slider, ImageView tick,
      TextView time, TextView timeEdit, TextView timeTv, TextView tip, TextView tipRemove,
      TextView tipTv, TextView title, TextView titleTv, Toolbar toolbar, TextView totalAmount,
      TextView totalAmountTv, TextView updateCard) {
    // Must come first: the base class stores the root view and binding component and sizes its
    // observer slots from _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMaterial = addMaterial;
    this.addTip = addTip;
    this.addressTv = addressTv;
    this.bottom = bottom;
    this.btnWhatToExpect = btnWhatToExpect;
    this.callJobber = callJobber;
    this.callJobberBtn = callJobberBtn;
    this.cancel = cancel;
    this.cardIcon = cardIcon;
    this.cardInfo = cardInfo;
    this.cardMessage = cardMessage;
    this.cardNumber = cardNumber;
    this.cardView = cardView;
    this.charge = charge;
    this.chargeRecyclerView = chargeRecyclerView;
    this.chargeTv = chargeTv;
    this.completeLine = completeLine;
    this.completeTime = completeTime;
    this.completeTimeTv = completeTimeTv;
    this.contactDiem = contactDiem;
    this.contactView = contactView;
    this.cvCaller = cvCaller;
    this.cvDetail = cvDetail;
    this.cvMessage = cvMessage;
    this.date = date;
    this.dateEdit = dateEdit;
    this.dateTv = dateTv;
    this.diemerText = diemerText;
    this.differentDiemer = differentDiemer;
    this.differentDiemerSeprator = differentDiemerSeprator;
    this.disputeSeprator = disputeSeprator;
    this.extend = extend;
    this.extendRemove = extendRemove;
    this.extendTime = extendTime;
    this.extendTimeRecyclerView = extendTimeRecyclerView;
    this.extendTv = extendTv;
    this.fileDispute = fileDispute;
    this.imageRecyclerView = imageRecyclerView;
    this.imageView = imageView;
    this.jobMaterialsApprove = jobMaterialsApprove;
    this.jobberName = jobberName;
    this.lin0 = lin0;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.locationEdit = locationEdit;
    this.locationTv = locationTv;
    this.mapView = mapView;
    this.markJobCompleteBtn = markJobCompleteBtn;
    this.messageJobber = messageJobber;
    this.messageJobberBtn = messageJobberBtn;
    this.noUseJustImageReference = noUseJustImageReference;
    this.notes = notes;
    this.notesEdit = notesEdit;
    this.notesTv = notesTv;
    this.order = order;
    this.orderTv = orderTv;
    this.priceTv = priceTv;
    this.profile = profile;
    this.roleTv = roleTv;
    this.slider = slider;
    this.tick = tick;
    this.time = time;
    this.timeEdit = timeEdit;
    this.timeTv = timeTv;
    this.tip = tip;
    this.tipRemove = tipRemove;
    this.tipTv = tipTv;
    this.title = title;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalAmountTv = totalAmountTv;
    this.updateCard = updateCard;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app has registered one.
   * With attachToRoot false, the parent only supplies layout params for the root element and the
   * caller adds the view itself.
   */
  @NonNull
  public static ActivityMyProjectOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, so every parent-aware inflate follows the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_my_project_other_detail through DataBindingUtil,
   * which builds the binding class registered for that layout id and returns it typed as this
   * class.
   */
  @Deprecated
  @NonNull
  public static ActivityMyProjectOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProjectOtherDetailBinding>inflateInternal(inflater, R.layout.activity_my_project_other_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as used before setContentView; the root element's layout attributes
   * are not turned into layout params.
   */
  @NonNull
  public static ActivityMyProjectOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProjectOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the parentless overload above.
    return ViewDataBinding.<ActivityMyProjectOtherDetailBinding>inflateInternal(inflater, R.layout.activity_my_project_other_detail, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout, because the lookup below is
   * keyed by that layout id.
   */
  public static ActivityMyProjectOtherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProjectOtherDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding found for the layout id; the cast narrows it to this
    // type.
    return (ActivityMyProjectOtherDetailBinding)bind(component, view, R.layout.activity_my_project_other_detail);
  }
}
