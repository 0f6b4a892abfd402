/*
 * Binds one narrator entry. It shows a book model's narrator image and English narrator name, dims
 * the whole row when the model's position matches a string resource, and sends clicks on the row
 * or the name to an item-click listener. The setters set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits, then updates the views. The model is observed
 * as local field 0, so its notifications return through onFieldChange. Both click wrappers, built
 * once in the constructor, end in _internalCallbackOnClick, which reads the listener and the model
 * at the moment of the click.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

public class HomeNarraCustLayBindingArImpl extends HomeNarraCustLayBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * mCallback34 carries source id 1 and is attached to narraLayout. mCallback35 carries id 2 and
     * is attached to the name text view mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public HomeNarraCustLayBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for narraLayout (the root), 1 for imgNarrator and 2 for the name
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeNarraCustLayBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot is reserved, and setBookmodel fills it with the model.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        this.imgNarrator.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.narraLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        // This is called last, after all fields and callbacks exist, so the first pass has
        // everything it needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it falls inside both tested masks, so a full
                // invalidation refreshes the model views and also attaches the click listeners.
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
        // 19 and 12 match the ids passed to notifyPropertyChanged below. Any other id returns
        // false and changes nothing.
        if (19 == variableId) {
            setItemClickListener((interfaces.OnItemClickListener) variable);
        }
        else if (12 == variableId) {
            setBookmodel((model.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener) {
        // executeBindings never tests bit 0x2. Clicks read mItemClickListener directly, so a new
        // listener applies at the next click.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setBookmodel(@Nullable model.Book Bookmodel) {
        // Slot 0 now observes this model, so its notifications arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Bookmodel);
        this.mBookmodel = Bookmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Anything else returns false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmodel((model.Book) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmodel(model.Book Bookmodel, int fieldId) {
        // Only field id 0 marks the model dirty. Other field ids return false and leave the views
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set by a setter during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bookmodel these starting values apply: no image URI, null name text and
        // alpha 1.0.
        java.lang.String bookmodelGetPosition = null;
        float narraLayoutAndroidDimenRes0x7f07003aImgNarratorAndroidAlpha = 0.0f;
        java.lang.String bookmodelGetEnNarratorName = null;
        java.lang.String bookmodelGetUserthreeximage = null;
        boolean bookmodelIsPositionNarraLayoutAndroidStringMaxbooklenghtImgNarratorAndroidAlpha = false;
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        model.Book bookmodel = mBookmodel;

        if ((dirtyFlags & 0x5L) != 0) {



                if (bookmodel != null) {
                    // read bookmodel.position
                    bookmodelGetPosition = bookmodel.getPosition();
                    // read bookmodel.userthreeximage
                    bookmodelGetUserthreeximage = bookmodel.getUserthreeximage();
                    // read bookmodel.enNarratorName
                    bookmodelGetEnNarratorName = bookmodel.getEnNarratorName();
                }


                // read bookmodel.position.equals(@string/maxbooklenght)
                if (bookmodelGetPosition != null) {
                    // Example: a position equal to the maxbooklenght string sets the alpha to 0.5.
                    // A different position, a null position or a null model leaves it at 1.0.
                    bookmodelIsPositionNarraLayoutAndroidStringMaxbooklenghtImgNarratorAndroidAlpha = bookmodelGetPosition.equals(narraLayout.getResources().getString(R.string.maxbooklenght));
                }
            // 0x8 and 0x10 are set only in the local copy, which is discarded at the end of the
            // method.
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelIsPositionNarraLayoutAndroidStringMaxbooklenghtImgNarratorAndroidAlpha) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bookmodel.position.equals(@string/maxbooklenght) ? 0.5f : 1.0f
                narraLayoutAndroidDimenRes0x7f07003aImgNarratorAndroidAlpha = ((bookmodelIsPositionNarraLayoutAndroidStringMaxbooklenghtImgNarratorAndroidAlpha) ? (0.5f) : (1.0f));
        }
        // Mask 0x5 covers both a model change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            adapter.DataBindingAdapter.setImageUri(this.imgNarrator, bookmodelGetUserthreeximage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookmodelGetEnNarratorName);
            // setAlpha is available from API 11, so earlier devices keep the row fully opaque.
            if(getBuildSdkInt() >= 11) {

                this.narraLayout.setAlpha(narraLayoutAndroidDimenRes0x7f07003aImgNarratorAndroidAlpha);
            }
        }
        // Listeners are attached only on a full invalidation, because they do not depend on the
        // model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback35);
            this.narraLayout.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // bookmodel
        model.Book bookmodel = mBookmodel;
        // itemClickListener
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;



        // Both ids forward the clicked view and the current model. A null listener makes the click
        // do nothing, and a null model is passed on unchanged.
        switch(sourceId) {
            case 1: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
            case 2: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
