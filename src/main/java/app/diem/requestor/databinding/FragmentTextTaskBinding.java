/*
 * Declares the fifteen views of fragment_text_task as final public fields and offers static
 * factories that either inflate that layout or bind an already inflated root. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_text_task. The concrete
 * subclass supplies the views to the protected constructor, and callers read them straight from
 * the fields.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Holds the question, the answer field, the gender choice and the bottom bar of
 * fragment_text_task.
 */
public abstract class FragmentTextTaskBinding extends ViewDataBinding {
  /**
   * The three gender TextViews carry no bound state here; any choice among them is kept and shown
   * by the caller.
   */
  @NonNull
  public final TextView anyGender;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView exampleTv;

  /**
   * femaleGender is a plain TextView like anyGender and maleGender, so selection styling has to be
   * applied by the caller.
   */
  @NonNull
  public final TextView femaleGender;

  @NonNull
  public final LinearLayout genderPreferenceBlock;

  @NonNull
  public final LinearLayout hintBlock;

  @NonNull
  public final TextView inputCountTv;

  @NonNull
  public final TextView maleGender;

  /**
   * nextBtn is typed as a TextView, not a Button, so code that casts it to Button would fail at
   * runtime.
   */
  @NonNull
  public final TextView nextBtn;

  /**
   * parentView is a LinearLayout separate from the root; the root itself is not a field and is
   * reached through getRoot().
   */
  @NonNull
  public final LinearLayout parentView;

  /**
   * price is a plain TextView; nothing in the binding fills it, so the caller sets its text.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView secondTitleTv;

  /**
   * taskInputEt is the only editable view, and the binding does not observe its text, so
   * inputCountTv is never updated by this class.
   */
  @NonNull
  public final EditText taskInputEt;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final LinearLayout totalPriceView;

  /**
   * Views come in alphabetical order of field name. A subclass must pass them in this order.
   */
  protected FragmentTextTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anyGender, LinearLayout bottomView, TextView exampleTv, TextView femaleGender,
      LinearLayout genderPreferenceBlock, LinearLayout hintBlock, TextView inputCountTv,
      TextView maleGender, TextView nextBtn, LinearLayout parentView, TextView price,
      TextView secondTitleTv, EditText taskInputEt, TextView taskTitleTv,
      LinearLayout totalPriceView) {
    // The base class records the component, the root and the number of observed fields; the shown
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here, so a binding keeps the same views for its whole
    // life.
    this.anyGender = anyGender;
    this.bottomView = bottomView;
    this.exampleTv = exampleTv;
    this.femaleGender = femaleGender;
    this.genderPreferenceBlock = genderPreferenceBlock;
    this.hintBlock = hintBlock;
    this.inputCountTv = inputCountTv;
    this.maleGender = maleGender;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.price = price;
    this.secondTitleTv = secondTitleTv;
    this.taskInputEt = taskInputEt;
    this.taskTitleTv = taskTitleTv;
    this.totalPriceView = totalPriceView;
  }

  /**
   * Supplies the default component; root gives the inflated view its layout params and, when
   * attachToRoot is true, becomes its parent.
   */
  @NonNull
  public static FragmentTextTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentTextTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, and the result is typed as this abstract class.
    return ViewDataBinding.<FragmentTextTaskBinding>inflateInternal(inflater, R.layout.fragment_text_task, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root to a view
   * tree itself.
   */
  @NonNull
  public static FragmentTextTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentTextTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what leaves the inflated root detached.
    return ViewDataBinding.<FragmentTextTaskBinding>inflateInternal(inflater, R.layout.fragment_text_task, null, false, component);
  }

  /**
   * The view must be the root of fragment_text_task.
   */
  @NonNull
  public static FragmentTextTaskBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Pass a DataBindingComponent retreived from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentTextTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the cast relies on that
    // binding extending this class.
    return (FragmentTextTaskBinding)bind(component, view, R.layout.fragment_text_task);
  }
}
