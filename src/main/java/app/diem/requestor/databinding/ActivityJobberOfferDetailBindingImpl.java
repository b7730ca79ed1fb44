/*
 * Concrete binding for activity_jobber_offer_detail. A static id-to-slot table lets mapBindings
 * collect the identified views and the root into a 29-entry array. The private constructor
 * reorders those slots into the superclass's parameter list and keeps the root, which has no
 * superclass field, on its own. A dirty flag guarded by the instance lock records whether a pass
 * is pending. With no variables or observed fields, a pass only clears it.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJobberOfferDetailBindingImpl extends ActivityJobberOfferDetailBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index; slot 0 is left for the root, so indices start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.diem.requestor.R.id.toolbar, 1);
        sViewsWithIds.put(app.diem.requestor.R.id.userInfoView, 2);
        sViewsWithIds.put(app.diem.requestor.R.id.profile_circle_image_view, 3);
        sViewsWithIds.put(app.diem.requestor.R.id.profile_name_tv, 4);
        sViewsWithIds.put(app.diem.requestor.R.id.view_profile_tv, 5);
        sViewsWithIds.put(app.diem.requestor.R.id.view_offer_tv, 6);
        sViewsWithIds.put(app.diem.requestor.R.id.price_tv, 7);
        sViewsWithIds.put(app.diem.requestor.R.id.title, 8);
        sViewsWithIds.put(app.diem.requestor.R.id.cardView2, 9);
        sViewsWithIds.put(app.diem.requestor.R.id.suggested_date_img2, 10);
        sViewsWithIds.put(app.diem.requestor.R.id.suggested_datetext_tv, 11);
        sViewsWithIds.put(app.diem.requestor.R.id.suggested_date_tv, 12);
        sViewsWithIds.put(app.diem.requestor.R.id.suggested_date_img, 13);
        sViewsWithIds.put(app.diem.requestor.R.id.suggested_timetext_tv, 14);
        sViewsWithIds.put(app.diem.requestor.R.id.suggested_time_tv, 15);
        sViewsWithIds.put(app.diem.requestor.R.id.start_day_title, 16);
        sViewsWithIds.put(app.diem.requestor.R.id.start_date, 17);
        sViewsWithIds.put(app.diem.requestor.R.id.divider_one, 18);
        sViewsWithIds.put(app.diem.requestor.R.id.start_time_title, 19);
        sViewsWithIds.put(app.diem.requestor.R.id.start_time, 20);
        sViewsWithIds.put(app.diem.requestor.R.id.divider_two, 21);
        sViewsWithIds.put(app.diem.requestor.R.id.completion_day_title, 22);
        sViewsWithIds.put(app.diem.requestor.R.id.completion_day, 23);
        sViewsWithIds.put(app.diem.requestor.R.id.suggested_message_img, 24);
        sViewsWithIds.put(app.diem.requestor.R.id.suggested_message_tv, 25);
        sViewsWithIds.put(app.diem.requestor.R.id.message_tv, 26);
        sViewsWithIds.put(app.diem.requestor.R.id.accept_button, 27);
        // decline_btn takes the highest index, 28, which sets the array size of 29 below.
        sViewsWithIds.put(app.diem.requestor.R.id.decline_btn, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityJobberOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest index (28) plus one; an index beyond 28 needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if a view under an id changes type in the layout.
     */
    private ActivityJobberOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order. For example, the first
        // argument, acceptButton, comes from slot 27 (accept_button), and the twelfth, startDate,
        // from slot 17. A wrong index of the same type still compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[28]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root ConstraintLayout sits in slot 0 and has no superclass field, so only this class
        // keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups return this object.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit in use, under the lock
                // that readers also take.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, always reporting true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so no change notification ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is written, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
