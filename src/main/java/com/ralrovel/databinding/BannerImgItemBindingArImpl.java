/*
 * Binds a banner item whose root view, a SimpleDraweeView, gets one click listener. setModel,
 * setItemClickListener and setVariable store a value, set a bit in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears those bits and attaches the listener only on
 * the full-invalidate bit 0x4. A click reaches _internalCallbackOnClick, which reads the model and
 * listener fields at that moment, so a later setter call needs no view update.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

public class BannerImgItemBindingArImpl extends BannerImgItemBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public BannerImgItemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with no includes or id-mapped views, so bindings[0]
        // is the root banner view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BannerImgItemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x4, so the first executeBindings attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 and 0x2 bits, which executeBindings never
                // acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 selects setModel and id 19 setItemClickListener. A value of the wrong type throws
        // ClassCastException, and any other id returns false without storing anything.
        if (22 == variableId) {
            setModel((model.BannerModel) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((adapter.BannerImageAdapter.ItemClickInterface) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable model.BannerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable adapter.BannerImageAdapter.ItemClickInterface ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After only setModel and setItemClickListener the flags are 0x3, and 0x3 & 0x4 is 0, so
        // the view is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.banner.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null listener makes the click a no-op, while a null model is still passed to
        // onItemClick.
        model.BannerModel model = mModel;
        adapter.BannerImageAdapter.ItemClickInterface itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
