/*
 * Declares the typed handle for the activity_job_assinged layout. Each view the screen code needs
 * is a public final field, set once by the constructor. The static inflate and bind methods get an
 * instance through the data-binding library, which creates the concrete subclass. Overloads
 * without a component pass the library's default component.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Abstract so that instances come only from the library's inflate or bind calls, which build the
 * concrete subclass.
 */
public abstract class ActivityJobAssingedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomView;

    @NonNull
    public final ViewPager container;

    @NonNull
    public final Button introBtnFinish;

    @NonNull
    public final Button introBtnNext;

    @NonNull
    public final ImageView introIndicator0;

    @NonNull
    public final ImageView introIndicator1;

    @NonNull
    public final ImageView introIndicator2;

    /**
     * Typed as the layout's root container; the concrete subclass fills it from slot 0 of its
     * mapped views.
     */
    @NonNull
    public final ConstraintLayout mainContent;

    protected ActivityJobAssingedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bottomView, ViewPager container, Button introBtnFinish, Button introBtnNext,
            ImageView introIndicator0, ImageView introIndicator1, ImageView introIndicator2,
            ConstraintLayout mainContent) {
        // _localFieldCount tells the base class how many observed fields to track; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.container = container;
        this.introBtnFinish = introBtnFinish;
        this.introBtnNext = introBtnNext;
        this.introIndicator0 = introIndicator0;
        this.introIndicator1 = introIndicator1;
        this.introIndicator2 = introIndicator2;
        this.mainContent = mainContent;
    }

    @NonNull
    public static ActivityJobAssingedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so this overload and the deprecated one agree
        // whenever the caller would pass that same component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobAssingedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, adding it to root only when attachToRoot is true, and returns the
        // binding the library builds for that layout id.
        return ViewDataBinding.<ActivityJobAssingedBinding>inflateInternal(inflater, app.diem.requestor.R.layout.activity_job_assinged, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJobAssingedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobAssingedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // view hierarchy itself.
        return ViewDataBinding.<ActivityJobAssingedBinding>inflateInternal(inflater, app.diem.requestor.R.layout.activity_job_assinged, null, false, component);
    }
    public static ActivityJobAssingedBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, returns its binding using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJobAssingedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this layout's binding type for the
        // activity_job_assinged layout id.
        return (ActivityJobAssingedBinding)bind(component, view, app.diem.requestor.R.layout.activity_job_assinged);
    }
}
