/*
 * Exposes the four named views of the search toolbar layout as public fields and provides static
 * helpers to inflate R.layout.search_toolbar or to bind a view already inflated from it. It
 * declares no bindable variables. Subclasses supply the views through the constructor and handle
 * dirty tracking.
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

public abstract class SearchToolbarBinding extends ViewDataBinding {
    @NonNull
    public final views.CustomEditText etBooksearch;
    @NonNull
    public final android.widget.LinearLayout searchBarLayout;
    @NonNull
    public final android.widget.LinearLayout toolbarSearchview;
    @NonNull
    public final android.widget.TextView tvToolbartitle;

    /**
     * Subclasses must pass the views in this order. The two LinearLayout parameters share a type,
     * so swapping them still compiles but assigns the wrong view.
     */
    protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , views.CustomEditText etBooksearch
        , android.widget.LinearLayout searchBarLayout
        , android.widget.LinearLayout toolbarSearchview
        , android.widget.TextView tvToolbartitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBooksearch = etBooksearch;
        this.searchBarLayout = searchBarLayout;
        this.toolbarSearchview = toolbarSearchview;
        this.tvToolbartitle = tvToolbartitle;
    }
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default and forward to the
        // deprecated variants that do the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchToolbarBinding>inflateInternal(inflater, R.layout.search_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the toolbar detached from any container.
        return ViewDataBinding.<SearchToolbarBinding>inflateInternal(inflater, R.layout.search_toolbar, null, false, component);
    }
    public static SearchToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps an existing view; the cast assumes the view came from the search toolbar
        // layout.
        return (SearchToolbarBinding)bind(component, view, R.layout.search_toolbar);
    }
}
