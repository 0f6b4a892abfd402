/*
 * Declares the binding type for the payment options layout, holding the PaymentOptionsActivity
 * variable and offering static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_payment_options. The library
 * then returns a concrete subclass, which implements setActivity.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {
    /**
     * Returned by getActivity; subclasses assign it in setActivity and read it when a bound view
     * is clicked.
     */
    @Bindable
    protected com.ralrovel.PaymentOptionsActivity mActivity;

    protected ActivityPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so each concrete binding can also mark the variable dirty and notify observers
     * after storing it.
     */
    public abstract void setActivity(@Nullable com.ralrovel.PaymentOptionsActivity Activity);

    @Nullable
    public com.ralrovel.PaymentOptionsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads only add DataBindingUtil's default component and delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, null, false, component);
    }

    public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks the binding up by this layout id, and the cast narrows the library's general
        // ViewDataBinding result to this type.
        return (ActivityPaymentOptionsBinding)bind(component, view, R.layout.activity_payment_options);
    }
}
