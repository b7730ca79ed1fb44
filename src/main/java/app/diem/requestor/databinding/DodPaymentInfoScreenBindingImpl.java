/*
 * Concrete binding for dod_payment_info_screen. It maps 21 view ids to slots 1 to 21 and lets
 * mapBindings fill a 22-slot array from the inflated tree, with the root in slot 0. It then passes
 * the slots to the parent constructor as typed fields. With no variables or observed fields, the
 * inherited rebind cycle only sets and clears mDirtyFlags under this object's lock.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DodPaymentInfoScreenBindingImpl extends DodPaymentInfoScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Each id maps to a slot number. For example, R.id.intro_btn_next is put at 21, and the
        // constructor passes bindings[21] as introBtnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.diem.requestor.R.id.select_option, 1);
        sViewsWithIds.put(app.diem.requestor.R.id.seize_the_day, 2);
        sViewsWithIds.put(app.diem.requestor.R.id.whats_next, 3);
        sViewsWithIds.put(app.diem.requestor.R.id.payment_block, 4);
        sViewsWithIds.put(app.diem.requestor.R.id.payment_icon, 5);
        sViewsWithIds.put(app.diem.requestor.R.id.payment_title, 6);
        sViewsWithIds.put(app.diem.requestor.R.id.payment_description, 7);
        sViewsWithIds.put(app.diem.requestor.R.id.relax_block, 8);
        sViewsWithIds.put(app.diem.requestor.R.id.relax_icon, 9);
        sViewsWithIds.put(app.diem.requestor.R.id.relax_title, 10);
        sViewsWithIds.put(app.diem.requestor.R.id.relax_description, 11);
        sViewsWithIds.put(app.diem.requestor.R.id.release_block, 12);
        sViewsWithIds.put(app.diem.requestor.R.id.release_icon, 13);
        sViewsWithIds.put(app.diem.requestor.R.id.release_title, 14);
        sViewsWithIds.put(app.diem.requestor.R.id.release_description, 15);
        sViewsWithIds.put(app.diem.requestor.R.id.icon, 16);
        sViewsWithIds.put(app.diem.requestor.R.id.bottomView, 17);
        sViewsWithIds.put(app.diem.requestor.R.id.totalPriceView, 18);
        sViewsWithIds.put(app.diem.requestor.R.id.price, 19);
        sViewsWithIds.put(app.diem.requestor.R.id.name, 20);
        sViewsWithIds.put(app.diem.requestor.R.id.intro_btn_next, 21);
    }

    public DodPaymentInfoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is 21 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DodPaymentInfoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth argument, mainContent, is bindings[0], the root ConstraintLayout, so the root
        // doubles as a public field. Every other slot is cast to the type its field declares.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag after mapBindings has used it to find the root.
        this.mainContent.setTag(null);
        // Attaches this binding to the root, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the pass, so repeated calls before the next frame run
        // executeBindings only once.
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

    /**
     * Holds no variables; nothing is stored, whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, which makes hasPendingBindings return false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
