/*
 * Fills one list row from a book model and sends the row's clicks to an item-click listener. The
 * setters store the model or listener, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes model values into
 * the views. The model is observed as local field 0, so its change notifications come back through
 * onFieldChange and set the same bit that setBookmodel sets. The four click callbacks built in the
 * constructor all end in _internalCallbackOnClick, which reads the current listener and model when
 * the click happens.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

/**
 * Implementing OnClickListener.Listener lets each per-view click wrapper call back into this
 * binding with its own fixed source id.
 */
public class HomeListitemBindingImpl extends HomeListitemBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null and are handed to mapBindings, which then fills the ten binding slots from
     * the layout's tagged views alone.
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
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.ImageView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each wrapper keeps the source id given in the constructor: mCallback30 is 1
     * (homeBookLayout), 31 is 2 (playSample), 32 is 3 (tvHomeBookname) and 33 is 4
     * (tvWritterName). _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings returns a ten-slot array, indices 0 to 9, that the private constructor casts
     * into typed views.
     */
    public HomeListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, which setBookmodel fills as
        // slot 0.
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
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are held in fields.
        this.homeBookLayout.setTag(null);
        this.imgBook.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.playSample.setTag(null);
        this.ratingBar.setTag(null);
        this.rlItem.setTag(null);
        this.tvHomeBookname.setTag(null);
        this.tvWritterName.setTag(null);
        this.viewmore.setTag(null);
        // setRootTag links this binding to its root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback33 = new com.ralrovel.generated.callback.OnClickListener(this, 4);
        // The wrappers are created once here and reused on every bind pass, so setting listeners
        // again never allocates new ones.
        mCallback30 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.ralrovel.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        // This runs last, after every view field and callback exists, so the first binding pass
        // finds nothing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags rather than OR-ing. Bit 0x4 is inside both
                // masks that executeBindings tests (0x5 and 0x4), so a full invalidation refreshes
                // the model-driven views and also attaches the click listeners and the font.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setItemClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 19 are the same ids this class passes to notifyPropertyChanged for the model and
        // the listener. Any other id returns false and changes nothing. A value of the wrong type
        // for a matching id fails the cast with ClassCastException.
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

    public void setBookmodel(@Nullable model.Book Bookmodel) {
        // Registering the model in slot 0 routes its change notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Bookmodel);
        this.mBookmodel = Bookmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind defers executeBindings, so setting the model and the listener back to back
        // leads to a single binding pass.
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener) {
        // Only bit 0x2 is set, and executeBindings never tests it. Clicks read mItemClickListener
        // when they happen, so a new listener takes effect without any view being touched.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed. Any other slot returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmodel((model.Book) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmodel(model.Book Bookmodel, int fieldId) {
        // Only a notification with field id 0 marks the model dirty and returns true. Any other
        // field id returns false, so the views are not refreshed for it.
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
        // The flags are snapshotted and zeroed under the lock. A setter that runs during the pass
        // then sets fresh bits that lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what the views get when bookmodel is null: null texts and
        // image, the premium badge hidden (8), the rating bar shown (0), alpha 1.0 and play text
        // "no".
        java.lang.String bookmodelGetPosition = null;
        java.lang.String bookmodelGetBookWritter = null;
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String bookmodelGetBookrating = null;
        float tvWritterNameAndroidDimenRes0x7f07003aViewmoreAndroidAlpha = 0.0f;
        int ratingBarAndroidVisibility = 0;
        java.lang.String bookmodelGetBookName = null;
        java.lang.String playSampleAndroidStringPlay = null;
        model.Book bookmodel = mBookmodel;
        boolean bookmodelIsPremium = false;
        int bookmodelIsPremiumInt08 = 0;
        boolean bookmodelIsPremiumViewmoreAndroidAlpha = false;
        boolean positionMatchesForAlpha = false;
        boolean positionMatchesForVisibility = false;
        java.lang.String bookmodelGetBookImage = null;

        // Mask 0x5 means the model changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (bookmodel != null) {
                    // read bookmodel.position
                    bookmodelGetPosition = bookmodel.getPosition();
                    // read bookmodel.bookWritter
                    bookmodelGetBookWritter = bookmodel.getBookWritter();
                    // read bookmodel.bookrating
                    bookmodelGetBookrating = bookmodel.getBookrating();
                    // read bookmodel.bookName
                    bookmodelGetBookName = bookmodel.getBookName();
                    // read bookmodel.isPremium
                    bookmodelIsPremium = bookmodel.isPremium();
                    // read bookmodel.bookImage
                    bookmodelGetBookImage = bookmodel.getBookImage();
                }
            // The branch bits here and below go only into the local dirtyFlags copy, which is
            // discarded when the method returns.
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelIsPremium) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read bookmodel.position.equals(@string/maxbooklenght)
                if (bookmodelGetPosition != null) {
                    // The position is compared with the maxbooklenght string three times, each
                    // time through a different view's resources. A null position leaves all three
                    // results false. Example: a matching position gives play text "10", rating bar
                    // GONE and row alpha 0.5.
                    bookmodelIsPremiumViewmoreAndroidAlpha = bookmodelGetPosition.equals(playSample.getResources().getString(R.string.maxbooklenght));
                    positionMatchesForAlpha = bookmodelGetPosition.equals(mboundView2.getResources().getString(R.string.maxbooklenght));
                    positionMatchesForVisibility = bookmodelGetPosition.equals(ratingBar.getResources().getString(R.string.maxbooklenght));
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelIsPremiumViewmoreAndroidAlpha) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(positionMatchesForAlpha) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(positionMatchesForVisibility) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read bookmodel.position.equals(@string/maxbooklenght) ? "10" : "no"
                playSampleAndroidStringPlay = ((bookmodelIsPremiumViewmoreAndroidAlpha) ? "10" : "no");
                // read bookmodel.position.equals(@string/maxbooklenght) ? 8 : 0
                ratingBarAndroidVisibility = ((positionMatchesForVisibility) ? (8) : (0));
                // read bookmodel.position.equals(@string/maxbooklenght) ? 0.5f : 1.0f
                tvWritterNameAndroidDimenRes0x7f07003aViewmoreAndroidAlpha = ((positionMatchesForAlpha) ? (0.5f) : (1.0f));
                // read bookmodel.isPremium ? 0 : 8
                bookmodelIsPremiumInt08 = ((bookmodelIsPremium) ? (0) : (8));
        }
        // Listeners and the font do not depend on the model or the listener value, so they are set
        // only on a full invalidation and not on each new model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.homeBookLayout.setOnClickListener(mCallback30);
            this.playSample.setOnClickListener(mCallback31);
            this.tvHomeBookname.setOnClickListener(mCallback32);
            this.tvWritterName.setOnClickListener(mCallback33);
            adapter.DataBindingAdapter.setFont(this.viewmore, viewmore.getResources().getString(R.string.Gentona_Light));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a book whose isPremium is true sets mboundView9 to 0 (visible); false sets
            // it to 8 (gone).
            adapter.DataBindingAdapter.setImageUri(this.imgBook, bookmodelGetBookImage);
            this.mboundView9.setVisibility(bookmodelIsPremiumInt08);
            adapter.DataBindingAdapter.settext(this.playSample, playSampleAndroidStringPlay);
            this.ratingBar.setVisibility(ratingBarAndroidVisibility);
            adapter.DataBindingAdapter.setRating(this.ratingBar, bookmodelGetBookrating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBookname, bookmodelGetBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWritterName, bookmodelGetBookWritter);
            // setAlpha is available from API 11, so on older devices mboundView2 keeps its default
            // alpha.
            if(getBuildSdkInt() >= 11) {

                this.mboundView2.setAlpha(tvWritterNameAndroidDimenRes0x7f07003aViewmoreAndroidAlpha);
            }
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



        // Each of the four source ids does the same thing: it forwards the clicked view and the
        // model read at click time. A null listener makes the click do nothing. A null model is
        // passed on as it is.
        switch(sourceId) {
            case 1: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, bookmodel);
                }
                break;
            }
            case 4: {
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
            case 3: {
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
