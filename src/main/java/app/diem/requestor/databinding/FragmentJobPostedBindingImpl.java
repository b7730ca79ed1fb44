/*
 * Connects a fragment_job_posted view tree, rooted at a ScrollView, to the 28 view fields of
 * FragmentJobPostedBinding. The static table gives each of 28 view ids a slot from 1 to 28.
 * mapBindings then walks the tree and fills a 29-slot array, and the private constructor reorders
 * those slots into the superclass's parameter order. Nothing is bound from data, so after
 * construction the only work left is clearing the dirty flag in executeBindings.
 */
package app.diem.requestor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

public class FragmentJobPostedBindingImpl extends FragmentJobPostedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the table entries rather than the field names, so the constructor
        // below has to pick slots out of order.
        sViewsWithIds.put(R.id.section_label_1, 1);
        sViewsWithIds.put(R.id.section_label_2, 2);
        sViewsWithIds.put(R.id.job_post_image, 3);
        sViewsWithIds.put(R.id.section_label_3, 4);
        sViewsWithIds.put(R.id.section_label_4, 5);
        sViewsWithIds.put(R.id.screen_image, 6);
        sViewsWithIds.put(R.id.booking_confirm_view, 7);
        sViewsWithIds.put(R.id.dod_screen_title, 8);
        sViewsWithIds.put(R.id.Congratulations, 9);
        sViewsWithIds.put(R.id.txt_cancel, 10);
        sViewsWithIds.put(R.id.order_confirm_title, 11);
        sViewsWithIds.put(R.id.jobber_profile, 12);
        sViewsWithIds.put(R.id.jobberName, 13);
        sViewsWithIds.put(R.id.sub_title, 14);
        sViewsWithIds.put(R.id.my_order_message, 15);
        sViewsWithIds.put(R.id.match_expert_view, 16);
        sViewsWithIds.put(R.id.date_message, 17);
        sViewsWithIds.put(R.id.dod_confirm_detail_title, 18);
        sViewsWithIds.put(R.id.category, 19);
        sViewsWithIds.put(R.id.price_view, 20);
        sViewsWithIds.put(R.id.price, 21);
        sViewsWithIds.put(R.id.order, 22);
        sViewsWithIds.put(R.id.address, 23);
        sViewsWithIds.put(R.id.date, 24);
        sViewsWithIds.put(R.id.time, 25);
        sViewsWithIds.put(R.id.notes_header, 26);
        sViewsWithIds.put(R.id.dod_edit_title, 27);
        sViewsWithIds.put(R.id.bottom_image, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentJobPostedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 29 is slot 0 for the root plus the 28 mapped ids; a view whose id is absent from the
        // table gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentJobPostedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are picked out of order to fit the sorted parameter list. The first parameter,
        // Congratulations, comes from slot 9 because R.id.Congratulations was mapped to 9, and
        // address comes from slot 23. Each cast must match the widget type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the root view, which is why the id table starts at 1; the cast requires a
        // ScrollView root.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled rebind never sees a partly
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than doing the binding work inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1L start value that is present
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so no id is stored, yet the method still reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here because the layout has no binding expressions;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
