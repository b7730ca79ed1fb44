/*
 * Builds the typed view holder for the home-interior screen. A static table gives each identified
 * view a slot, and the public constructor has the library walk the inflated tree into an array of
 * those slots. The private constructor then passes the slots to the superclass in the order of its
 * parameters. A single long of dirty flags, guarded by the instance lock, records whether a
 * binding pass is pending: invalidateAll sets it and schedules a pass, and executeBindings clears
 * it. No variable or observed field feeds any view, so a pass changes nothing on screen.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeInteriorBindingImpl extends ActivityHomeInteriorBinding {

    /**
     * No layout is included from another file, so this stays null and mapBindings gets no include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the array that mapBindings fills. Index 0 is kept
     * for the layout's root, which is why the listed indices start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must be distinct and below the array size passed to mapBindings (52), or
        // two views land in one slot or a slot falls outside the array.
        sViewsWithIds.put(app.diem.requestor.R.id.toolbar, 1);
        sViewsWithIds.put(app.diem.requestor.R.id.jobber_iv, 2);
        sViewsWithIds.put(app.diem.requestor.R.id.alpha, 3);
        sViewsWithIds.put(app.diem.requestor.R.id.textView1, 4);
        sViewsWithIds.put(app.diem.requestor.R.id.textView11, 5);
        sViewsWithIds.put(app.diem.requestor.R.id.textView22, 6);
        sViewsWithIds.put(app.diem.requestor.R.id.textView23, 7);
        sViewsWithIds.put(app.diem.requestor.R.id.textView24, 8);
        sViewsWithIds.put(app.diem.requestor.R.id.textView25, 9);
        sViewsWithIds.put(app.diem.requestor.R.id.textView26, 10);
        sViewsWithIds.put(app.diem.requestor.R.id.textView27, 11);
        sViewsWithIds.put(app.diem.requestor.R.id.textView30, 12);
        sViewsWithIds.put(app.diem.requestor.R.id.textView31, 13);
        sViewsWithIds.put(app.diem.requestor.R.id.textView32, 14);
        sViewsWithIds.put(app.diem.requestor.R.id.image1, 15);
        sViewsWithIds.put(app.diem.requestor.R.id.image1_text, 16);
        sViewsWithIds.put(app.diem.requestor.R.id.project1, 17);
        sViewsWithIds.put(app.diem.requestor.R.id.progress_image1, 18);
        sViewsWithIds.put(app.diem.requestor.R.id.percent_image1, 19);
        sViewsWithIds.put(app.diem.requestor.R.id.image2, 20);
        sViewsWithIds.put(app.diem.requestor.R.id.image2_text, 21);
        sViewsWithIds.put(app.diem.requestor.R.id.project2, 22);
        sViewsWithIds.put(app.diem.requestor.R.id.progress_image2, 23);
        sViewsWithIds.put(app.diem.requestor.R.id.percent_image2, 24);
        sViewsWithIds.put(app.diem.requestor.R.id.image3, 25);
        sViewsWithIds.put(app.diem.requestor.R.id.image3_text, 26);
        sViewsWithIds.put(app.diem.requestor.R.id.project3, 27);
        sViewsWithIds.put(app.diem.requestor.R.id.progress_image3, 28);
        sViewsWithIds.put(app.diem.requestor.R.id.percent_image3, 29);
        sViewsWithIds.put(app.diem.requestor.R.id.textView29, 30);
        sViewsWithIds.put(app.diem.requestor.R.id.call_button, 31);
        sViewsWithIds.put(app.diem.requestor.R.id.callus, 32);
        sViewsWithIds.put(app.diem.requestor.R.id.textus, 33);
        sViewsWithIds.put(app.diem.requestor.R.id.book_quote, 34);
        sViewsWithIds.put(app.diem.requestor.R.id.enquiry, 35);
        sViewsWithIds.put(app.diem.requestor.R.id.checkbox_view, 36);
        sViewsWithIds.put(app.diem.requestor.R.id.basement, 37);
        sViewsWithIds.put(app.diem.requestor.R.id.driveway, 38);
        sViewsWithIds.put(app.diem.requestor.R.id.bathroom, 39);
        sViewsWithIds.put(app.diem.requestor.R.id.patio, 40);
        sViewsWithIds.put(app.diem.requestor.R.id.kitchen, 41);
        sViewsWithIds.put(app.diem.requestor.R.id.deck, 42);
        sViewsWithIds.put(app.diem.requestor.R.id.flooring, 43);
        sViewsWithIds.put(app.diem.requestor.R.id.other, 44);
        sViewsWithIds.put(app.diem.requestor.R.id.time_header, 45);
        sViewsWithIds.put(app.diem.requestor.R.id.radio_view, 46);
        sViewsWithIds.put(app.diem.requestor.R.id.immediately, 47);
        sViewsWithIds.put(app.diem.requestor.R.id.next_week, 48);
        sViewsWithIds.put(app.diem.requestor.R.id.next_month, 49);
        sViewsWithIds.put(app.diem.requestor.R.id.later, 50);
        // next_btn holds the highest index, 51, which fixes the array size used by the public
        // constructor.
        sViewsWithIds.put(app.diem.requestor.R.id.next_btn, 51);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point used once the layout is inflated: mapBindings scans root and returns an array
     * where entry i is the view whose id maps to i in sViewsWithIds, with the root at 0.
     */
    public ActivityHomeInteriorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the highest index in the table (51) plus one. A view added at a new index needs
        // this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands it out. Each cast throws ClassCastException if the
     * view under that id no longer has the expected type.
     */
    private ActivityHomeInteriorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first view passed is bindings[3] (id alpha) and the last is bindings[1]
        // (the toolbar). The 0 means no observed fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[18]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[23]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the table and no
        // superclass field, so only this class keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of that view's binding returns
        // this object.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit this class uses, replacing the all-ones value from the
                // field initializer. The write is locked because hasPendingBindings and
                // executeBindings read the flags under the same lock.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass was requested that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags were 0 under the lock.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, a change notification never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to 0; no view property is written, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
