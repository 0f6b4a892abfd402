/*
 * Abstract binding for the edit-profile screen. It exposes the save button, three edit texts, an
 * image button, a rounded user image and the toolbar view as public final fields, and keeps the
 * bindable User in mUserprofile. Concrete subclasses implement setUserprofile to store the user,
 * watch it for changes and schedule a rebind. Every inflate and bind overload ends in the data
 * binding library's inflateInternal or bind with R.layout.edit_profile_screen. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrovel.R;

import model.User;

@SuppressWarnings("unchecked")
public abstract class EditProfileScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnEditProfileSave;
    @NonNull
    public final android.widget.EditText etEditProfileEmail;
    @NonNull
    public final android.widget.EditText etEditProfileName;
    @NonNull
    public final android.widget.EditText etEditProfileUsername;
    @NonNull
    public final android.widget.ImageView ivEditProfileBtn;
    @NonNull
    public final com.github.siyamed.shapeimageview.RoundedImageView ivEditProfileUserImage;
    /**
     * Typed as a plain View, so callers must cast it to reach any toolbar-specific API.
     */
    @NonNull
    public final View toolbar;
    /**
     * Stays null until setUserprofile runs; getUserprofile returns it as it is.
     */
    @Bindable
    protected User mUserprofile;

    /**
     * The subclass resolves the views before this call, in the order the parameters list them. The
     * base only stores them.
     */
    protected EditProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnEditProfileSave
        , android.widget.EditText etEditProfileEmail
        , android.widget.EditText etEditProfileName
        , android.widget.EditText etEditProfileUsername
        , android.widget.ImageView ivEditProfileBtn
        , com.github.siyamed.shapeimageview.RoundedImageView ivEditProfileUserImage
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditProfileSave = btnEditProfileSave;
        this.etEditProfileEmail = etEditProfileEmail;
        this.etEditProfileName = etEditProfileName;
        this.etEditProfileUsername = etEditProfileUsername;
        this.ivEditProfileBtn = ivEditProfileBtn;
        this.ivEditProfileUserImage = ivEditProfileUserImage;
        this.toolbar = toolbar;
    }
    /**
     * Implementations also register the user for change notifications, so property changes on it
     * can refresh the edit texts.
     */
    public abstract void setUserprofile(@Nullable User Userprofile);
    @Nullable
    public User getUserprofile() {
        return mUserprofile;
    }

    @NonNull
    public static EditProfileScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the returned binding's root is already a child of root.
        return (EditProfileScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.edit_profile_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditProfileScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a view with no parent, left for the caller to add.
        return (EditProfileScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.edit_profile_screen, null, false, bindingComponent);
    }
    public static EditProfileScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditProfileScreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from edit_profile_screen.
        return (EditProfileScreenBinding)bind(bindingComponent, view, R.layout.edit_profile_screen);
    }
}
