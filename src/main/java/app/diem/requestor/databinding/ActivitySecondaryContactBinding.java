/*
 * Holds the seven view references of the secondary contact screen and gives static ways to get
 * them. Each inflate and bind overload passes R.layout.activity_secondary_contact to the
 * ViewDataBinding base, which builds the concrete subclass that fills these fields. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. All fields are final and set once in the constructor, so a binding always points at
 * the same views.
 */
package app.diem.requestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.R;

/**
 * Views of activity_secondary_contact: the name, email and mobile fields, the price, and the back,
 * skip and next buttons.
 */
public abstract class ActivitySecondaryContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;

    @NonNull
    public final EditText email;

    @NonNull
    public final EditText fullName;

    @NonNull
    public final Button introBtnNext;

    @NonNull
    public final EditText mobile;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView skip;

    /**
     * Three parameters share the EditText type (email, fullName, mobile) and three share TextView
     * (back, price, skip), so passing two of them in swapped order still compiles but binds the
     * wrong view.
     */
    protected ActivitySecondaryContactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView back
            , EditText email
            , EditText fullName
            , Button introBtnNext
            , EditText mobile
            , TextView price
            , TextView skip) {
        // The base keeps the component, the root view and the local field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.email = email;
        this.fullName = fullName;
        this.introBtnNext = introBtnNext;
        this.mobile = mobile;
        this.price = price;
        this.skip = skip;
    }

    /**
     * A non-null root gives layout params; attachToRoot also adds the view to root.
     */
    @NonNull
    public static ActivitySecondaryContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecondaryContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this binding type without a cast
        // here.
        return ViewDataBinding.<ActivitySecondaryContactBinding>inflateInternal(inflater, R.layout.activity_secondary_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySecondaryContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecondaryContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout params and is not attached.
        return ViewDataBinding.<ActivitySecondaryContactBinding>inflateInternal(inflater, R.layout.activity_secondary_contact, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_secondary_contact.
     */
    public static ActivitySecondaryContactBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySecondaryContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, which this cast narrows to this layout's
        // binding type.
        return (ActivitySecondaryContactBinding)bind(component, view, R.layout.activity_secondary_contact);
    }
}
