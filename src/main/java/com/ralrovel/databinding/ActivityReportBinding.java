/*
 * Declares typed view fields for the report screen layout, namely a message input, a list, the
 * toolbar, its title text, a heading and a submit text, together with the static entry points that
 * inflate or bind that layout. Each inflate and bind overload either fills in DataBindingUtil's
 * default component or passes on the one it is given, and it always uses R.layout.activity_report.
 * The library then returns a concrete subclass such as ActivityReportBindingImpl, which fills
 * these fields from the inflated tree through the protected constructor.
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

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etReportMessage;

    @NonNull
    public final android.widget.ListView reportList;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvToolbartitle;

    /**
     * The local field count goes to ViewDataBinding to size its tracking of observed fields; both
     * subclasses in this package pass 0.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etReportMessage
            , android.widget.ListView reportList
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvSubmit
            , android.widget.TextView tvTitle
            , android.widget.TextView tvToolbartitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReportMessage = etReportMessage;
        this.reportList = reportList;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvToolbartitle = tvToolbartitle;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root; when it is false, root only
        // supplies layout params and may be null.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view gets no parent layout
        // params.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from activity_report; the library's result is cast to
        // this type.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
