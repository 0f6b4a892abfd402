/*
 * Declares the image view and two bindable variables, a book model and a click listener, for the
 * recommended-book item layout. It also provides static ways to inflate that layout or to bind a
 * view already inflated from it. A subclass implements the two setters, while the getters here
 * just return the protected fields.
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

public abstract class RecommendedListCustLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageRecommended;
    /**
     * Both variables stay null until they are set. The subclass reads them during its binding pass
     * and again when the item is clicked.
     */
    @Bindable
    protected reponse.RecommendedBooks.DataRecommendedBooks mMymodel;
    @Bindable
    protected adapter.RecommendedBooksAdapter.ItemRecommendedClickInterface mItemClickListener;

    /**
     * _localFieldCount goes straight to the base class, which sizes its observable-field tracking
     * from it.
     */
    protected RecommendedListCustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageRecommended
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRecommended = imageRecommended;
    }
    public abstract void setMymodel(@Nullable reponse.RecommendedBooks.DataRecommendedBooks Mymodel);
    @Nullable
    public reponse.RecommendedBooks.DataRecommendedBooks getMymodel() {
        return mMymodel;
    }
    public abstract void setItemClickListener(@Nullable adapter.RecommendedBooksAdapter.ItemRecommendedClickInterface ItemClickListener);
    @Nullable
    public adapter.RecommendedBooksAdapter.ItemRecommendedClickInterface getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static RecommendedListCustLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component use DataBindingUtil's default component and forward
        // to the deprecated variants, which inflate R.layout.recommended_list_cust_layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendedListCustLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecommendedListCustLayoutBinding>inflateInternal(inflater, R.layout.recommended_list_cust_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RecommendedListCustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendedListCustLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the item is inflated detached from any
        // container.
        return ViewDataBinding.<RecommendedListCustLayoutBinding>inflateInternal(inflater, R.layout.recommended_list_cust_layout, null, false, component);
    }
    public static RecommendedListCustLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecommendedListCustLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (RecommendedListCustLayoutBinding)bind(component, view, R.layout.recommended_list_cust_layout);
    }
}
