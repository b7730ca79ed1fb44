/*
 * Exposes the ten views with ids in the activity_register layout as final fields: a country code
 * picker, a profile image, six text fields, a terms text and a sign up button. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * reaches ViewDataBinding.bind with it. ActivityRegisterBindingImpl maps the tree into eleven
 * slots. It passes them to this constructor in the alphabetical order of the fields rather than in
 * layout order, so its slot list and this parameter list must stay in step.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

import com.hbb20.CountryCodePicker;

/**
 * Views of activity_register: the profile photo, name, email, mobile and password fields, the
 * terms text and the sign up button.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Taken from slot 5, which sits just before mobileEt at slot 6 in the layout's order.
     */
    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final ImageView editProfile;

    @NonNull
    public final EditText emailEt;

    @NonNull
    public final EditText firstNameEt;

    @NonNull
    public final EditText lastNameEt;

    @NonNull
    public final EditText mobileEt;

    @NonNull
    public final EditText passwordEt;

    /**
     * Slot 8, after passwordEt at slot 7. Both are EditText, so swapping them in the Impl's casts
     * would still compile, yet each field would bind to the other view.
     */
    @NonNull
    public final EditText retypePasswordEt;

    @NonNull
    public final Button signupBtn;

    @NonNull
    public final TextView termsPrivacy;

    /**
     * The Impl passes 0 as the local field count. The ten views arrive in the alphabetical order
     * of these parameters, which the Impl meets by passing slots 5, 1, 4, 2, 3, 6, 7, 8, 10 and 9.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CountryCodePicker ccp
            , ImageView editProfile
            , EditText emailEt
            , EditText firstNameEt
            , EditText lastNameEt
            , EditText mobileEt
            , EditText passwordEt
            , EditText retypePasswordEt
            , Button signupBtn
            , TextView termsPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.editProfile = editProfile;
        this.emailEt = emailEt;
        this.firstNameEt = firstNameEt;
        this.lastNameEt = lastNameEt;
        this.mobileEt = mobileEt;
        this.passwordEt = passwordEt;
        this.retypePasswordEt = retypePasswordEt;
        this.signupBtn = signupBtn;
        this.termsPrivacy = termsPrivacy;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_register.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for view; the cast
        // narrows its ViewDataBinding result to this type.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
