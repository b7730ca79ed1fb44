/*
 * Gives typed access to seven views of the dod_post_screen layout through final fields that the
 * protected constructor sets once. The inflate overloads create the tree and the binding together,
 * and the bind overloads wrap a tree that is already inflated. Each passes this layout's resource
 * id to ViewDataBinding and casts the result to this type.
 */
package app.diem.requestor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class DodPostScreenBinding
        extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout bottomView;
    /**
     * This binding sets no adapter on the ViewPager, so it shows no pages until the owning code
     * supplies one.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager container;
    @NonNull
    public final android.widget.Button introBtnNext;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContent;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.LinearLayout totalPriceView;
    /**
     * View arguments follow the field order; swapping two arguments of the same type would compile
     * and silently cross the fields.
     */
    protected DodPostScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout bottomView, androidx.viewpager.widget.ViewPager container
        , android.widget.Button introBtnNext, androidx.constraintlayout.widget.ConstraintLayout mainContent
        , android.widget.TextView name, android.widget.TextView price, android.widget.LinearLayout totalPriceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.container = container;
        this.introBtnNext = introBtnNext;
        this.mainContent = mainContent;
        this.name = name;
        this.price = price;
        this.totalPriceView = totalPriceView;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new tree is added to root or
     * root only lends its layout params.
     */
    @NonNull
    public static DodPostScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dod_post_screen via inflateInternal; the fixed layout id is what makes the cast
     * hold.
     */
    @NonNull
    @Deprecated
    public static DodPostScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (DodPostScreenBinding)androidx.databinding.ViewDataBinding.<DodPostScreenBinding>inflateInternal(inflater, app.diem.requestor.R.layout.dod_post_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DodPostScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false: the returned tree is detached, and its XML root layout
     * params are not applied.
     */
    @NonNull
    @Deprecated
    public static DodPostScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (DodPostScreenBinding)androidx.databinding.ViewDataBinding.<DodPostScreenBinding>inflateInternal(inflater, app.diem.requestor.R.layout.dod_post_screen, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a dod_post_screen tree; the default component is used.
     */
    public static DodPostScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DodPostScreenBinding bind(@NonNull android.view.View view,
            @Nullable java.lang.Object bindingComponent) {
        return (DodPostScreenBinding)bind(bindingComponent, view, app.diem.requestor.R.layout.dod_post_screen);
    }
}
