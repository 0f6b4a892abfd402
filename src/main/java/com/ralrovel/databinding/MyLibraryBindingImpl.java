/*
 * Binds one book to a library row layout whose view slots are arranged differently from
 * MyLibraryBindingArImpl. The constructor maps a 23-slot view array, passes the shared views up to
 * MyLibraryBinding and keeps the rest as private fields. Setting the book, or a whole-object
 * change reported by the registered book, sets a dirty bit and schedules a pass. executeBindings
 * snapshots and clears the bits under the lock, copies the book's fields into the views and, only
 * on a full pass, sets fonts from string resources.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

/**
 * Here the book image is slot 1, the premium indicator slot 2, the title slot 3, the writer slot 5
 * and the duration slot 9.
 */
public class MyLibraryBindingImpl extends MyLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of views without binding expressions, mapped to slots 12 to 22; slots 0 to 11 are
        // located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrovel.R.id.rl_my_library, 12);
        sViewsWithIds.put(com.ralrovel.R.id.img_library_book_image1, 13);
        sViewsWithIds.put(com.ralrovel.R.id.btn_play, 14);
        sViewsWithIds.put(com.ralrovel.R.id.iv_library_cloud_more, 15);
        sViewsWithIds.put(com.ralrovel.R.id.listen_progress, 16);
        sViewsWithIds.put(com.ralrovel.R.id.ProgressBarListen, 17);
        sViewsWithIds.put(com.ralrovel.R.id.ll_download_progress, 18);
        sViewsWithIds.put(com.ralrovel.R.id.ProgressBar, 19);
        sViewsWithIds.put(com.ralrovel.R.id.donwload_play_layout, 20);
        sViewsWithIds.put(com.ralrovel.R.id.btn_download_book, 21);
        sViewsWithIds.put(com.ralrovel.R.id.btn_pause_download, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Premium indicator, made VISIBLE or GONE from the book's isPremium value.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MyLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, covering slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MyLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the one observed book. The argument order is the base
        // constructor's: for example the first argument is slot 19, which sViewsWithIds gave to
        // the ProgressBar id, and the image argument is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the binding markers used during mapping, so these tags can be used freely
        // afterwards.
        this.imgLibraryBookImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progresstxt.setTag(null);
        this.progresstxtListen.setTag(null);
        this.textView.setTag(null);
        // Links this binding to its root view, so looking up the binding for that root returns
        // this instance.
        setRootTag(root);
        // Forces the first full pass; with no book yet the texts are null and the premium
        // indicator is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 9 is the id of the booklist variable
        if (9 == variableId) {
            setBooklist((model.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBooklist(@Nullable model.Book Booklist) {
        updateRegistration(0, Booklist);
        this.mBooklist = Booklist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBooklist((model.Book) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 reports the whole book as changed and sets bit 0x1; any single-property id
     * returns false without a rebind.
     */
    private boolean onChangeBooklist(model.Book Booklist, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBooklistBookName = null;
        java.lang.String booklistBookImage = null;
        // Local copy, so one pass uses a single book even if the field is replaced meanwhile.
        model.Book booklist = mBooklist;
        int booklistIsPremiumViewGONEViewVISIBLE = 0;
        java.lang.String booklistBookWritter = null;
        java.lang.String booklistBook_duration = null;
        java.lang.String booklistNarrator_name_en = null;

        // Entered for 0x1 or 0x2. For example, after setBooklist the flags are 0x1: this block and
        // the view updates run, and the font block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (booklist != null) {
                    // read Booklist.bookName
                    androidxDatabindingViewDataBindingSafeUnboxBooklistBookName = booklist.getBookName();
                    // read Booklist.bookImage
                    booklistBookImage = booklist.getBookImage();
                    // read Booklist.bookWritter
                    booklistBookWritter = booklist.getBookWritter();
                    // read Booklist.book_duration
                    booklistBook_duration = booklist.getBook_duration();
                    // read Booklist.narrator_name_en
                    booklistNarrator_name_en = booklist.getNarrator_name_en();
                }
                // read Booklist.isPremium, false without a book
                boolean booklistIsPremiumJavaLangBooleanFalse = (booklist != null) ? booklist.isPremium() : false;
                boolean androidxDatabindingViewDataBindingSafeUnboxBooklistIsPremiumJavaLangBooleanFalse = false;
                androidxDatabindingViewDataBindingSafeUnboxBooklistIsPremiumJavaLangBooleanFalse = booklistIsPremiumJavaLangBooleanFalse;
                if ((dirtyFlags & 0x3L) != 0) {


                        if (androidxDatabindingViewDataBindingSafeUnboxBooklistIsPremiumJavaLangBooleanFalse) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                // Booklist.isPremium ? View.VISIBLE : View.GONE
                booklistIsPremiumViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBooklistIsPremiumJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Also runs when the book is null, sending null strings and GONE to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.setProfileImageUri(this.imgLibraryBookImage, booklistBookImage);
            this.mboundView2.setVisibility(booklistIsPremiumViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxBooklistBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, booklistBookWritter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, booklistBook_duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, booklistNarrator_name_en);
        }
        // Only a full pass sets fonts, so replacing the book never reapplies them.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.progresstxt, this.progresstxt.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.progresstxtListen, this.progresstxtListen.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.textView, this.textView.getResources().getString(R.string.Gentona_Medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Title text, also given a font on full passes.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /* flag mapping
        flag 0 (0x1L): Booklist
        flag 1 (0x2L): all bindings
        flag 2 (0x4L): Booklist.isPremium false
        flag 3 (0x8L): Booklist.isPremium true
    flag mapping end*/
}
