/*
 * Fills ActivityDodExpectationBinding with the views of an inflated activity_dod_expectation tree.
 * The static table gives each view ID a slot number, and mapBindings walks the tree once and
 * places each view in that slot of a 30-entry array. The private constructor then casts each slot
 * to the type of the matching superclass parameter. The binding has no variables and no observed
 * fields, so the rebind cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears a dirty flag and writes nothing to the views.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class ActivityDodExpectationBindingImpl extends ActivityDodExpectationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.banner_progressBar, 2);
        sViewsWithIds.put(R.id.drawable, 3);
        sViewsWithIds.put(R.id.txt_price, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_category, 6);
        sViewsWithIds.put(R.id.txt_time_interval, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.txt_description, 9);
        sViewsWithIds.put(R.id.whats_inculeded_view, 10);
        sViewsWithIds.put(R.id.txt_What_Included, 11);
        sViewsWithIds.put(R.id.whats_included_pic, 12);
        sViewsWithIds.put(R.id.whats_included_pic_progressBar, 13);
        sViewsWithIds.put(R.id.whats_included_text, 14);
        sViewsWithIds.put(R.id.whats_not_inculeded_view, 15);
        sViewsWithIds.put(R.id.txt_not_What_Included, 16);
        sViewsWithIds.put(R.id.whats_not_included_pic, 17);
        sViewsWithIds.put(R.id.whats_not_included_pic_progressBar, 18);
        sViewsWithIds.put(R.id.whats_not_included_text, 19);
        sViewsWithIds.put(R.id.What_You_Can_Expect_From_Us_view, 20);
        sViewsWithIds.put(R.id.txt_What_You_Can_Expect_From_Us, 21);
        sViewsWithIds.put(R.id.What_You_Can_Expect_From_Us_pic, 22);
        sViewsWithIds.put(R.id.What_You_Can_Expect_From_Us_pic_progressBar, 23);
        sViewsWithIds.put(R.id.What_You_Can_Expect_From_Us_text, 24);
        sViewsWithIds.put(R.id.What_We_Can_Expect_From_You_view, 25);
        sViewsWithIds.put(R.id.txt_What_We_Can_Expect_From_You, 26);
        sViewsWithIds.put(R.id.What_We_Can_Expect_From_You_pic, 27);
        sViewsWithIds.put(R.id.What_We_Can_Expect_From_You_pic_progressBar, 28);
        sViewsWithIds.put(R.id.What_We_Can_Expect_From_You_text, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDodExpectationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from the table above: R.id.What_We_Can_Expect_From_You_pic was given slot
     * 27, so bindings[27] becomes the first view parameter, WhatWeCanExpectFromYouPic. A slot of
     * the wrong type fails here with ClassCastException, while a slot of the right type holding
     * the wrong view binds silently.
     */
    private ActivityDodExpectationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout used to mark this view for binding, leaving the root's tag
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so the flag can
        // stay set until that rebind runs.
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag; the initial all-bits value of
     * mDirtyFlags also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variableId and stores nothing, so the result is true whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 there is no observed field whose change could trigger a
     * rebind, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
