/*
 * Shows a Book's name in tvBookname and sets that view's font for the browse_books_item layout.
 * The constructor maps the layout's views into a five-slot array, clears their tags and calls
 * invalidateAll. After that, setMymodel and change events from the observed Book set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * writes only the views whose bits are set. The font is set only on a full invalidation, while the
 * name is rewritten on a full invalidation or on a model change.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import model.Book;

public class BrowseBooksItemBindingArImpl extends BrowseBooksItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 4 are looked up by id here; slot 0 (the root LinearLayout) and slot 1
        // (tvBookname) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.category_layout, 3);
        sViewsWithIds.put(R.id.category_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BrowseBooksItemBindingArImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, one for each index from 0 to 4 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrowseBooksItemBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object, the Book registered in slot 0 by setMymodel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views found in the layout once they are mapped.
        this.mboundView0.setTag(null);
        this.tvBookname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x4 alone; 0x4
                // falls inside both masks in executeBindings (0x5 and 0x4), so the next pass
                // rewrites every view.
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
        // Ids other than 23 and 19 return false, telling the caller that this binding has no such
        // variable.
        if (23 == variableId) {
            setMymodel((Book) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMymodel(@Nullable Book Mymodel) {
        // Observes the new Book in local slot 0, so its change events arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Mymodel);
        this.mMymodel = Mymodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMymodel((Book) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only when fieldId is 0; any other field id returns false and
     * marks nothing.
     */
    private boolean onChangeMymodel(Book Mymodel, int fieldId) {
        // field id 0 means the whole model changed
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
            // Takes a snapshot and clears the bits under the lock, so a change made while the
            // views are being written sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mymodelBookName = null;
        model.Book mymodel = mMymodel;

        // Example: after setMymodel alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // name is read again. 0x1 & 0x4 is zero, so the font is left as it is. A null Book leaves
        // the name null, and null is what goes to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mymodel != null) {
                    // read mymodel.bookName
                    mymodelBookName = mymodel.getBookName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookname, mymodelBookName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only while bit 0x4 is set, which happens after construction and after each
            // invalidateAll.
            adapter.DataBindingAdapter.setFont(this.tvBookname, this.tvBookname.getResources().getString(R.string.Gentona_Book));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mymodel
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
