/*
 * Declares the view holder for the booksearch_screenitem row: thirteen view references fixed at
 * construction and two bindable variables, a Book and an OnItemClickListener. The static inflate
 * and bind methods build an instance from that layout through the data binding library. Subclasses
 * implement the two setters, which decide how values are stored and when views refresh.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;
import com.eugeneek.smilebar.SmileBar;
import com.facebook.drawee.view.SimpleDraweeView;

import interfaces.OnItemClickListener;

import model.Book;

public abstract class BooksearchScreenitemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imgBook;
    @NonNull
    public final ImageView ivFav;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final SmileBar ratingBar;
    @NonNull
    public final TextView review;
    @NonNull
    public final LinearLayout rlMyLibrary;
    @NonNull
    public final TextView tvAuthorname;
    @NonNull
    public final TextView tvAuthornameHeading;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvDurationHeading;
    @NonNull
    public final TextView tvNarratorname;
    @NonNull
    public final TextView tvNarratornameHeading;
    /**
     * Book currently shown by the row, as last stored by a subclass setter; getBookdetail returns
     * it unchanged and it may be null.
     */
    @Bindable
    protected Book mBookdetail;
    /**
     * Receiver for taps on the row's name fields; null is allowed.
     */
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * Subclasses pass views already located in the inflated layout; _localFieldCount tells the
     * base class how many observable fields it tracks.
     */
    protected BooksearchScreenitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SimpleDraweeView imgBook, ImageView ivFav, LinearLayout moreLayout, SmileBar ratingBar,
                                          TextView review, LinearLayout rlMyLibrary, TextView tvAuthorname, TextView tvAuthornameHeading,
                                          TextView tvBookName, TextView tvDuration, TextView tvDurationHeading, TextView tvNarratorname,
                                          TextView tvNarratornameHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBook = imgBook;
        this.ivFav = ivFav;
        this.moreLayout = moreLayout;
        this.ratingBar = ratingBar;
        this.review = review;
        this.rlMyLibrary = rlMyLibrary;
        this.tvAuthorname = tvAuthorname;
        this.tvAuthornameHeading = tvAuthornameHeading;
        this.tvBookName = tvBookName;
        this.tvDuration = tvDuration;
        this.tvDurationHeading = tvDurationHeading;
        this.tvNarratorname = tvNarratorname;
        this.tvNarratornameHeading = tvNarratornameHeading;
    }

    /**
     * The view is not updated here; a subclass records the change and the new values appear only
     * when bindings next execute.
     */
    public abstract void setBookdetail(@Nullable Book Bookdetail);

    @Nullable
    public Book getBookdetail() {
        return mBookdetail;
    }

    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated row is added to
     * root.
     */
    @NonNull
    public static BooksearchScreenitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BooksearchScreenitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return (BooksearchScreenitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.booksearch_screenitem, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is neither attached nor given layout params from a
     * parent.
     */
    @NonNull
    public static BooksearchScreenitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BooksearchScreenitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BooksearchScreenitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.booksearch_screenitem, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from booksearch_screenitem instead of inflating a new
     * one.
     */
    public static BooksearchScreenitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BooksearchScreenitemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BooksearchScreenitemBinding) bind(component, view, R.layout.booksearch_screenitem);
    }
}
