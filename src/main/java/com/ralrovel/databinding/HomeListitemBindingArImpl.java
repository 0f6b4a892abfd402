/*
 * Binds one book list item. It places the located views into the base fields plus a private
 * premium-badge image, shows a book's image, title, author and rating, shows or hides the premium
 * badge, and changes several views for a book at the maximum position. Taps on four views go to
 * the item click listener together with the current book. The book is observed, so a property
 * change on it marks the book bit and triggers a rebind, while the listener is read only at click
 * time. executeBindings reads and clears a synchronized dirty-flag word. It recomputes every
 * book-derived value when the book bit or the full-setup bit is set, and attaches listeners and
 * the font only on full setup.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

public class HomeListitemBindingArImpl extends HomeListitemBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills the ten slots from binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll; bit 0 is the book, bit 1 the
     * listener, and bit 2 full setup.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * Source id 1 is the whole book layout, 2 the play sample, 3 the title and 4 the writer name;
     * all of them reach the same handler.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;

    public HomeListitemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeListitemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root item and slot 9 the premium badge, which is kept in a field of this
        // class because the base class has none for it; one local field, the book, is observed.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.eugeneek.smilebar.SmileBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.homeBookLayout.setTag(null);
        this.imgBook.setTag(null);
        this.llView.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.playSample.setTag(null);
        this.ratingBar.setTag(null);
        this.rlItem.setTag(null);
        this.tvHomeBookname.setTag(null);
        this.tvWritterName.setTag(null);
        this.viewmore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.ralrovel.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.ralrovel.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        // The first rebind then attaches listeners and the font, and binds whatever book is set at
        // that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the id of "bookmodel", 19 of "itemClickListener"
        if (12 == variableId) {
            setBookmodel((model.Book) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmodel(@Nullable model.Book Bookmodel) {
        // Registers the book as observed field 0 before storing it, replacing any earlier
        // registration, so later property changes on it reach onFieldChange.
        updateRegistration(0, Bookmodel);
        this.mBookmodel = Bookmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener) {
        // No registration is needed: the click handler reads this field when a tap happens, so a
        // new listener applies without waiting for a rebind.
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
            case 0 :
                return onChangeBookmodel((model.Book) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmodel(model.Book Bookmodel, int fieldId) {
        // Only field id 0 marks the book dirty and returns true; other ids return false and cause
        // no rebind.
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
            // Reading and clearing together means a change made during this pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float llViewAlpha = 0.0f;
        model.Book bookmodel = mBookmodel;
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String bookmodelPosition = null;
        java.lang.String bookmodelBookImage = null;
        java.lang.String bookmodelBookrating = null;
        java.lang.String bookmodelBookName = null;
        java.lang.String bookmodelBookWritter = null;
        java.lang.String playSampleText = null;
        int bookmodelIsPremiumViewVISIBLEViewGONE = 0;
        int ratingBarVisibility = 0;

        // 0x5 is the book bit or the full-setup bit, so the first pass after construction binds
        // the book even if the setter never ran.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean bookmodelIsPremium = false;

                // With a null book every value keeps its default: the badge is GONE, the sample
                // text is no, alpha is 1.0 and the rating bar is visible.
                if (bookmodel != null) {
                    // read bookmodel.position
                    bookmodelPosition = bookmodel.getPosition();
                    // read bookmodel.BookWritter
                    bookmodelBookWritter = bookmodel.getBookWritter();
                    // read bookmodel.bookrating
                    bookmodelBookrating = bookmodel.getBookrating();
                    // read bookmodel.BookName
                    bookmodelBookName = bookmodel.getBookName();
                    // read bookmodel.isPremium()
                    bookmodelIsPremium = bookmodel.isPremium();
                    // read bookmodel.BookImage
                    bookmodelBookImage = bookmodel.getBookImage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelIsPremium) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                boolean llViewPositionIsMax = false;
                boolean playSamplePositionIsMax = false;
                boolean ratingBarPositionIsMax = false;
                // Each view compares the position with the same maxbooklenght string, read through
                // its own resources; a null position counts as not at the maximum.
                if (bookmodelPosition != null) {
                    // read bookmodel.position.equals(@string/maxbooklenght)
                    llViewPositionIsMax = bookmodelPosition.equals(llView.getResources().getString(R.string.maxbooklenght));
                    playSamplePositionIsMax = bookmodelPosition.equals(playSample.getResources().getString(R.string.maxbooklenght));
                    ratingBarPositionIsMax = bookmodelPosition.equals(ratingBar.getResources().getString(R.string.maxbooklenght));
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(llViewPositionIsMax) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(playSamplePositionIsMax) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ratingBarPositionIsMax) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: a premium book whose position equals maxbooklenght gets sample text 10,
                // alpha 0.5 on llView, a visible badge and a hidden rating bar. Any other position
                // gives no, full alpha and a visible rating bar.
                playSampleText = playSamplePositionIsMax ? "10" : "no";
                llViewAlpha = llViewPositionIsMax ? 0.5f : 1.0f;
                bookmodelIsPremiumViewVISIBLEViewGONE = bookmodelIsPremium ? View.VISIBLE : View.GONE;
                ratingBarVisibility = ratingBarPositionIsMax ? View.GONE : View.VISIBLE;
        }
        // Listeners and the viewmore font do not depend on the book, so they are applied only on
        // full setup, once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.homeBookLayout.setOnClickListener(mCallback47);
            this.playSample.setOnClickListener(mCallback48);
            this.tvHomeBookname.setOnClickListener(mCallback49);
            this.tvWritterName.setOnClickListener(mCallback50);
            adapter.DataBindingAdapter.setFont(this.viewmore, this.viewmore.getResources().getString(R.string.Gentona_Light));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All book views are written together whenever either bit in 0x5 is set, so a null
            // book still writes its default values to every view.
            adapter.DataBindingAdapter.setImageUri(this.imgBook, bookmodelBookImage);
            this.mboundView9.setVisibility(bookmodelIsPremiumViewVISIBLEViewGONE);
            adapter.DataBindingAdapter.settext(this.playSample, playSampleText);
            this.ratingBar.setVisibility(ratingBarVisibility);
            adapter.DataBindingAdapter.setRating(this.ratingBar, bookmodelBookrating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBookname, bookmodelBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWritterName, bookmodelBookWritter);
            // setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {
                this.llView.setAlpha(llViewAlpha);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ids 1 to 4 are the clickable views of the item, all reported the same way
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // localize variables for thread safety
        // itemClickListener
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // bookmodel
        model.Book bookmodel = mBookmodel;

        // Without a listener the tap is ignored; otherwise the tapped view and the current book,
        // which may be null, are passed on.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

                itemClickListener.onItemClick(callbackArg_0, bookmodel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bookmodel
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
