/*
 * Declares the view handles for the library popup layout and the static entry points that inflate
 * R.layout.my_library_popup or bind an already inflated view. Every inflate and bind overload ends
 * in inflateInternal or the base bind with a binding component; when none is given,
 * DataBindingUtil's default component is used. A subclass fills the public fields once through the
 * protected constructor.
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

import views.CustomFontTextView;

/**
 * The fields are final and set only in the constructor, so they refer to the same views for the
 * binding's whole life.
 */
public abstract class MyLibraryPopupBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView cancel;
    @NonNull
    public final View idDeleteBookView;
    @NonNull
    public final View rateAndReviewDivider;
    @NonNull
    public final CustomFontTextView tvDeleteBook;
    @NonNull
    public final CustomFontTextView tvDownloadToDevice;
    @NonNull
    public final CustomFontTextView tvPlayBook;
    @NonNull
    public final CustomFontTextView tvRatereview;
    @NonNull
    public final CustomFontTextView tvReportBook;
    @NonNull
    public final CustomFontTextView tvSharebook;
    @NonNull
    public final View viewDivider;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * MyLibraryPopupBindingImpl passes 0.
     */
    protected MyLibraryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView cancel
        , View idDeleteBookView
        , View rateAndReviewDivider
        , CustomFontTextView tvDeleteBook
        , CustomFontTextView tvDownloadToDevice
        , CustomFontTextView tvPlayBook
        , CustomFontTextView tvRatereview
        , CustomFontTextView tvReportBook
        , CustomFontTextView tvSharebook
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.idDeleteBookView = idDeleteBookView;
        this.rateAndReviewDivider = rateAndReviewDivider;
        this.tvDeleteBook = tvDeleteBook;
        this.tvDownloadToDevice = tvDownloadToDevice;
        this.tvPlayBook = tvPlayBook;
        this.tvRatereview = tvRatereview;
        this.tvReportBook = tvReportBook;
        this.tvSharebook = tvSharebook;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static MyLibraryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyLibraryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyLibraryPopupBinding>inflateInternal(inflater, R.layout.my_library_popup, root, attachToRoot, component);
    }

    @NonNull
    public static MyLibraryPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyLibraryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyLibraryPopupBinding>inflateInternal(inflater, R.layout.my_library_popup, null, false, component);
    }

    /**
     * Uses the layout id to create the binding for a view inflated from my_library_popup, then
     * casts it to this type.
     */
    public static MyLibraryPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyLibraryPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyLibraryPopupBinding)bind(component, view, R.layout.my_library_popup);
    }
}
