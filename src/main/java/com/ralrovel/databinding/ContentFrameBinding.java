/*
 * Abstract base for the content frame layout. It exposes that layout's FrameLayout and ProgressBar
 * as public final fields filled by the constructor. The layout has no variables, so the binding
 * only gives typed access to those two views. The static inflate overloads inflate
 * R.layout.content_frame, and bind attaches to an existing view; the overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class ContentFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mainFrameLayout;

    @NonNull
    public final android.widget.ProgressBar progressbarMain;

    protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout mainFrameLayout
            , android.widget.ProgressBar progressbarMain) {
        // The base constructor runs first and then both views are stored; subclasses must pass the
        // views found in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFrameLayout = mainFrameLayout;
        this.progressbarMain = progressbarMain;
    }

    @NonNull
    public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the frame is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ContentFrameBinding>inflateInternal(inflater, R.layout.content_frame, root, attachToRoot, component);
    }

    @NonNull
    public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.<ContentFrameBinding>inflateInternal(inflater, R.layout.content_frame, null, false, component);
    }

    public static ContentFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the content_frame layout id, so the view must come from that
        // layout.
        return (ContentFrameBinding)bind(component, view, R.layout.content_frame);
    }
}
