/*
 * Fills one contributor list item. When the Contributor model changes, executeBindings reads its
 * English name, its contributor type and its images' user image. It pushes these to the name text,
 * the heading text and the image view through the project's DataBindingAdapter helpers. A single
 * click listener on the root row forwards clicks to the bound ItemContributorClickInterface
 * together with the current model. Setters and invalidateAll set bits in mDirtyFlags under the
 * object's lock. executeBindings copies and clears those bits, and each bit decides which views
 * are rewritten on that pass.
 */
package com.ralrovel.databinding;

import adapter.ContributorAdapter;
import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

import reponse.Contributor;
import reponse.ContributorImages;

@SuppressWarnings("unchecked")
public class ContributorListCustLayoutBindingImpl extends ContributorListCustLayoutBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ContributorListCustLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so mapBindings finds the 4 views only by their binding tags. The
        // casts below expect the image at slot 2, the heading at 1 and the name at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContributorListCustLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageContributor.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContributorHeading.setTag(null);
        this.tvContributorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 also falls inside the 0x6 mask in executeBindings. A full invalidation
                // therefore rewrites the model's texts and image as well as reattaching the click
                // listener and fonts.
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
        // Ids 19 and 23 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller that the variable is not part of this layout.
        if (19 == variableId) {
            setItemClickListener((ContributorAdapter.ItemContributorClickInterface) variable);
        }
        else if (23 == variableId) {
            setMymodel((Contributor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable ContributorAdapter.ItemContributorClickInterface ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks checked in executeBindings, so setting only the
            // listener rewrites no view. The click callback reads mItemClickListener at click time
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMymodel(@Nullable Contributor Mymodel) {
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
        java.lang.String mymodelGetEnName = null;
        java.lang.String mymodelContributorImagesUserthreeximage = null;
        Contributor mymodel = mMymodel;
        java.lang.String mymodelContributorType = null;
        ContributorImages mymodelContributorImages = null;

        // 0x6 is 0x2 (model) plus 0x4 (invalidate). With a null model, or a model whose images are
        // null, the affected strings stay null and null is handed to each setter.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mymodel != null) {
                    // read mymodel.getEnName()
                    mymodelGetEnName = mymodel.getEnName();
                    // read mymodel.getContributorType()
                    mymodelContributorType = mymodel.getContributorType();
                    // read mymodel.getContributorImages()
                    mymodelContributorImages = mymodel.getContributorImages();
            }
            if (mymodelContributorImages != null) {
                    // read mymodel.getContributorImages().getUserthreeximage()
                    mymodelContributorImagesUserthreeximage = mymodelContributorImages.getUserthreeximage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapter.setImageUriContributor(this.imageContributor, mymodelContributorImagesUserthreeximage);
            DataBindingAdapter.setContributorText(this.tvContributorHeading, mymodelContributorType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContributorName, mymodelGetEnName);
        }
        // Runs only after invalidateAll, for example on the first pass after construction, because
        // the listener and the fonts depend on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback4);
            DataBindingAdapter.setFont(this.tvContributorHeading, tvContributorHeading.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.tvContributorName, tvContributorName.getResources().getString(R.string.Gentona_Book));
        }
    }
    /**
     * Copies the listener and model into locals, so the null check and the call use the same
     * listener even if a setter replaces it in between.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener callback read-only variable
        ContributorAdapter.ItemContributorClickInterface itemClickListener = mItemClickListener;
        // listener callback read-only variable
        Contributor mymodel = mMymodel;
        // listener not null
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A null listener swallows the click. The model is passed through unchecked and may be
        // null if none was set.
        if (itemClickListenerJavaLangObjectNull) {
            //Inlined listener callback body
            itemClickListener.onContributorItemClick(callbackArg_0, mymodel);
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
