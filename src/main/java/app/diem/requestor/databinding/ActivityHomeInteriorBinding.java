/*
 * Exposes the views of the activity_home_interior layout as public final fields, with inflate and
 * bind methods that obtain the binding through ViewDataBinding. Among them are a Toolbar, three
 * ImageViews each with a ScaleRatingBar and a percent TextView of the same number, eight
 * CheckBoxes, four RadioButtons and three Buttons. The class holds no listeners or logic. A
 * concrete subclass finds the views and passes them to the constructor, which sets every field
 * once.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Abstract, so instances come only from a concrete subclass created through ViewDataBinding;
 * callers use this type and its fields.
 */
public abstract class ActivityHomeInteriorBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View alpha;

  @NonNull
  public final CheckBox basement;

  @NonNull
  public final CheckBox bathroom;

  @NonNull
  public final TextView bookQuote;

  /**
   * A LinearLayout rather than a Button, so only View-level listeners such as setOnClickListener
   * apply to it.
   */
  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final Button callus;

  @NonNull
  public final LinearLayout checkboxView;

  @NonNull
  public final CheckBox deck;

  @NonNull
  public final CheckBox driveway;

  @NonNull
  public final TextView enquiry;

  @NonNull
  public final CheckBox flooring;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout image1Text;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout image2Text;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final RelativeLayout image3Text;

  @NonNull
  public final RadioButton immediately;

  @NonNull
  public final ImageView jobberIv;

  @NonNull
  public final CheckBox kitchen;

  @NonNull
  public final RadioButton later;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RadioButton nextMonth;

  @NonNull
  public final RadioButton nextWeek;

  @NonNull
  public final CheckBox other;

  @NonNull
  public final CheckBox patio;

  @NonNull
  public final TextView percentImage1;

  @NonNull
  public final TextView percentImage2;

  @NonNull
  public final TextView percentImage3;

  /**
   * Typed as ScaleRatingBar from the com.willy.ratingbar library; progressImage2 and
   * progressImage3 use the same type.
   */
  @NonNull
  public final ScaleRatingBar progressImage1;

  @NonNull
  public final ScaleRatingBar progressImage2;

  @NonNull
  public final ScaleRatingBar progressImage3;

  @NonNull
  public final TextView project1;

  @NonNull
  public final TextView project2;

  @NonNull
  public final TextView project3;

  @NonNull
  public final LinearLayout radioView;

  /**
   * The textView fields are numbered with gaps, for example there is no textView28; this class
   * relies on no order in those numbers.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final Button textus;

  @NonNull
  public final TextView timeHeader;

  /**
   * Typed as the androidx.appcompat Toolbar, which is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes 51 views in field-name order, where an uppercase letter sorts before a lowercase one
   * (callButton before callus), and the subclass must keep that order. Twelve textView parameters
   * sit in a row, so passing two of them swapped compiles and runs but binds the wrong text.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityHomeInteriorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alpha, CheckBox basement, CheckBox bathroom, TextView bookQuote,
      LinearLayout callButton, Button callus, LinearLayout checkboxView, CheckBox deck,
      CheckBox driveway, TextView enquiry, CheckBox flooring, ImageView image1,
      RelativeLayout image1Text, ImageView image2, RelativeLayout image2Text, ImageView image3,
      RelativeLayout image3Text, RadioButton immediately, ImageView jobberIv, CheckBox kitchen,
      RadioButton later, Button nextBtn, RadioButton nextMonth, RadioButton nextWeek,
      CheckBox other, CheckBox patio, TextView percentImage1, TextView percentImage2,
      TextView percentImage3, ScaleRatingBar progressImage1, ScaleRatingBar progressImage2,
      ScaleRatingBar progressImage3, TextView project1, TextView project2, TextView project3,
      LinearLayout radioView, TextView textView1, TextView textView11, TextView textView22,
      TextView textView23, TextView textView24, TextView textView25, TextView textView26,
      TextView textView27, TextView textView29, TextView textView30, TextView textView31,
      TextView textView32, Button textus, TextView timeHeader, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alpha = alpha;
    this.basement = basement;
    this.bathroom = bathroom;
    this.bookQuote = bookQuote;
    this.callButton = callButton;
    this.callus = callus;
    this.checkboxView = checkboxView;
    this.deck = deck;
    this.driveway = driveway;
    this.enquiry = enquiry;
    this.flooring = flooring;
    this.image1 = image1;
    this.image1Text = image1Text;
    this.image2 = image2;
    this.image2Text = image2Text;
    this.image3 = image3;
    this.image3Text = image3Text;
    this.immediately = immediately;
    this.jobberIv = jobberIv;
    this.kitchen = kitchen;
    this.later = later;
    this.nextBtn = nextBtn;
    this.nextMonth = nextMonth;
    this.nextWeek = nextWeek;
    this.other = other;
    this.patio = patio;
    this.percentImage1 = percentImage1;
    this.percentImage2 = percentImage2;
    this.percentImage3 = percentImage3;
    this.progressImage1 = progressImage1;
    this.progressImage2 = progressImage2;
    this.progressImage3 = progressImage3;
    this.project1 = project1;
    this.project2 = project2;
    this.project3 = project3;
    this.radioView = radioView;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textus = textus;
    this.timeHeader = timeHeader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHomeInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_interior through the library, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityHomeInteriorBinding>inflateInternal(inflater, R.layout.activity_home_interior, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeInteriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied as LayoutParams
    // until the view is added to a container.
    return ViewDataBinding.<ActivityHomeInteriorBinding>inflateInternal(inflater, R.layout.activity_home_interior, null, false, component);
  }

  public static ActivityHomeInteriorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeInteriorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_home_interior; the cast relies on the
    // library returning the binding registered for that layout.
    return (ActivityHomeInteriorBinding)bind(component, view, R.layout.activity_home_interior);
  }
}
