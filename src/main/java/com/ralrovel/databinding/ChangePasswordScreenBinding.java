/*
 * Abstract base for the change-password layout. It exposes the save button, the three password
 * fields and the toolbar view as public final fields, which subclasses fill from the inflated
 * layout. The static inflate overloads inflate R.layout.change_password_screen and return the
 * binding, and bind attaches one to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component; the deprecated ones take the component
 * explicitly.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

@SuppressWarnings("unchecked")
public abstract class ChangePasswordScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnChangePasswordSave;
    @NonNull
    public final android.widget.EditText etConfirmPassword;
    @NonNull
    public final android.widget.EditText etNewPassword;
    @NonNull
    public final android.widget.EditText etOldPassword;
    @NonNull
    public final View toolbar;

    protected ChangePasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChangePasswordSave
        , android.widget.EditText etConfirmPassword
        , android.widget.EditText etNewPassword
        , android.widget.EditText etOldPassword
        , View toolbar
    ) {
        // The views are stored right after the base constructor, so they are set before any
        // subclass constructor code reads them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePasswordSave = btnChangePasswordSave;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ChangePasswordScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChangePasswordScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.change_password_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangePasswordScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return (ChangePasswordScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.change_password_screen, null, false, bindingComponent);
    }
    public static ChangePasswordScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangePasswordScreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // bind looks the binding up by the change_password_screen layout id, so the view must come
        // from that layout for the cast to hold.
        return (ChangePasswordScreenBinding)bind(bindingComponent, view, R.layout.change_password_screen);
    }
}
