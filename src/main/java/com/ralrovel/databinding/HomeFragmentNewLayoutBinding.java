/*
 * Holds typed references to the views of home_fragment_new_layout and the nested binding of its
 * included book list, plus the bindable fragment variable and the static factories for the layout.
 * Inflate overloads that take no component use DataBindingUtil's default one and delegate to the
 * overloads that take a component. Those call ViewDataBinding.inflateInternal or bind with the
 * layout resource. Subclasses supply the views and the nested binding through the protected
 * constructor and implement setFragment, which is the only way mFragment is assigned.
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

/**
 * Abstract because setFragment and the binding logic live in the concrete subclass.
 */
public abstract class HomeFragmentNewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout cordinator;

    @NonNull
    public final android.widget.ImageView imgGift;

    @NonNull
    public final android.widget.ImageView imgMore;

    @NonNull
    public final android.widget.ImageView imgNoti;

    /**
     * Binding of the included home_frag_book_list layout; the subclass forwards invalidation,
     * pending checks, lifecycle owner and execution to it.
     */
    @NonNull
    public final HomeFragBookListBinding incLayout;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Read by the subclass when a click arrives, so clicks go to whichever fragment was set most
     * recently.
     */
    @Bindable
    protected fragment.HomeFragment mFragment;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 so
     * that incLayout can be watched.
     */
    protected HomeFragmentNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout cordinator
            , android.widget.ImageView imgGift
            , android.widget.ImageView imgMore
            , android.widget.ImageView imgNoti
            , HomeFragBookListBinding incLayout
            , android.widget.TextView tvSubTitle
            , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.cordinator = cordinator;
        this.imgGift = imgGift;
        this.imgMore = imgMore;
        this.imgNoti = imgNoti;
        this.incLayout = incLayout;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the fragment, mark it dirty and schedule a rebind.
     */
    public abstract void setFragment(@Nullable fragment.HomeFragment Fragment);

    @Nullable
    public fragment.HomeFragment getFragment() {
        // Returns null until setFragment has been called.
        return mFragment;
    }

    @NonNull
    public static HomeFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding class is created; the type argument only
        // types the result.
        return ViewDataBinding.<HomeFragmentNewLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_new_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the inflated view detached and without parent layout parameters.
        return ViewDataBinding.<HomeFragmentNewLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_new_layout, null, false, component);
    }

    public static HomeFragmentNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from home_fragment_new_layout, since the binding is resolved through
        // that layout id.
        return (HomeFragmentNewLayoutBinding)bind(component, view, R.layout.home_fragment_new_layout);
    }
}
