/*
 * Holds eight typed view references for the subscription layout and the static entry points that
 * inflate or bind it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_subscription, using DataBindingUtil's default component unless one is passed
 * in. The library hands back a concrete subclass such as ActivitySubscriptionBindingImpl, whose
 * constructor pushes the mapped views into the protected constructor here in parameter order, so
 * the fields are final and set once per inflated tree.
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

/**
 * Subscription screen: the plans pager, subscribe, restore, promo code and payment options.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnPaymentOptions;

    @NonNull
    public final android.widget.TextView btnPromo;

    @NonNull
    public final android.widget.TextView btnRestore;

    @NonNull
    public final android.widget.TextView btnSubscribe;

    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSubscriptionStatus;

    @NonNull
    public final android.widget.TextView tvToolbartitle;

    /**
     * The local field count tells ViewDataBinding how many observed fields to track; both
     * subclasses in this package pass 0.
     */
    protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnPaymentOptions
            , android.widget.TextView btnPromo
            , android.widget.TextView btnRestore
            , android.widget.TextView btnSubscribe
            , androidx.viewpager.widget.ViewPager pager
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvSubscriptionStatus
            , android.widget.TextView tvToolbartitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPaymentOptions = btnPaymentOptions;
        this.btnPromo = btnPromo;
        this.btnRestore = btnRestore;
        this.btnSubscribe = btnSubscribe;
        this.pager = pager;
        this.toolbar = toolbar;
        this.tvSubscriptionStatus = tvSubscriptionStatus;
        this.tvToolbartitle = tvToolbartitle;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds, then takes the four-argument
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot set to true, the inflated tree joins root; with false, root only
        // provides layout params.
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result stands alone and has no parent layout
        // params.
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
    }

    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from activity_subscription instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's return value is cast to this binding type.
        return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
