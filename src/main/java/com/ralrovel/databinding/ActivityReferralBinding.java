/*
 * Declares the binding type for the referral layout and exposes seven of its views as public final
 * fields. Among them are the user name, points and subscription text, two clickable-looking
 * layouts and the toolbar with its title. A concrete subclass finds the views and passes them
 * through the protected constructor. The static inflate and bind methods route to ViewDataBinding
 * with R.layout.activity_referral, and the library supplies that subclass.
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

public abstract class ActivityReferralBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameUser;

    @NonNull
    public final android.widget.TextView points;

    @NonNull
    public final android.widget.LinearLayout redeemLay;

    @NonNull
    public final android.widget.LinearLayout referFriendLay;

    @NonNull
    public final android.widget.TextView subscriptionDays;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvToolbartitle;

    /**
     * Parameters follow field-name order; subclasses supply each from the slot where the view was
     * mapped, so the two orders differ.
     */
    protected ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameUser
            , android.widget.TextView points
            , android.widget.LinearLayout redeemLay
            , android.widget.LinearLayout referFriendLay
            , android.widget.TextView subscriptionDays
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvToolbartitle) {
        // The superclass constructor runs first, and the views are assigned only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameUser = nameUser;
        this.points = points;
        this.redeemLay = redeemLay;
        this.referFriendLay = referFriendLay;
        this.subscriptionDays = subscriptionDays;
        this.toolbar = toolbar;
        this.tvToolbartitle = tvToolbartitle;
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_referral fixes which layout all these factories inflate.
        return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is left unattached.
        return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, null, false, component);
    }

    public static ActivityReferralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind find the right binding for an existing view; the cast narrows
        // the result.
        return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
    }
}
