/*
 * Declares public references to the 28 views of the fragment_job_posted layout, plus the static
 * methods that create a binding for it. The inflate methods build a new view tree from
 * R.layout.fragment_job_posted and return the binding for it, while bind wraps a view tree that
 * already exists. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * everything to ViewDataBinding. All fields are final and set once in the protected constructor,
 * so a subclass must supply every view in the constructor's parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentJobPostedBinding extends ViewDataBinding {
  @NonNull
  public final TextView Congratulations;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout bookingConfirmView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateMessage;

  @NonNull
  public final TextView dodConfirmDetailTitle;

  @NonNull
  public final TextView dodEditTitle;

  @NonNull
  public final LinearLayout dodScreenTitle;

  @NonNull
  public final ImageView jobPostImage;

  @NonNull
  public final TextView jobberName;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library, so the view at this id
   * must be that widget for a subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView jobberProfile;

  @NonNull
  public final LinearLayout matchExpertView;

  @NonNull
  public final TextView myOrderMessage;

  @NonNull
  public final TextView notesHeader;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderConfirmTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final TextView sectionLabel1;

  @NonNull
  public final TextView sectionLabel2;

  @NonNull
  public final TextView sectionLabel3;

  @NonNull
  public final TextView sectionLabel4;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtCancel;

  /**
   * Parameters follow the field names in sorted order, with the capitalised Congratulations first.
   * Many neighbours share the TextView type, so swapping two of them still compiles and silently
   * binds the wrong views; callers must keep this exact order.
   */
  protected FragmentJobPostedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Congratulations, TextView address, LinearLayout bookingConfirmView,
      ImageView bottomImage, TextView category, TextView date, TextView dateMessage,
      TextView dodConfirmDetailTitle, TextView dodEditTitle, LinearLayout dodScreenTitle,
      ImageView jobPostImage, TextView jobberName, CircleImageView jobberProfile,
      LinearLayout matchExpertView, TextView myOrderMessage, TextView notesHeader, TextView order,
      TextView orderConfirmTitle, TextView price, LinearLayout priceView, ImageView screenImage,
      TextView sectionLabel1, TextView sectionLabel2, TextView sectionLabel3, TextView sectionLabel4,
      TextView subTitle, TextView time, TextView txtCancel) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.Congratulations = Congratulations;
    this.address = address;
    this.bookingConfirmView = bookingConfirmView;
    this.bottomImage = bottomImage;
    this.category = category;
    this.date = date;
    this.dateMessage = dateMessage;
    this.dodConfirmDetailTitle = dodConfirmDetailTitle;
    this.dodEditTitle = dodEditTitle;
    this.dodScreenTitle = dodScreenTitle;
    this.jobPostImage = jobPostImage;
    this.jobberName = jobberName;
    this.jobberProfile = jobberProfile;
    this.matchExpertView = matchExpertView;
    this.myOrderMessage = myOrderMessage;
    this.notesHeader = notesHeader;
    this.order = order;
    this.orderConfirmTitle = orderConfirmTitle;
    this.price = price;
    this.priceView = priceView;
    this.screenImage = screenImage;
    this.sectionLabel1 = sectionLabel1;
    this.sectionLabel2 = sectionLabel2;
    this.sectionLabel3 = sectionLabel3;
    this.sectionLabel4 = sectionLabel4;
    this.subTitle = subTitle;
    this.time = time;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static FragmentJobPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_job_posted and returns the binding for the new
    // tree, cast by the explicit type argument.
    return ViewDataBinding.<FragmentJobPostedBinding>inflateInternal(inflater, R.layout.fragment_job_posted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobPostedBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it follows the two-argument path below with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view gets no parent layout parameters and is not
    // attached anywhere; the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentJobPostedBinding>inflateInternal(inflater, R.layout.fragment_job_posted, null, false, component);
  }

  @NonNull
  public static FragmentJobPostedBinding bind(@NonNull View view) {
    // Use this when the fragment_job_posted layout was already inflated elsewhere, so that a
    // second copy is not created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentJobPostedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for fragment_job_posted, and the result is cast back to
    // this type.
    return (FragmentJobPostedBinding)bind(component, view, R.layout.fragment_job_posted);
  }
}
