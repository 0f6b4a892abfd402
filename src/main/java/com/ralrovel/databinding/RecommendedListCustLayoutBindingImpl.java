/*
 * Fills a recommended-book item: it loads the model's cover image address into the image view and,
 * on a full rebind, attaches a click listener to the row. Each setter stores its value, raises its
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then updates
 * only the views whose inputs changed. Clicks go through mCallback17 to _internalCallbackOnClick,
 * which reads the current listener and model at the moment of the click.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecommendedListCustLayoutBindingImpl extends RecommendedListCustLayoutBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. Both views come from binding tags, so the array size is 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public RecommendedListCustLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecommendedListCustLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.imageRecommended.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick. It is the only callback, so the
        // id is not checked there.
        mCallback17 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, which covers both the image (mask 0x6) and the click
                // listener (mask 0x4). Bits 0x1 and 0x2 stay clear until a setter runs.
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
        // 19: itemClickListener, 23: mymodel
        if (19 == variableId) {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout. A value of the wrong type throws ClassCastException in these casts.
            setItemClickListener((adapter.RecommendedBooksAdapter.ItemRecommendedClickInterface) variable);
        }
        else if (23 == variableId) {
            setMymodel((reponse.RecommendedBooks.DataRecommendedBooks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable adapter.RecommendedBooksAdapter.ItemRecommendedClickInterface ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Flag 0x1 on its own updates no view: 0x1 & 0x6 and 0x1 & 0x4 are both 0. The click
            // path reads mItemClickListener directly, so a new listener takes effect without a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setMymodel(@Nullable reponse.RecommendedBooks.DataRecommendedBooks Mymodel) {
        this.mMymodel = Mymodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
        adapter.RecommendedBooksAdapter.ItemRecommendedClickInterface itemClickListener = mItemClickListener;
        String mymodelBookPic3x = null;
        reponse.RecommendedBooks.DataRecommendedBooks mymodel = mMymodel;

        // This runs when the model changed (0x2) or on a full rebind (0x4). With a null model the
        // address stays null and is still passed to setImageUri.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mymodel != null) {
                    // read mymodel.book_pic_3x
                    mymodelBookPic3x = mymodel.getBook_pic_3x();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            adapter.DataBindingAdapter.setImageUri(this.imageRecommended, mymodelBookPic3x);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        adapter.RecommendedBooksAdapter.ItemRecommendedClickInterface itemClickListener = mItemClickListener;
        reponse.RecommendedBooks.DataRecommendedBooks mymodel = mMymodel;
        boolean itemClickListenerJavaLangObjectNull = false;

        // A null listener makes the click do nothing. The model may be null and is passed on as it
        // is.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onRecommendedBooksItemClick(callbackArg_0, mymodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): mymodel
        flag 2 (0x4L): null
    flag mapping end*/
}
