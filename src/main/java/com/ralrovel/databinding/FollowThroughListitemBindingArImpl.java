/*
 * Shows one Book as a list row: its image, its name, a premium badge and a dimmed row when the
 * book's position equals a string resource, and it sends taps on the book layout or the name to an
 * OnItemClickListener. Each setter records what changed as a bit in mDirtyFlags (0x1 book, 0x2
 * listener, 0x4 full refresh) and then asks for a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views those bits cover. The Book sits in observable
 * slot 0, so its own change notifications also mark it dirty. Click callbacks read the listener
 * and the book at tap time.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects route taps back into
 * _internalCallbackOnClick, tagged with source ids 1 and 2.
 */
public class FollowThroughListitemBindingArImpl extends FollowThroughListitemBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Premium badge whose visibility follows book.isPremium().
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Built once in the constructor with source id 1 and attached to homeBookLayout on a full
     * refresh; mCallback19 uses id 2 and goes to tvHomeBookname.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FollowThroughListitemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views into an array indexed 0 to 5, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FollowThroughListitemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setBookmodel uses for the
        // Book.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag leaves the view's tag free for other code once the binding has found
        // it.
        this.homeBookLayout.setTag(null);
        this.imgBook.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlItem.setTag(null);
        this.tvHomeBookname.setTag(null);
        // Links the root view to this binding, so a later bind(view) on the same row finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback18 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x4, so the first pass fills the book views and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 alone already passes both the 0x5 book
                // check and the 0x4 listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false, which tells the caller the variable is not part of this layout.
        if (19 == variableId) {
            setItemClickListener((interfaces.OnItemClickListener) variable);
        }
        else if (12 == variableId) {
            setBookmodel((model.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is not observed, and the click handler reads the field when a tap happens, so a
     * new listener takes effect on the next tap.
     */
    public void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setBookmodel(@Nullable model.Book Bookmodel) {
        // Moves observable slot 0 to the new Book, so the book's later change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bookmodel);
        this.mBookmodel = Bookmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; notifications for any other slot cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmodel((model.Book) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmodel(model.Book BookmodelId, int fieldId) {
        // Only field id 0 marks the book dirty and returns true; notifications with any other
        // field id return false and leave the flags unchanged.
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
        // The flags are copied and cleared inside the lock, so a setter that runs during binding
        // sets a fresh bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        model.Book bookmodel = mBookmodel;
        java.lang.String bookmodelPosition = null;
        boolean bookmodelPositionEqualsMaxbooklenght = false;
        boolean bookmodelPremium = false;
        java.lang.String bookmodelBookImage = null;
        java.lang.String bookmodelBookName = null;
        int bookmodelPremiumViewVisibleViewGone = 0;
        float bookmodelPositionEqualsMaxbooklenghtFloat05f10f = 0f;

        // Mask 0x5 means the book changed (0x1) or a full refresh (0x4) is pending. Example: after
        // only setBookmodel the flags are 0x1, 0x1 & 0x5 is 1 so the book views update, and 0x1 &
        // 0x4 is 0 so the listeners are not attached again.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null book the defaults stand: the image and name become null, premium is
                // false so the badge is GONE, and the alpha is 1.0.
                if (bookmodel != null) {
                    // read bookmodel.position
                    bookmodelPosition = bookmodel.getPosition();
                    // read bookmodel.bookName
                    bookmodelBookName = bookmodel.getBookName();
                    // read bookmodel.premium
                    bookmodelPremium = bookmodel.isPremium();
                    // read bookmodel.bookImage
                    bookmodelBookImage = bookmodel.getBookImage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelPremium) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The position is compared with the maxbooklenght string resource from
                // mboundView1's resources. A match gives alpha 0.5 and anything else, including a
                // null position, gives 1.0.
                if (bookmodelPosition != null) {
                    // read bookmodel.position.equals(@string/maxbooklenght)
                    bookmodelPositionEqualsMaxbooklenght = bookmodelPosition.equals(mboundView1.getResources().getString(R.string.maxbooklenght));
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmodelPositionEqualsMaxbooklenght) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read bookmodel.premium ? View.VISIBLE : View.GONE
                bookmodelPremiumViewVisibleViewGone = ((bookmodelPremium) ? (View.VISIBLE) : (View.GONE));
                // read bookmodel.position.equals(@string/maxbooklenght) ? 0.5f : 1.0f
                bookmodelPositionEqualsMaxbooklenghtFloat05f10f = ((bookmodelPositionEqualsMaxbooklenght) ? (0.5f) : (1.0f));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the image into the SimpleDraweeView through the layout's own binding adapter,
            // even when the value is null.
            DataBindingAdapter.setImageUri(this.imgBook, bookmodelBookImage);
            this.mboundView5.setVisibility(bookmodelPremiumViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBookname, bookmodelBookName);
            // setAlpha is called only when the build SDK number is at least 11.
            if(getBuildSdkInt() >= 11) {

                    this.mboundView1.setAlpha(bookmodelPositionEqualsMaxbooklenghtFloat05f10f);
            }
        }
        // Only invalidateAll sets 0x4, so click listeners are attached on the first pass and after
        // any later full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.homeBookLayout.setOnClickListener(mCallback18);
            this.tvHomeBookname.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 are handled the same way, so both views call onItemClick(view, book),
        // and the view argument shows which one was tapped.
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                interfaces.OnItemClickListener itemClickListener = mItemClickListener;
                // bookmodel
                model.Book bookmodel = mBookmodel;

                // With no listener the tap is ignored; the book is passed as it is, even when
                // null.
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
