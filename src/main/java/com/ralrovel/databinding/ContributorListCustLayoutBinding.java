/*
 * Abstract binding for the contributor list item layout. It holds the item's image view and two
 * text views as public final fields, plus the bindable click listener and Contributor model.
 * Subclasses supply the setters that store these values and trigger a rebind; the getters here
 * only return the stored fields. Every static inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with R.layout.contributor_list_cust_layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.databinding;

import adapter.ContributorAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrovel.R;

import reponse.Contributor;

@SuppressWarnings("unchecked")
public abstract class ContributorListCustLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageContributor;
    @NonNull
    public final android.widget.TextView tvContributorHeading;
    @NonNull
    public final android.widget.TextView tvContributorName;
    @Bindable
    protected ContributorAdapter.ItemContributorClickInterface mItemClickListener;
    @Bindable
    protected Contributor mMymodel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The views
     * arrive already resolved, so the fields can be final.
     */
    protected ContributorListCustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageContributor
        , android.widget.TextView tvContributorHeading
        , android.widget.TextView tvContributorName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContributor = imageContributor;
        this.tvContributorHeading = tvContributorHeading;
        this.tvContributorName = tvContributorName;
    }
    /**
     * Implementations store the listener, mark it dirty and request a rebind. While it is null,
     * clicks on the item call nothing.
     */
    public abstract void setItemClickListener(@Nullable ContributorAdapter.ItemContributorClickInterface ItemClickListener);
    @Nullable
    public ContributorAdapter.ItemContributorClickInterface getItemClickListener() {
        return mItemClickListener;
    }
    /**
     * Implementations store the model and schedule a rebind that rewrites the image and both texts
     * from it.
     */
    public abstract void setMymodel(@Nullable Contributor Mymodel);
    @Nullable
    public Contributor getMymodel() {
        return mMymodel;
    }

    /**
     * Delegates with the default component. With attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ContributorListCustLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContributorListCustLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContributorListCustLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contributor_list_cust_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContributorListCustLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContributorListCustLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so the view comes back detached for the
        // caller to place.
        return (ContributorListCustLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contributor_list_cust_layout, null, false, bindingComponent);
    }
    public static ContributorListCustLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContributorListCustLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a contributor_list_cust_layout inflation. The
        // library's bind call finds or creates the binding for that layout id.
        return (ContributorListCustLayoutBinding)bind(bindingComponent, view, R.layout.contributor_list_cust_layout);
    }
}
