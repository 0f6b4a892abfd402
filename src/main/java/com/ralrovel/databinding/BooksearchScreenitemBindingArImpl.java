/*
 * Binds one Book to a search-result row and forwards taps on the author and narrator names to an
 * item click listener. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and pushes only the
 * affected values into the views. The book is observed as local field 0, so its own change notices
 * reach onFieldChange and add bits without any setter call.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import model.Book;

public class BooksearchScreenitemBindingArImpl extends BooksearchScreenitemBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Premium badge at slot 2; it has no public field and only its visibility is bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Sends taps on tvAuthorname to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Sends taps on tvNarratorname with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Bits: 0x1 book set or all its properties changed, 0x2 listener set, 0x4 premium changed, 0x8
     * full rebind. Starts at -1 (every bit) until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // more_layout has no expression of its own, so it is found by id and put in slot 13, the
        // last of the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.more_layout, 13);
    }

    /**
     * Walks root once, filling a 14-slot array with the row's views, and hands it to the private
     * constructor.
     */
    public BooksearchScreenitemBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout, held as rlMyLibrary; each cast assumes its slot holds that view
     * type and throws ClassCastException otherwise.
     */
    private BooksearchScreenitemBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (com.eugeneek.smilebar.SmileBar) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags mapBindings used to locate the views, so none keeps a binding marker.
        this.imgBook.setTag(null);
        this.ivFav.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.ratingBar.setTag(null);
        this.review.setTag(null);
        this.rlMyLibrary.setTag(null);
        this.tvAuthorname.setTag(null);
        this.tvAuthornameHeading.setTag(null);
        this.tvBookName.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationHeading.setTag(null);
        this.tvNarratorname.setTag(null);
        this.tvNarratornameHeading.setTag(null);
        // Stores this binding on root so later binding lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback70 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind; until it runs, no view shows book data, fonts or click
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8; each mask in executeBindings (0x9, 0xd, 0x8) includes 0x8, so
     * one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x2 alone, which changes no view when executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not use; a value of the wrong type for 8 or 19 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8: bookdetail, 19: itemClickListener
        if (8 == variableId) {
            setBookdetail((Book) variable);
        } else if (19 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookdetail(@Nullable Book Bookdetail) {
        // Moves the change observer from the previous book to this one before storing it, so
        // notices from the old book stop marking this row dirty; null only removes the
        // registration.
        updateRegistration(0, Bookdetail);
        this.mBookdetail = Bookdetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets 0x2, yet executeBindings has no step for it: taps read mItemClickListener when they
     * happen, so a new listener applies on the next tap without touching any view.
     */
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind; local field 0 is the book registered
     * in setBookdetail.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBookdetail((Book) object, fieldId);
        }
        return false;
    }

    /**
     * A notice with field id 0 re-marks the whole book (0x1); a premium notice (16) sets only 0x4;
     * any other id returns false and the row is left as it is.
     */
    private boolean onChangeBookdetail(Book BookdetailBook, int fieldId) {
        // 0: all properties, 16: premium
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and zeroing the flags under the lock means a setter running during this pass
     * sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxBookdetailPremium = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBookdetailTotalReview = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBookdetailBookrating = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBookdetailBookImage = null;
        java.lang.String textViewAndroidStringStringBookName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBookdetailBookWritter = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBookdetailBookDuration = null;
        boolean bookdetailIsFav = false;
        int androidxDatabindingViewDataBindingSafeUnboxBookdetailPremiumViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable ivFavAndroidDrawableIsFavHeartRedDrawableHeartBlue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBookdetailNarratorNameEn = null;
        // Fields are read once so the whole pass works on a single book even if a setter runs
        // meanwhile.
        Book bookdetail = mBookdetail;
        OnItemClickListener itemClickListener = mItemClickListener;

        // 0xd is 0x1, 0x4 or 0x8: a new book, a premium change or a full rebind; these recompute
        // the favourite icon.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 is only a new book or a full rebind; a premium-only notice (0x4) skips this
            // block, so texts, rating, image and badge keep their values.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null book every string stays null and premium stays false.
                if (bookdetail != null) {
                    // read bookdetail.bookrating
                    androidxDatabindingViewDataBindingSafeUnboxBookdetailBookrating = bookdetail.getBookrating();
                    // read bookdetail.premium
                    androidxDatabindingViewDataBindingSafeUnboxBookdetailPremium = bookdetail.isPremium();
                    // read bookdetail.bookImage
                    androidxDatabindingViewDataBindingSafeUnboxBookdetailBookImage = bookdetail.getBookImage();
                    // read bookdetail.totalReview
                    androidxDatabindingViewDataBindingSafeUnboxBookdetailTotalReview = bookdetail.getTotal_review();
                    // read bookdetail.bookWritter
                    androidxDatabindingViewDataBindingSafeUnboxBookdetailBookWritter = bookdetail.getBookWritter();
                    // read bookdetail.bookDuration
                    androidxDatabindingViewDataBindingSafeUnboxBookdetailBookDuration = bookdetail.getBook_duration();
                    // read bookdetail.narratorNameEn
                    androidxDatabindingViewDataBindingSafeUnboxBookdetailNarratorNameEn = bookdetail.getNarrator_name_en();
                    // read bookdetail.bookName
                    textViewAndroidStringStringBookName = bookdetail.getBookName();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxBookdetailPremium) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Runs even without a book: a total review of "12" gives "(12)", and a null value
                // gives "(null)" through string concatenation.
                androidxDatabindingViewDataBindingSafeUnboxBookdetailTotalReview = "(" + androidxDatabindingViewDataBindingSafeUnboxBookdetailTotalReview + ")";
                // read bookdetail.premium ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBookdetailPremiumViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBookdetailPremium) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null book counts as not favourite; true then picks the heart_red drawable and
            // false heart_blue, loaded with ivFav's context.
            if (bookdetail != null) {
                // read bookdetail.isFav
                bookdetailIsFav = bookdetail.isFav();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (bookdetailIsFav) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read bookdetail.isFav ? @drawable/heart_red : @drawable/heart_blue
                ivFavAndroidDrawableIsFavHeartRedDrawableHeartBlue = bookdetailIsFav ? AppCompatResources.getDrawable(ivFav.getContext(), R.drawable.heart_red) : AppCompatResources.getDrawable(ivFav.getContext(), R.drawable.heart_blue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image string and the rating string go to the project's DataBindingAdapter, which
            // decides how to load and read them.
            DataBindingAdapter.setImageUri(this.imgBook, androidxDatabindingViewDataBindingSafeUnboxBookdetailBookImage);
            // GONE rather than INVISIBLE, so a non-premium row leaves no gap where the badge was.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBookdetailPremiumViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.review, androidxDatabindingViewDataBindingSafeUnboxBookdetailTotalReview);

            DataBindingAdapter.setRating(this.ratingBar, androidxDatabindingViewDataBindingSafeUnboxBookdetailBookrating);
            TextViewBindingAdapter.setText(this.tvAuthorname, androidxDatabindingViewDataBindingSafeUnboxBookdetailBookWritter);
            TextViewBindingAdapter.setText(this.tvBookName, textViewAndroidStringStringBookName);
            TextViewBindingAdapter.setText(this.tvDuration, androidxDatabindingViewDataBindingSafeUnboxBookdetailBookDuration);
            TextViewBindingAdapter.setText(this.tvNarratorname, androidxDatabindingViewDataBindingSafeUnboxBookdetailNarratorNameEn);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFav, ivFavAndroidDrawableIsFavHeartRedDrawableHeartBlue);
        }
        // Fonts and click listeners do not depend on the book, so they are set only when 0x8 is
        // present: on the first bind and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(this.review, this.review.getResources().getString(R.string.Gentona_Book));
            this.tvAuthorname.setOnClickListener(mCallback70);
            DataBindingAdapter.setFont(this.tvAuthorname, this.tvAuthorname.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvAuthornameHeading, this.tvAuthornameHeading.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.tvBookName, this.tvBookName.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.tvDuration, this.tvDuration.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvDurationHeading, this.tvDurationHeading.getResources().getString(R.string.Gentona_Book));
            this.tvNarratorname.setOnClickListener(mCallback71);
            DataBindingAdapter.setFont(this.tvNarratorname, this.tvNarratorname.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvNarratornameHeading, this.tvNarratornameHeading.getResources().getString(R.string.Gentona_Book));
        }
    }

    /**
     * Reads the book and listener at tap time, so the latest values apply even before a pending
     * rebind. Both ids call the same onItemClick with the tapped view and the book, so the
     * listener must tell author from narrator by the view. A null listener drops the tap, a null
     * book is passed on as null, and other ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bookdetail
        Book bookdetail = mBookdetail;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        OnItemClickListener itemClickListener = mItemClickListener;

        switch(sourceId) {
            case 1: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    // itemClickListener.onItemClick(view, bookdetail)
                    itemClickListener.onItemClick(callbackArg_0, bookdetail);
                }
                break;
            }
            case 2: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    // itemClickListener.onItemClick(view, bookdetail)
                    itemClickListener.onItemClick(callbackArg_0, bookdetail);
                }
                break;
            }
        }
    }
}
