/*
 * Gives typed access to six views of the activity_view_bookmarks layout: a RecyclerView, two
 * ImageViews, two LinearLayouts and a TextView. A concrete subclass fills the fields once through
 * the protected constructor. The static inflate and bind methods reach that subclass through the
 * ViewDataBinding base class, keyed by the layout id. No bindable variable is declared, so callers
 * use the binding only to reach views.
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

public abstract class ActivityViewBookmarksBinding extends ViewDataBinding {
    /**
     * All six references are final and are assigned only in the constructor, so each points at the
     * same view for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bookmarkList;

    @NonNull
    public final android.widget.ImageView bottomPauseIcon;

    @NonNull
    public final android.widget.ImageView bottomPlayIcon;

    @NonNull
    public final android.widget.LinearLayout collapseLayout;

    @NonNull
    public final android.widget.LinearLayout dragView;

    @NonNull
    public final android.widget.TextView tvBookNameCollapse;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout's slot order.
     * The two ImageViews are neighbours, so swapping them would still compile but would wire the
     * play and pause icons the wrong way round.
     */
    protected ActivityViewBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView bookmarkList
            , android.widget.ImageView bottomPauseIcon
            , android.widget.ImageView bottomPlayIcon
            , android.widget.LinearLayout collapseLayout
            , android.widget.LinearLayout dragView
            , android.widget.TextView tvBookNameCollapse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkList = bookmarkList;
        this.bottomPauseIcon = bottomPauseIcon;
        this.bottomPlayIcon = bottomPlayIcon;
        this.collapseLayout = collapseLayout;
        this.dragView = dragView;
        this.tvBookNameCollapse = tvBookNameCollapse;
    }

    @NonNull
    public static ActivityViewBookmarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload. attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewBookmarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_view_bookmarks under the given parent and returns the
        // binding created for its root.
        return ViewDataBinding.<ActivityViewBookmarksBinding>inflateInternal(inflater, R.layout.activity_view_bookmarks, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewBookmarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root view is not placed in
        // any hierarchy.
        return ViewDataBinding.<ActivityViewBookmarksBinding>inflateInternal(inflater, R.layout.activity_view_bookmarks, null, false, component);
    }

    public static ActivityViewBookmarksBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind returns a binding made for the activity_view_bookmarks
        // layout id.
        return (ActivityViewBookmarksBinding)bind(component, view, R.layout.activity_view_bookmarks);
    }
}
