/*
 * Binds a HomeScreenList to a row: a title, a RecyclerView of books, and a "more" TextView that
 * forwards clicks. setModel sets bit 0x1 and setItemClickListener sets bit 0x2, and each requests
 * a rebind. invalidateAll sets bit 0x4, and executeBindings uses these bits to choose which views
 * to rewrite. The book count drives visibility: the whole row is hidden when the list is null or
 * empty, and tvMore is shown only when there are more than five books. A click on tvMore goes
 * through mCallback16 to _internalCallbackOnClick, which reads the current model and listener at
 * click time.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.R;
import com.ralrovel.generated.callback.OnClickListener;

import interfaces.OnItemClickListener;

import java.util.ArrayList;

import model.Book;

import reponse.HomeScreenList;

public class CateListCustLayoutBindingArImpl extends CateListCustLayoutBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 (tv_sub_title) is looked up by id; slots 0 to 3 are not in this table.
        sViewsWithIds.put(R.id.tv_sub_title, 4);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public CateListCustLayoutBindingArImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CateListCustLayoutBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is both the root and rlItem, so hiding rlItem hides the whole row.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rlItem.setTag(null);
        this.rvBooks.setTag(null);
        // Clears the tags on the views found in the layout once they are mapped.
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which falls inside the 0x7, 0x5 and 0x4 masks,
                // so the next pass rewrites the title, visibilities and list and attaches the
                // click handler.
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
        // Ids 22 and 19 are routed to the two setters; any other id returns false.
        if (22 == variableId) {
            setModel((HomeScreenList) variable);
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
    public void setModel(@Nullable HomeScreenList Model) {
        // Stores the model without observing it, so changes inside the same HomeScreenList are not
        // picked up until setModel or invalidateAll runs again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // Sets bit 0x2, which is inside mask 0x7 only, so the book list is handed the new listener
        // again while the title and visibilities are left alone.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed here, so every change event returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during the pass leaves its
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeScreenList model = mModel;
        java.lang.String modelTitle = null;
        int tvMoreVisibility = 0;
        ArrayList<Book> modelValue = null;
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        int rlItemVisibility = 0;
        boolean hasBooks = false;
        boolean hasMoreBooks = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }

                    // read model.value
                    if (model != null) {
                        modelValue = model.getValue();
                    }
            if ((dirtyFlags & 0x5L) != 0) {

                        // read model.value.size > 0
                        if (modelValue != null) {
                            hasBooks = (modelValue.size())> (0) ? true : false;
                        }
                    // read model.value.size > 5
                    if (modelValue != null) {
                        hasMoreBooks = (modelValue.size())> (5) ? true : false;
                    }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasBooks) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasMoreBooks) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    rlItemVisibility = ((hasBooks) ? (View.VISIBLE) : (View.GONE));
                    tvMoreVisibility = ((hasMoreBooks) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Limited to bits 0x1 and 0x4, so a listener-only change skips this block and the
        // visibilities computed above are not applied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rlItem.setVisibility(rlItemVisibility);
            this.tvMore.setVisibility(tvMoreVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, passing the current list (possibly null) and
            // listener together.
            DataBindingAdapter.setHomeChildListView(this.rvBooks, modelValue, itemClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only under bit 0x4, that is, after construction and after each
            // invalidateAll; later pointer changes need no reattach because the callback reads the
            // fields when clicked.
            this.tvMore.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        HomeScreenList model = mModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A null listener makes the click do nothing.
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
