/*
 * Abstract binding for the bookmark item layout that holds the bindable bookmark and item click
 * listener and offers static factories. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which inflates
 * R.layout.bookmark_items through inflateInternal. bind does the same for an existing view.
 * Subclasses implement the two setters, and the getters return whatever was last stored.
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

public abstract class BookmarkItemsBinding extends ViewDataBinding {
    @Bindable
    protected model.Bookmark mBookmark;

    @Bindable
    protected interfaces.OnItemClickListener mItemClickListener;

    protected BookmarkItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBookmark(@Nullable model.Bookmark Bookmark);

    @Nullable
    public model.Bookmark getBookmark() {
        return mBookmark;
    }

    public abstract void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener);

    @Nullable
    public interfaces.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static BookmarkItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarkItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return ViewDataBinding.<BookmarkItemsBinding>inflateInternal(inflater, R.layout.bookmark_items, root, attachToRoot, component);
    }

    @NonNull
    public static BookmarkItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarkItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the inflated view is returned unattached.
        return ViewDataBinding.<BookmarkItemsBinding>inflateInternal(inflater, R.layout.bookmark_items, null, false, component);
    }

    public static BookmarkItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookmarkItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.bookmark_items, since bind
        // resolves the binding by that layout id.
        return (BookmarkItemsBinding)bind(component, view, R.layout.bookmark_items);
    }
}
