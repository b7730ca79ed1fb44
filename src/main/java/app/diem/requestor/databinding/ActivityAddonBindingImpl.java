/*
 * Concrete binding for activity_addon. A static table maps 43 view ids to slots 1 through 43.
 * mapBindings walks the inflated tree into a 44-slot array with the root ConstraintLayout in slot
 * 0, and the private constructor hands those slots to the parent's fields by index. The layout has
 * no variables or observed fields, so executeBindings updates no views; the dirty flags only
 * record that a rebind was asked for, and executeBindings clears them.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class ActivityAddonBindingImpl extends ActivityAddonBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the constructor reads. For example, R.id.cross goes to slot 1,
        // and bindings[1] is cast to the ImageView passed as cross. The root has no entry here
        // because it always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cross, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.role_tv, 5);
        sViewsWithIds.put(R.id.top_box, 6);
        sViewsWithIds.put(R.id.whats_inculeded_view_overlay, 7);
        sViewsWithIds.put(R.id.txt_What_Included_overlay, 8);
        sViewsWithIds.put(R.id.whats_included_text_overlay, 9);
        sViewsWithIds.put(R.id.whats_not_inculeded_view_overlay, 10);
        sViewsWithIds.put(R.id.txt_not_What_Included_overlay, 11);
        sViewsWithIds.put(R.id.whats_not_included_text_overlay, 12);
        sViewsWithIds.put(R.id.expandable_layout, 13);
        sViewsWithIds.put(R.id.whats_inculeded_view, 14);
        sViewsWithIds.put(R.id.txt_What_Included, 15);
        sViewsWithIds.put(R.id.whats_included_pic, 16);
        sViewsWithIds.put(R.id.whats_included_pic_progressBar, 17);
        sViewsWithIds.put(R.id.whats_included_text, 18);
        sViewsWithIds.put(R.id.whats_not_inculeded_view, 19);
        sViewsWithIds.put(R.id.txt_not_What_Included, 20);
        sViewsWithIds.put(R.id.whats_not_included_pic, 21);
        sViewsWithIds.put(R.id.whats_not_included_pic_progressBar, 22);
        sViewsWithIds.put(R.id.whats_not_included_text, 23);
        sViewsWithIds.put(R.id.What_You_Can_Expect_From_Us_view, 24);
        sViewsWithIds.put(R.id.txt_What_You_Can_Expect_From_Us, 25);
        sViewsWithIds.put(R.id.What_You_Can_Expect_From_Us_pic, 26);
        sViewsWithIds.put(R.id.What_You_Can_Expect_From_Us_pic_progressBar, 27);
        sViewsWithIds.put(R.id.What_You_Can_Expect_From_Us_text, 28);
        sViewsWithIds.put(R.id.What_We_Can_Expect_From_You_view, 29);
        sViewsWithIds.put(R.id.txt_What_We_Can_Expect_From_You, 30);
        sViewsWithIds.put(R.id.What_We_Can_Expect_From_You_pic, 31);
        sViewsWithIds.put(R.id.What_We_Can_Expect_From_You_pic_progressBar, 32);
        sViewsWithIds.put(R.id.What_We_Can_Expect_From_You_text, 33);
        sViewsWithIds.put(R.id.dropdown, 34);
        sViewsWithIds.put(R.id.addonView, 35);
        sViewsWithIds.put(R.id.select_option, 36);
        sViewsWithIds.put(R.id.select_option_details, 37);
        sViewsWithIds.put(R.id.recyclerView, 38);
        sViewsWithIds.put(R.id.bottomView, 39);
        sViewsWithIds.put(R.id.totalPriceView, 40);
        sViewsWithIds.put(R.id.price, 41);
        sViewsWithIds.put(R.id.name, 42);
        sViewsWithIds.put(R.id.intro_btn_next, 43);
    }
    /**
     * Root of the layout, taken from slot 0; it has no public field in the parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the slot count: the 43 views from the id table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first three are slots
        // 31, 32 and 33, the What_We_Can_Expect_From_You pic, pic_progressBar and text ids. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout now that mapping has used it; setRootTag
        // then stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first executeBindings still runs
        // even though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing is bound, and it replaces the all-ones
                // starting value set by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same monitor used by invalidateAll and hasPendingBindings keeps a
            // concurrent invalidate from being lost halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
