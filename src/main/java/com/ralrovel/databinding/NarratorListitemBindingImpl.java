/*
 * Binds one Book and one OnItemClickListener to a list-item layout. setBookmodel and
 * setItemClickListener store their value, set a dirty bit and request a rebind. executeBindings
 * then reads the Book's fields, works out the image, texts, rating, premium-icon visibility and
 * row alpha, and pushes them into the views. The Book is also registered as observer slot 0, so a
 * whole-object change notification marks it dirty again. Four click listeners are attached once
 * after an invalidate, and each forwards the clicked view and the current Book to the item
 * listener.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import model.Book;

/**
 * Implementing the callback Listener lets each of the four OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class NarratorListitemBindingImpl extends NarratorListitemBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings finds all ten views by their binding tags and none by
     * id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout2;
    @NonNull
    private final android.widget.ImageView boundImage9;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills a 10-slot array with one view per slot. The private constructor casts each
     * slot to a view type, so every index must match the binding tag of that view in the layout.
     */
    public NarratorListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NarratorListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setBookmodel fills with the
        // Book.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , null
            , (android.widget.TextView) bindings[5]
            , (com.eugeneek.smilebar.SmileBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings matched each view by.
        this.homeBookLayout.setTag(null);
        this.imgBook.setTag(null);
        this.boundLayout2 = (android.widget.LinearLayout) bindings[2];
        this.boundLayout2.setTag(null);
        this.boundImage9 = (android.widget.ImageView) bindings[9];
        this.boundImage9.setTag(null);
        this.playSample.setTag(null);
        this.ratingBar.setTag(null);
        this.rlItem.setTag(null);
        this.tvHomeBookname.setTag(null);
        this.tvWritterName.setTag(null);
        this.viewmore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrovel.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ralrovel.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field initializer with the single bit 0x4, so the first
        // executeBindings pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is in both masks executeBindings tests (0x5
                // and 0x4), so this one bit refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet. The read
            // happens under the same lock the setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is bookmodel and id 19 is itemClickListener, the same ids the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (12 == variableId) {
            setBookmodel((Book) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookmodel(@Nullable Book Bookmodel) {
        // Moves observer slot 0 onto the new Book, so that Book's change notifications reach
        // onFieldChange. Passing null drops the old registration.
        updateRegistration(0, Bookmodel);
        this.mBookmodel = Bookmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // The listener is neither observed nor part of any mask in executeBindings, so bit 0x2
        // updates no view. The click callbacks read mItemClickListener at click time, so a new
        // listener takes effect on the next click.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the Book, is ever registered. Any other slot returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmodel((Book) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmodel(Book Bookmodel, int fieldId) {
        // fieldId 0 is the whole-object notification, and it sets 0x1 so every Book-derived view
        // refreshes. A notification for one single property returns false and causes no rebind.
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
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass therefore sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookmodelBookrating = null;
        java.lang.String bookmodelBookImage = null;
        java.lang.String bookmodelPosition = null;
        java.lang.String bookmodelBookName = null;
        boolean bookmodelIsPremium = false;
        // The fields are copied to locals once, so the whole pass uses a single Book and listener
        // even if a setter runs meanwhile.
        model.Book bookmodel = mBookmodel;
        java.lang.String bookmodelBookWritter = null;
        boolean positionIsMaxForSample = false;
        boolean positionIsMaxForLayout = false;
        boolean positionIsMaxForRating = false;
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;

        // Mask 0x5 means a new Book (0x1) or invalidateAll (0x4). A change to the listener alone
        // (0x2) skips every read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Book every value keeps its default: no image, name, writer or
                // rating, and isPremium false.
                if (bookmodel != null) {
                    // read bookmodel.BookImage
                    bookmodelBookImage = bookmodel.getBookImage();
                    // read bookmodel.Position
                    bookmodelPosition = bookmodel.getPosition();
                    // read bookmodel.BookName
                    bookmodelBookName = bookmodel.getBookName();
                    // read bookmodel.BookWritter
                    bookmodelBookWritter = bookmodel.getBookWritter();
                    // read bookmodel.Bookrating
                    bookmodelBookrating = bookmodel.getBookrating();
                    // read bookmodel.isPremium
                    bookmodelIsPremium = bookmodel.isPremium();
                }


                // The branch bits set here and below record which side of each condition was
                // taken. The view updates further down use the computed booleans directly.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(bookmodelIsPremium) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (bookmodel.Position).equals(@string/maxbooklenght)
                positionIsMaxForSample = ((bookmodelPosition) != null) ? (bookmodelPosition.equals(playSample.getResources().getString(R.string.maxbooklenght))) : false;
                // read (bookmodel.Position).equals(@string/maxbooklenght)
                positionIsMaxForLayout = ((bookmodelPosition) != null) ? (bookmodelPosition.equals(boundLayout2.getResources().getString(R.string.maxbooklenght))) : false;
                // read (bookmodel.Position).equals(@string/maxbooklenght)
                positionIsMaxForRating = ((bookmodelPosition) != null) ? (bookmodelPosition.equals(ratingBar.getResources().getString(R.string.maxbooklenght))) : false;
            // Each positionIsMax flag is true only when Position is non-null and equals the
            // maxbooklenght string resource, read through a different view's resources. A null
            // Position gives false for all three.
            if((dirtyFlags & 0x5L) != 0) {
                if(positionIsMaxForSample) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(positionIsMaxForLayout) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(positionIsMaxForRating) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

        }


        // Worked case: for a null Book the image uri is null, the premium icon is GONE, playSample
        // reads "no", ratingBar is VISIBLE, both texts are null and the row alpha is 1.0. When
        // Position matches the resource, playSample reads "10", ratingBar is GONE and the row
        // alpha is 0.5.
        if ((dirtyFlags & 0x5L) != 0) {

            adapter.DataBindingAdapter.setImageUri(this.imgBook, bookmodelBookImage);
            this.boundImage9.setVisibility(bookmodelIsPremium ? android.view.View.VISIBLE : android.view.View.GONE);
            adapter.DataBindingAdapter.settext(this.playSample, positionIsMaxForSample ? "10" : "no");
            adapter.DataBindingAdapter.setRating(this.ratingBar, bookmodelBookrating);
            this.ratingBar.setVisibility(positionIsMaxForRating ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBookname, bookmodelBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWritterName, bookmodelBookWritter);
            // setAlpha exists only from API 11, so lower levels keep full opacity.
            if (getBuildSdkInt() >= 11) {

                    boundLayout2.setAlpha(positionIsMaxForLayout ? 0.5f : 1.0f);
            }
        }
        // Only invalidateAll sets 0x4, so the listeners and the viewmore font are applied after
        // construction or a full invalidate, not on each Book change. For example, setBookmodel
        // leaves dirty = 0x1, and 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.homeBookLayout.setOnClickListener(mCallback1);
            this.playSample.setOnClickListener(mCallback2);
            this.tvHomeBookname.setOnClickListener(mCallback3);
            this.tvWritterName.setOnClickListener(mCallback4);
            // setFont receives whatever the Gentona_Light string resource holds, read from
            // viewmore's resources.
            adapter.DataBindingAdapter.setFont(this.viewmore, this.viewmore.getResources().getString(R.string.Gentona_Light));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        // bookmodel
        model.Book bookmodel = mBookmodel;



        // All four source ids act the same way. Each passes the clicked view and the Book held at
        // click time to the listener, or does nothing when no listener is set. The Book may be
        // null and is passed on as is.
        switch(sourceId) {
            case 3: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
            case 1: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
            case 4: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
            case 2: {
                // itemClickListener != null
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
        flag 3 (0x8L): (bookmodel.Position).equals(@string/maxbooklenght) for playSample, false
        flag 4 (0x10L): (bookmodel.Position).equals(@string/maxbooklenght) for playSample, true
        flag 5 (0x20L): bookmodel.isPremium, false
        flag 6 (0x40L): bookmodel.isPremium, true
        flag 7 (0x80L): (bookmodel.Position).equals(@string/maxbooklenght) for boundLayout2, false
        flag 8 (0x100L): (bookmodel.Position).equals(@string/maxbooklenght) for boundLayout2, true
        flag 9 (0x200L): (bookmodel.Position).equals(@string/maxbooklenght) for ratingBar, false
        flag 10 (0x400L): (bookmodel.Position).equals(@string/maxbooklenght) for ratingBar, true
    flag mapping end*/
}
