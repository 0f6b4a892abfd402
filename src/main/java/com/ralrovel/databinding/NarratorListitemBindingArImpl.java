/*
 * Binds one narrator_listitem book row to a Book: title, writer, cover, rating, a premium badge,
 * the sample label and the alpha of llView, and it sends taps on four views to the item listener
 * with the current book. Setters and Book change events set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the model once, derives
 * every value and writes only the views whose bits are set. Several outputs depend on whether the
 * book's position equals the maxbooklenght string resource.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

@SuppressWarnings("unchecked")
public class NarratorListitemBindingArImpl extends NarratorListitemBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no id-only views; all ten views are
     * found through their tags.
     */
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
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public NarratorListitemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine views exposed by the base class plus the ImageView kept as
        // mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NarratorListitemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the Book registration; the array indices map the
        // root RelativeLayout to slot 0 and viewmore to slot 1.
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
        // The ImageView at slot 9 has no public field; only its visibility is bound, and it
        // follows isPremium.
        this.mboundView1 = (android.widget.ImageView) bindings[9];
        this.mboundView1.setTag(null);
        this.playSample.setTag(null);
        this.ratingBar.setTag(null);
        this.rlItem.setTag(null);
        this.tvHomeBookname.setTag(null);
        this.tvWritterName.setTag(null);
        this.viewmore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrovel.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.ralrovel.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds the book values,
        // the click listeners and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit: the 0x5 mask for model-driven views contains it, and
                // the listener and font branch tests it directly.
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setBookmodel((model.Book) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookmodel(@Nullable model.Book Bookmodel) {
        // Registers before storing so change events from this Book reach slot 0, and any earlier
        // Book stops driving this row; null just drops the registration.
        updateRegistration(0, Bookmodel);
        this.mBookmodel = Bookmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, so a listener change updates no view;
            // the tap handler reads mItemClickListener when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmodel((model.Book) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmodel(model.Book Bookmodel, int fieldId) {
        // Only field id 0 marks the row dirty; any other id returns false and leaves the row as it
        // is.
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
        // Reading and clearing under one lock keeps bits set during the pass for the following
        // pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bookmodelPositionLlViewMaxbooklenghtFloat05fFloat10f = 0;
        java.lang.String bookmodelBookWritter = null;
        java.lang.String bookmodelBookImage = null;
        java.lang.String bookmodelBookrating = null;
        java.lang.String bookmodelBookName = null;
        boolean bookmodelPositionLlViewMaxbooklenght = false;
        model.Book bookmodel = mBookmodel;
        int bookmodelPremiumViewVISIBLEViewGONE = 0;
        OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String bookmodelPositionPlaySampleMaxbooklenghtString10StringNo = null;
        boolean bookmodelPositionPlaySampleMaxbooklenght = false;
        int ratingBarViewGONEViewVISIBLE = 0;
        java.lang.String bookmodelPosition = null;
        boolean bookmodelPremium = false;
        boolean bookmodelPositionRatingBarMaxbooklenght = false;

        // 0x5 is the model bit plus the full-pass bit, so setBookmodel, a Book change or
        // invalidateAll each recompute every book-derived value.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null book, the strings stay null and the booleans false, so the row takes
                // every non-matching branch: badge gone, sample "no", rating bar visible, alpha
                // 1.0.
                if (bookmodel != null) {
                    // read bookmodel.Position
                    bookmodelPosition = bookmodel.getPosition();
                    // read bookmodel.BookWritter
                    bookmodelBookWritter = bookmodel.getBookWritter();
                    // read bookmodel.Bookrating
                    bookmodelBookrating = bookmodel.getBookrating();
                    // read bookmodel.BookName
                    bookmodelBookName = bookmodel.getBookName();
                    // read bookmodel.isPremium()
                    bookmodelPremium = bookmodel.isPremium();
                    // read bookmodel.BookImage
                    bookmodelBookImage = bookmodel.getBookImage();
                }
            // These extra bits record on the local copy which branch each condition takes, here
            // 0x100 for premium and 0x80 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelPremium) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read bookmodel.Position.equals(@string/maxbooklenght)
                bookmodelPositionLlViewMaxbooklenght = bookmodelPosition != null ? bookmodelPosition.equals(llView.getResources().getString(R.string.maxbooklenght)) : false;
                // read bookmodel.Position.equals(@string/maxbooklenght)
                bookmodelPositionPlaySampleMaxbooklenght = bookmodelPosition != null ? bookmodelPosition.equals(playSample.getResources().getString(R.string.maxbooklenght)) : false;
                // read bookmodel.Position.equals(@string/maxbooklenght)
                bookmodelPositionRatingBarMaxbooklenght = bookmodelPosition != null ? bookmodelPosition.equals(ratingBar.getResources().getString(R.string.maxbooklenght)) : false;
            // The same position test has been run three times, each reading maxbooklenght through
            // a different view's resources; 0x40 and 0x20 record the llView result.
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelPositionLlViewMaxbooklenght) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x10 and 0x8 record the playSample result, and 0x400 and 0x200 below record the
            // ratingBar result.
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelPositionPlaySampleMaxbooklenght) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelPositionRatingBarMaxbooklenght) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read bookmodel.Position.equals(@string/maxbooklenght)?"10":"no"
                bookmodelPositionPlaySampleMaxbooklenghtString10StringNo = ((bookmodelPositionPlaySampleMaxbooklenght) ? ("10") : ("no"));
                // read bookmodel.Position.equals(@string/maxbooklenght)?0.5f:1.0f
                bookmodelPositionLlViewMaxbooklenghtFloat05fFloat10f = ((bookmodelPositionLlViewMaxbooklenght) ? (0.5f) : (1.0f));
                // read bookmodel.isPremium()?View.VISIBLE:View.GONE
                bookmodelPremiumViewVISIBLEViewGONE = ((bookmodelPremium) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bookmodel.Position.equals(@string/maxbooklenght)?View.GONE:View.VISIBLE
                ratingBarViewGONEViewVISIBLE = ((bookmodelPositionRatingBarMaxbooklenght) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a premium book whose position equals maxbooklenght gets sample text "10", badge
        // VISIBLE, rating bar GONE and llView alpha 0.5; a non-premium book at any other position
        // gets "no", badge GONE, rating bar VISIBLE and alpha 1.0.
        if ((dirtyFlags & 0x5L) != 0) {

            DataBindingAdapter.setImageUri(this.imgBook, bookmodelBookImage);
            this.mboundView1.setVisibility(bookmodelPremiumViewVISIBLEViewGONE);
            // The sample label goes through DataBindingAdapter.settext, not the standard TextView
            // adapter used for the title and writer.
            DataBindingAdapter.settext(this.playSample, bookmodelPositionPlaySampleMaxbooklenghtString10StringNo);
            this.ratingBar.setVisibility(ratingBarViewGONEViewVISIBLE);
            // The rating arrives as the raw string from getBookrating; any conversion is left to
            // DataBindingAdapter.setRating.
            DataBindingAdapter.setRating(this.ratingBar, bookmodelBookrating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBookname, bookmodelBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWritterName, bookmodelBookWritter);
            // View.setAlpha exists only from API 11, so on older builds llView stays fully opaque.
            if(getBuildSdkInt() >= 11) {

                this.llView.setAlpha(bookmodelPositionLlViewMaxbooklenghtFloat05fFloat10f);
            }
        }
        // Runs only on the full pass, because the four callbacks and the font never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            // Ids 1 to 4 go to the book layout, the sample, the title and the writer, in that
            // order.
            this.homeBookLayout.setOnClickListener(mCallback8);
            this.playSample.setOnClickListener(mCallback7);
            this.tvHomeBookname.setOnClickListener(mCallback6);
            this.tvWritterName.setOnClickListener(mCallback5);
            // Font comes from the Gentona_Light string resource and does not depend on the book.
            DataBindingAdapter.setFont(this.viewmore, this.viewmore.getResources().getString(R.string.Gentona_Light));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the listener and book at tap time and makes the same onItemClick call,
        // so the listener tells taps apart only by the View passed in.
        switch(sourceId) {
            case 1: {
                // itemClickListener
                OnItemClickListener itemClickListener = mItemClickListener;
                // bookmodel
                model.Book bookmodel = mBookmodel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                // A null listener makes the tap a no-op; the book passed on may be null.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
            case 2: {
                // itemClickListener
                OnItemClickListener itemClickListener = mItemClickListener;
                // bookmodel
                model.Book bookmodel = mBookmodel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
            case 3: {
                // itemClickListener
                OnItemClickListener itemClickListener = mItemClickListener;
                // bookmodel
                model.Book bookmodel = mBookmodel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
            // Case 4 comes from the writer text, through mCallback5.
            case 4: {
                // itemClickListener
                OnItemClickListener itemClickListener = mItemClickListener;
                // bookmodel
                model.Book bookmodel = mBookmodel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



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
    /* flag mapping
        flag 0 (0x1L): bookmodel
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
