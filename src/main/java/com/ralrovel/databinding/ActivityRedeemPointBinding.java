/*
 * Declares the binding type for the redeem point layout and exposes six of its views as public
 * final fields, among them the toolbar, the points text and the redeem button. The protected
 * constructor receives those views already found by a concrete subclass. The static inflate and
 * bind methods route to ViewDataBinding with R.layout.activity_redeem_point, and the library
 * supplies that subclass.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public abstract class ActivityRedeemPointBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProfileUserImage;

    @NonNull
    public final android.widget.TextView points;

    @NonNull
    public final android.widget.Button redeemPoints;

    @NonNull
    public final android.widget.TextView redeemYourPoint;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvToolbartitle;

    /**
     * Views arrive in field-name order, not layout order; each subclass picks every argument from
     * its own mapped slot.
     */
    protected ActivityRedeemPointBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivProfileUserImage
            , android.widget.TextView points
            , android.widget.Button redeemPoints
            , android.widget.TextView redeemYourPoint
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvToolbartitle) {
        // The superclass must be set up first; the view fields are only assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfileUserImage = ivProfileUserImage;
        this.points = points;
        this.redeemPoints = redeemPoints;
        this.redeemYourPoint = redeemYourPoint;
        this.toolbar = toolbar;
        this.tvToolbartitle = tvToolbartitle;
    }

    @NonNull
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties every inflate overload to this binding type.
        return ViewDataBinding.<ActivityRedeemPointBinding>inflateInternal(inflater, R.layout.activity_redeem_point, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityRedeemPointBinding>inflateInternal(inflater, R.layout.activity_redeem_point, null, false, component);
    }

    public static ActivityRedeemPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRedeemPointBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding for an existing view by this layout id; the cast narrows the
        // general result.
        return (ActivityRedeemPointBinding)bind(component, view, R.layout.activity_redeem_point);
    }
}
