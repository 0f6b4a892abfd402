/*
 * Exposes the single SimpleDraweeView of banner_img_item together with two bindable variables: a
 * BannerModel and an item click listener from BannerImageAdapter. Subclasses implement the
 * setters, while the getters here read back the protected fields, which stay null until set.
 * Static factories inflate banner_img_item or bind an existing view through ViewDataBinding,
 * filling in DataBindingUtil's default component when none is passed.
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

public abstract class BannerImgItemBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView banner;

    /**
     * Read by getModel; written only by a subclass's setModel, and null before that.
     */
    @Bindable
    protected model.BannerModel mModel;

    /**
     * Read by getItemClickListener; it stays null until a subclass's setter stores a listener.
     */
    @Bindable
    protected adapter.BannerImageAdapter.ItemClickInterface mItemClickListener;

    /**
     * Only the image view is passed in; the two variables are filled later through the setters.
     */
    protected BannerImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public abstract void setModel(@Nullable model.BannerModel Model);

    @Nullable
    public model.BannerModel getModel() {
        return mModel;
    }

    public abstract void setItemClickListener(@Nullable adapter.BannerImageAdapter.ItemClickInterface ItemClickListener);

    @Nullable
    public adapter.BannerImageAdapter.ItemClickInterface getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static BannerImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates banner_img_item under root and returns the binding made for its root view.
        return ViewDataBinding.<BannerImgItemBinding>inflateInternal(inflater, R.layout.banner_img_item, root, attachToRoot, component);
    }

    @NonNull
    public static BannerImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the root view comes back detached.
        return ViewDataBinding.<BannerImgItemBinding>inflateInternal(inflater, R.layout.banner_img_item, null, false, component);
    }

    public static BannerImgItemBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerImgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind returns a binding made for the banner_img_item layout id.
        return (BannerImgItemBinding)bind(component, view, R.layout.banner_img_item);
    }
}
