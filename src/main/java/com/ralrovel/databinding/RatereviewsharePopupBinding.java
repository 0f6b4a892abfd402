/*
 * Gives typed access to the six views of the ratereviewshare_popup layout, five declared as
 * views.CustomFontTextView and one as LinearLayout, as final fields set once by a subclass
 * constructor. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.ratereviewshare_popup and the bind overloads through ViewDataBinding.bind, leaving the
 * library to construct the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Declares no bindable variable, so callers work with the popup through these view fields.
 */
public abstract class RatereviewsharePopupBinding extends ViewDataBinding {
    @NonNull
    public final views.CustomFontTextView cancel;

    @NonNull
    public final android.widget.LinearLayout llLayoutMore;

    @NonNull
    public final views.CustomFontTextView tvMore;

    @NonNull
    public final views.CustomFontTextView tvRatereview;

    @NonNull
    public final views.CustomFontTextView tvReport;

    @NonNull
    public final views.CustomFontTextView tvSharebook;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. The views are stored in the
     * order received, so a subclass must pass them in this parameter order or fields will hold the
     * wrong views.
     */
    protected RatereviewsharePopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , views.CustomFontTextView cancel
            , android.widget.LinearLayout llLayoutMore
            , views.CustomFontTextView tvMore
            , views.CustomFontTextView tvRatereview
            , views.CustomFontTextView tvReport
            , views.CustomFontTextView tvSharebook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.llLayoutMore = llLayoutMore;
        this.tvMore = tvMore;
        this.tvRatereview = tvRatereview;
        this.tvReport = tvReport;
        this.tvSharebook = tvSharebook;
    }

    @NonNull
    public static RatereviewsharePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatereviewsharePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, as LayoutInflater.inflate
        // would do; the binding is returned either way, not the parent.
        return ViewDataBinding.<RatereviewsharePopupBinding>inflateInternal(inflater, R.layout.ratereviewshare_popup, root, attachToRoot, component);
    }

    @NonNull
    public static RatereviewsharePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatereviewsharePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so layout parameters on the popup's root element are not applied
        // until the caller attaches binding.getRoot() somewhere.
        return ViewDataBinding.<RatereviewsharePopupBinding>inflateInternal(inflater, R.layout.ratereviewshare_popup, null, false, component);
    }

    public static RatereviewsharePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatereviewsharePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the implementation to build; the cast narrows its
        // generic ViewDataBinding result.
        return (RatereviewsharePopupBinding)bind(component, view, R.layout.ratereviewshare_popup);
    }
}
