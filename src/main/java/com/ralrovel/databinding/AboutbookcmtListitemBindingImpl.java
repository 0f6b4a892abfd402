/*
 * Fills the list item's views from a Book. The constructor extracts 13 views from the inflated
 * hierarchy by array index, clears their tags and calls invalidateAll to start a first binding
 * pass. State lives in mDirtyFlags: 0x1 means the model was replaced or reported a change, and 0x2
 * means fonts still need applying. The setters and the change callback set bits under the lock and
 * request a rebind. executeBindings then consumes the bits, copies the Book's strings into the
 * image, rating and text views, and sets fonts only when 0x2 is present.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class AboutbookcmtListitemBindingImpl extends AboutbookcmtListitemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings resolves every view from the
     * layout's bound entries.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array from mapBindings has 13 entries: index 0 is the root LinearLayout and indices 1 to
     * 12 feed the superclass fields.
     */
    public AboutbookcmtListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the superclass parameter order, so the indices jump around: bindings[12]
     * becomes ratingBarPerformance and bindings[11] becomes ratingBarStory. The local field count
     * of 1 is the one listener slot used for the Book.
     */
    private AboutbookcmtListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[10]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[9]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[12]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on every captured view are set to null, and the root then receives this binding's
        // tag through setRootTag.
        this.imgBook.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBarContent.setTag(null);
        this.ratingBarOverall.setTag(null);
        this.ratingBarPerformance.setTag(null);
        this.ratingBarStory.setTag(null);
        this.tvBookDescription.setTag(null);
        this.tvCommetorName.setTag(null);
        this.tvCommetorUserName.setTag(null);
        this.txtContent.setTag(null);
        this.txtOverall.setTag(null);
        this.txtPerformance.setTag(null);
        this.txtStory.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x2, which still satisfies the 0x3 mask, so the first pass
        // writes both the model values (nulls until a Book is set) and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id of mymodel
        if (23 == variableId) {
            setMymodel((model.Book) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMymodel(@Nullable model.Book Mymodel) {
        updateRegistration(0, Mymodel);
        this.mMymodel = Mymodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMymodel((model.Book) object, fieldId);
        }
        return false;
    }
    /**
     * Changes reported with a specific property id return false and set no bit, so they do not
     * refresh the views.
     */
    private boolean onChangeMymodel(model.Book Mymodel, int fieldId) {
        // field id 0 means any property changed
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
        // Flags are read and zeroed together under the lock so that updates racing with this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mymodelAboutBook = null;
        java.lang.String mymodelProfileImg = null;
        model.Book mymodel = mMymodel;
        java.lang.String mymodelBookContent = null;
        java.lang.String mymodelEnjoyed = null;
        java.lang.String mymodelEngaging = null;
        java.lang.String mymodelBookUserName = null;
        java.lang.String mymodelName = null;
        java.lang.String mymodelQuality = null;

        // Example: flags 0x1 give 0x1 & 0x3 = 0x1, so the strings are re-read and pushed while the
        // font block is skipped. With a null model each view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mymodel != null) {
                    // read mymodel.about_book
                    mymodelAboutBook = mymodel.getAbout_book();
                    // read mymodel.profile_img
                    mymodelProfileImg = mymodel.getProfile_img();
                    // read mymodel.book_content
                    mymodelBookContent = mymodel.getBook_content();
                    // read mymodel.enjoyed
                    mymodelEnjoyed = mymodel.getEnjoyed();
                    // read mymodel.engaging
                    mymodelEngaging = mymodel.getEngaging();
                    // read mymodel.book_UserName
                    mymodelBookUserName = mymodel.getBook_UserName();
                    // read mymodel.name
                    mymodelName = mymodel.getName();
                    // read mymodel.quality
                    mymodelQuality = mymodel.getQuality();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapter.setImageUri(this.imgBook, mymodelProfileImg);
            DataBindingAdapter.setRaiting(this.ratingBarContent, mymodelBookContent);
            DataBindingAdapter.setRaiting(this.ratingBarOverall, mymodelEnjoyed);
            DataBindingAdapter.setRaiting(this.ratingBarPerformance, mymodelQuality);
            DataBindingAdapter.setRaiting(this.ratingBarStory, mymodelEngaging);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDescription, mymodelAboutBook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommetorName, mymodelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommetorUserName, mymodelBookUserName);
        }
        // The font names are fixed resource strings, so this block runs only after invalidateAll,
        // never after a model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingAdapter.setFont(this.tvBookDescription, this.tvBookDescription.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvCommetorName, this.tvCommetorName.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvCommetorUserName, this.tvCommetorUserName.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.txtContent, this.txtContent.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.txtOverall, this.txtOverall.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.txtPerformance, this.txtPerformance.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.txtStory, this.txtStory.getResources().getString(R.string.Gentona_Book));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mymodel
        flag 1 (0x2L): null
    flag mapping end*/
}
