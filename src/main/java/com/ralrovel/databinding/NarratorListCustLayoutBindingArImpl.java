/*
 * Binds one narrator row. It copies the model's image URI and name into the image and heading
 * views and routes taps on the row container to the item listener together with the current model.
 * The setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views tied to the bits that are set. The heading shows getArNarratorName, and the click path
 * reads the listener and model at tap time.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

@SuppressWarnings("unchecked")
public class NarratorListCustLayoutBindingArImpl extends NarratorListCustLayoutBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings resolves just the three tagged views into its 3-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NarratorListCustLayoutBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NarratorListCustLayoutBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change events, so only the setters cause
        // rebinds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cl.setTag(null);
        this.imgBook.setTag(null);
        this.tvNarratornameHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings sets the click listener and font as well as the image and heading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, since the 0x6 mask that guards the image
                // and text also contains it.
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else if (23 == variableId) {
            setMymodel((model.NarratorListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests only 0x6 and 0x4, so a listener
            // change updates no view; the tap handler picks up the new listener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setMymodel(@Nullable model.NarratorListModel Mymodel) {
        this.mMymodel = Mymodel;
        synchronized(this) {
            // Example: with the flags at 0 after a bind, setMymodel makes them 0x2; 0x2 & 0x6 is
            // non-zero, so the next pass reloads the image and heading but skips the click
            // listener and font.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means a setter that runs during the pass sets
        // fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener itemClickListener = mItemClickListener;
        String userimage = null;
        model.NarratorListModel mymodel = mMymodel;
        java.lang.String androidBind = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, both strings stay null and are passed as null to the image
                // and text adapters.
                if (mymodel != null) {
                    // read mymodel.userthreeximage
                    userimage = mymodel.getUserthreeximage();
                    // read mymodel.arNarratorName
                    androidBind = mymodel.getArNarratorName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full pass, because mCallback1 never changes after construction.
            this.cl.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Font name comes from the Gentona_Book string resource and does not depend on the
            // model, so it is applied only on the full pass.
            DataBindingAdapter.setFont(this.tvNarratornameHeading, this.tvNarratornameHeading.getResources().getString(R.string.Gentona_Book));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingAdapter.setImageUri(this.imgBook, userimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNarratornameHeading, androidBind);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener
        OnItemClickListener itemClickListener = mItemClickListener;
        // mymodel
        model.NarratorListModel mymodel = mMymodel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // A null listener turns the tap into a no-op; the model handed to onItemClick may still be
        // null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {





            itemClickListener.onItemClick(callbackArg_0, mymodel);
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
