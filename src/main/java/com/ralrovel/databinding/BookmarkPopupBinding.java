/*
 * Abstract binding for the bookmark popup layout, with no view fields or variables, that only
 * offers factories. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart, which inflates or binds R.layout.bookmark_popup.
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

public abstract class BookmarkPopupBinding extends ViewDataBinding {
    /**
     * Passes the local field count through; the popup binding supplies 0 because it observes
     * nothing.
     */
    protected BookmarkPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BookmarkPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarkPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false leaves the inflated root unattached, with root used only for layout
        // parameters.
        return ViewDataBinding.<BookmarkPopupBinding>inflateInternal(inflater, R.layout.bookmark_popup, root, attachToRoot, component);
    }

    @NonNull
    public static BookmarkPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarkPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BookmarkPopupBinding>inflateInternal(inflater, R.layout.bookmark_popup, null, false, component);
    }

    public static BookmarkPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookmarkPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from R.layout.bookmark_popup.
        return (BookmarkPopupBinding)bind(component, view, R.layout.bookmark_popup);
    }
}
