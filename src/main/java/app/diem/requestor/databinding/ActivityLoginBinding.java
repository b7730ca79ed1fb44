/*
 * Holds typed references to the seven views with ids in the activity_login layout: two text
 * fields, a password visibility image, a log in button, a Facebook button, a LinearLayout and a
 * sign up text. The inflate overloads all route to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads route to ViewDataBinding.bind, so each returned binding points
 * at one inflated tree. ActivityLoginBindingImpl maps that tree into an array of eight slots. It
 * passes slots 1, 6, 5, 4, 2, 3 and 7 to this constructor, which follows the alphabetical order of
 * the parameters.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Views of activity_login: the email and password fields, the show-password toggle, and the log
 * in, Facebook and sign up buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailTxt;

    @NonNull
    public final Button fbBtn;

    @NonNull
    public final LinearLayout fbbuttonView;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final EditText passTxt;

    @NonNull
    public final ImageView passwordVisible;

    /**
     * Typed TextView even though it is named as a button. Changing its widget type means changing
     * this field and the Impl's cast of slot 7 together.
     */
    @NonNull
    public final TextView signupBtn;

    /**
     * The Impl passes 0 as the local field count. Each view parameter is stored as given, with no
     * null check.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText emailTxt
            , Button fbBtn
            , LinearLayout fbbuttonView
            , Button loginBtn
            , EditText passTxt
            , ImageView passwordVisible
            , TextView signupBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTxt = emailTxt;
        this.fbBtn = fbBtn;
        this.fbbuttonView = fbbuttonView;
        this.loginBtn = loginBtn;
        this.passTxt = passTxt;
        this.passwordVisible = passwordVisible;
        this.signupBtn = signupBtn;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_login.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for view; the cast
        // narrows its ViewDataBinding result to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
