/*
 * Concrete binding for the same layout. A static table maps each view id to a slot number;
 * mapBindings walks the inflated tree once and fills a 74-slot array, and the private constructor
 * casts those slots into the parent's parameters. No variables or expressions are bound, so the
 * dirty-flag cycle is minimal: invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings just clears the flag, while setVariable and onFieldChange change nothing. Flag
 * reads and writes sit in synchronized blocks, so hasPendingBindings sees a consistent value even
 * when invalidation happens off the UI thread.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.diem.requestor.R;

/**
 * Extends the abstract binding with the id-to-slot table, the root view and the dirty-flag state
 * that the base class needs to schedule rebinds.
 */
public class ActivityMyProjectOtherDetailBindingImpl extends ActivityMyProjectOtherDetailBinding {

    /**
     * Null because the layout is mapped without any tracked included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to a slot index in the bindings array. Slot 0 is the root view and has no
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries use slots 1 to 73; with root slot 0 that makes 74 slots, the count passed to
        // mapBindings. For example, R.id.toolbar maps to slot 1, and bindings[1] is cast to
        // Toolbar for the toolbar parameter. A new id in the layout needs both a new entry here
        // and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.slider, 2);
        sViewsWithIds.put(R.id.btn_what_to_expect, 3);
        sViewsWithIds.put(R.id.mark_job_complete_btn, 4);
        sViewsWithIds.put(R.id.contact_view, 5);
        sViewsWithIds.put(R.id.contact_diem, 6);
        sViewsWithIds.put(R.id.cvCaller, 7);
        sViewsWithIds.put(R.id.call_jobber_btn, 8);
        sViewsWithIds.put(R.id.cvMessage, 9);
        sViewsWithIds.put(R.id.message_jobber_btn, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.card_message, 12);
        sViewsWithIds.put(R.id.card_info, 13);
        sViewsWithIds.put(R.id.cardIcon, 14);
        sViewsWithIds.put(R.id.cardNumber, 15);
        sViewsWithIds.put(R.id.update_card, 16);
        sViewsWithIds.put(R.id.tick, 17);
        sViewsWithIds.put(R.id.cv_detail, 18);
        sViewsWithIds.put(R.id.price_tv, 19);
        sViewsWithIds.put(R.id.title_tv, 20);
        sViewsWithIds.put(R.id.role_tv, 21);
        sViewsWithIds.put(R.id.extend_time_RecyclerView, 22);
        sViewsWithIds.put(R.id.extend, 23);
        sViewsWithIds.put(R.id.extend_tv, 24);
        sViewsWithIds.put(R.id.job_materials_approve, 25);
        sViewsWithIds.put(R.id.extend_remove, 26);
        sViewsWithIds.put(R.id.tip, 27);
        sViewsWithIds.put(R.id.tip_tv, 28);
        sViewsWithIds.put(R.id.tip_remove, 29);
        sViewsWithIds.put(R.id.charge_RecyclerView, 30);
        sViewsWithIds.put(R.id.charge, 31);
        sViewsWithIds.put(R.id.charge_tv, 32);
        sViewsWithIds.put(R.id.total_amount, 33);
        sViewsWithIds.put(R.id.total_amount_tv, 34);
        sViewsWithIds.put(R.id.lin0, 35);
        sViewsWithIds.put(R.id.extend_time, 36);
        sViewsWithIds.put(R.id.add_tip, 37);
        sViewsWithIds.put(R.id.add_material, 38);
        sViewsWithIds.put(R.id.lin1, 39);
        sViewsWithIds.put(R.id.profile, 40);
        sViewsWithIds.put(R.id.diemer_text, 41);
        sViewsWithIds.put(R.id.jobber_name, 42);
        sViewsWithIds.put(R.id.call_jobber, 43);
        sViewsWithIds.put(R.id.message_jobber, 44);
        sViewsWithIds.put(R.id.lin2, 45);
        sViewsWithIds.put(R.id.complete_line, 46);
        sViewsWithIds.put(R.id.address_tv, 47);
        sViewsWithIds.put(R.id.location_tv, 48);
        sViewsWithIds.put(R.id.location_edit, 49);
        sViewsWithIds.put(R.id.date, 50);
        sViewsWithIds.put(R.id.date_tv, 51);
        sViewsWithIds.put(R.id.date_edit, 52);
        sViewsWithIds.put(R.id.time, 53);
        sViewsWithIds.put(R.id.time_tv, 54);
        sViewsWithIds.put(R.id.time_edit, 55);
        sViewsWithIds.put(R.id.notes, 56);
        sViewsWithIds.put(R.id.notes_tv, 57);
        sViewsWithIds.put(R.id.notes_edit, 58);
        sViewsWithIds.put(R.id.complete_time, 59);
        sViewsWithIds.put(R.id.complete_time_tv, 60);
        sViewsWithIds.put(R.id.order, 61);
        sViewsWithIds.put(R.id.order_tv, 62);
        sViewsWithIds.put(R.id.cancel, 63);
        sViewsWithIds.put(R.id.dispute_seprator, 64);
        sViewsWithIds.put(R.id.file_dispute, 65);
        sViewsWithIds.put(R.id.different_diemer_seprator, 66);
        sViewsWithIds.put(R.id.different_diemer, 67);
        sViewsWithIds.put(R.id.map_view, 68);
        sViewsWithIds.put(R.id.no_use_just_image_reference, 69);
        sViewsWithIds.put(R.id.image_view, 70);
        sViewsWithIds.put(R.id.title, 71);
        sViewsWithIds.put(R.id.imageRecyclerView, 72);
        sViewsWithIds.put(R.id.bottom, 73);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs; afterwards only the 0x1 bit is ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings searches the tree under root for each id in sViewsWithIds and returns an array
     * of 74 slots, each holding the view found for that id or null.
     */
    public ActivityMyProjectOtherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the view's real class and the parent's parameter type, or
     * construction fails with a ClassCastException. For example, the first parameter, addMaterial,
     * takes bindings[38], which sViewsWithIds fills from R.id.add_material.
     */
    private ActivityMyProjectOtherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            );
        // The root LinearLayout always sits in slot 0 and has no public field, so it stays private
        // to this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation placed on the root element; setRootTag then tags the root
        // with this binding, so lookups from the view later return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings for a later pass rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing, because the class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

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
}
