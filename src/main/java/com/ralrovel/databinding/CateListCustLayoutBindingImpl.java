/*
 * Binds a category row: a HomeScreenList model supplies the title text and a list of Book values,
 * and an OnItemClickListener receives taps on the "more" text. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, then updates only the views the set bits affect. The row is shown only when the list has
 * at least one book, and the more text only when it has more than five. The book list and the
 * listener are handed together to DataBindingAdapter.setHomeChildListView for the nested
 * RecyclerView.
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

public class CateListCustLayoutBindingImpl extends CateListCustLayoutBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_sub_title has an id but no binding expression, so mapBindings records it by id in
        // slot 4, which is passed to the base constructor as the fourth view.
        sViewsWithIds.put(R.id.tv_sub_title, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public CateListCustLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root RelativeLayout, 1 the title, 2 the more text, 3 the RecyclerView,
        // 4 the subtitle found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CateListCustLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.rlItem.setTag(null);
        this.rvBooks.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a handler to attach.
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit; assigning it rather than OR-ing replaces the all-ones
                // start value, so only the defined bits remain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 22 routes to setModel and id 19 to setItemClickListener; any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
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
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model, so the next pass recomputes the title, both visibilities
            // and the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener; it affects only the setHomeChildListView call, because
            // the more-text click reads the listener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing ever reports a change
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets its bit
        // again for the next pass instead of losing it.
        synchronized(this) {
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

        // 0x7 means the model, the listener or all views changed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    modelTitle = model.getTitle();
                }
            }

                    // Read outside the 0x5 test because the list is still passed to the
                    // RecyclerView when only the listener (0x2) changed.
                    if (model != null) {
                        modelValue = model.getValue();
                    }
            // 0x5 means the model or all views changed; the visibilities are recomputed only then.
            if ((dirtyFlags & 0x5L) != 0) {

                        if (modelValue != null) {
                            // Example: a list of 3 books gives hasBooks true and hasMoreBooks
                            // false, so the row is VISIBLE and tvMore is GONE. 6 books make both
                            // visible. A null model or list leaves both flags false and hides
                            // both.
                            hasBooks = (modelValue.size())> (0) ? true : false;
                        }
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
        // The title and visibilities are written only when the model or all views changed; a
        // listener-only change leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rlItem.setVisibility(rlItemVisibility);
            this.tvMore.setVisibility(tvMoreVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits, so the nested list always receives the current books
            // together with the current listener.
            DataBindingAdapter.setHomeChildListView(this.rvBooks, modelValue, itemClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, since mCallback16 itself never changes.
            this.tvMore.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and listener are read at tap time, so the latest values set are used without a
        // rebind.
        HomeScreenList model = mModel;
        boolean itemClickListenerJavaLangObjectNull = false;
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;



        // With no listener set, the tap is ignored; sourceId is not checked because mCallback16
        // (id 1) is the only callback.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
