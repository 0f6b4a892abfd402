/*
 * Binds one book to a library row layout. The constructor maps the inflated tree into a 23-slot
 * array, passes the shared views up to MyLibraryBinding and keeps the rest in private fields.
 * setBooklist, or a whole-object change reported by the observed book, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock, reads
 * the book's name, image, writer, duration, narrator and premium flag, and writes them into the
 * views. Fonts are applied only on a full invalidation, which the constructor requests once, so a
 * later book change leaves fonts as they are.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

/**
 * In this layout the book image sits in slot 10, the title in slot 1 and the premium indicator in
 * slot 11, unlike MyLibraryBindingImpl.
 */
public class MyLibraryBindingArImpl extends MyLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids of views that carry no binding expression to slots 12 through 22,
        // which mapBindings fills by id; slots 0 to 11 are found through the binding tags on the
        // views themselves.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrovel.R.id.rl_my_library, 12);
        sViewsWithIds.put(com.ralrovel.R.id.iv_library_cloud_more, 13);
        sViewsWithIds.put(com.ralrovel.R.id.listen_progress, 14);
        sViewsWithIds.put(com.ralrovel.R.id.ProgressBarListen, 15);
        sViewsWithIds.put(com.ralrovel.R.id.ll_download_progress, 16);
        sViewsWithIds.put(com.ralrovel.R.id.ProgressBar, 17);
        sViewsWithIds.put(com.ralrovel.R.id.donwload_play_layout, 18);
        sViewsWithIds.put(com.ralrovel.R.id.btn_download_book, 19);
        sViewsWithIds.put(com.ralrovel.R.id.btn_pause_download, 20);
        sViewsWithIds.put(com.ralrovel.R.id.img_library_book_image1, 21);
        sViewsWithIds.put(com.ralrovel.R.id.btn_play, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title text, filled from the book name on every book or full pass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public MyLibraryBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one slot for each index 0 to 22 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MyLibraryBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed book at local field 0. The
        // casts follow the base constructor's parameter order, not slot order: the first argument
        // is slot 17, which sViewsWithIds assigned to the ProgressBar id.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views,
        // leaving the tags free for other use.
        this.imgLibraryBookImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progresstxt.setTag(null);
        this.progresstxtListen.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same root
        // returns this instance.
        setRootTag(root);
        // Requests the first pass with the full bit, so fonts are set and book views are written
        // before any book exists; with no book the texts are null and the premium indicator is
        // GONE.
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
     * Only fieldId 0, a whole-object change, marks the book dirty; a change reported for a single
     * property returns false and leaves the row as it is.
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
        // Read once, so every view in this pass comes from the same book even if setBooklist runs
        // meanwhile.
        model.Book booklist = mBooklist;
        int booklistIsPremiumViewGONEViewVISIBLE = 0;
        java.lang.String booklistBookWritter = null;
        java.lang.String booklistBook_duration = null;
        java.lang.String booklistNarrator_name_en = null;

        // Bit 0x1 (book set or changed) or 0x2 (full pass) leads here; flags of 0x1 alone read the
        // book but skip the font block below.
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
        // Runs for a null book too, passing null strings to the adapters and GONE to the premium
        // indicator.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.setProfileImageUri(this.imgLibraryBookImage, booklistBookImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBooklistBookName);
            this.mboundView11.setVisibility(booklistIsPremiumViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, booklistBookWritter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, booklistBook_duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, booklistNarrator_name_en);
        }
        // Fonts depend on no variable, so only a full pass applies them; each font name is read
        // from the string resources of that view's own Resources.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.progresstxt, this.progresstxt.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.progresstxtListen, this.progresstxtListen.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.textView, this.textView.getResources().getString(R.string.Gentona_Medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Premium indicator; shown only when the book reports isPremium, otherwise GONE.
     */
    private final android.widget.ImageView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /* flag mapping
        flag 0 (0x1L): Booklist
        flag 1 (0x2L): all bindings
        flag 2 (0x4L): Booklist.isPremium false
        flag 3 (0x8L): Booklist.isPremium true
    flag mapping end*/
}
