/*
 * Holds the one button of the sign-up success screen and gives static ways to get it. Each inflate
 * and bind overload passes R.layout.activity_signup_successfull to the ViewDataBinding base, which
 * builds the concrete subclass that fills the field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Views of activity_signup_successfull: the button that leaves the screen.
 */
public abstract class ActivitySignupSuccessfullBinding extends ViewDataBinding {
    @NonNull
    public final Button loginBtn;

    /**
     * A subclass passes the view it found for loginBtn after its other base arguments.
     */
    protected ActivitySignupSuccessfullBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button loginBtn) {
        // The base keeps the component, the root view and the local field count before the button
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivitySignupSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this binding type without a cast.
        return ViewDataBinding.<ActivitySignupSuccessfullBinding>inflateInternal(inflater, R.layout.activity_signup_successfull, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignupSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
        // Only adds the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivitySignupSuccessfullBinding>inflateInternal(inflater, R.layout.activity_signup_successfull, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_signup_successfull.
     */
    public static ActivitySignupSuccessfullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignupSuccessfullBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, which this cast narrows to this layout's
        // binding type.
        return (ActivitySignupSuccessfullBinding)bind(component, view, R.layout.activity_signup_successfull);
    }
}
