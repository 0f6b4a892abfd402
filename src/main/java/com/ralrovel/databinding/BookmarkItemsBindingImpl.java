/*
 * Fills a bookmark row, a LinearLayout root with four TextViews, and puts a click listener on the
 * root. setBookmark and setItemClickListener, or setVariable with ids 11 and 19, store the value,
 * set bit 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits. It rewrites the four texts when bit 0x1 or the full-invalidate bit 0x4 is set, and
 * attaches the click listener only on 0x4. Clicks read the current bookmark and listener at click
 * time, so a listener change alone needs no view work.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

public class BookmarkItemsBindingImpl extends BookmarkItemsBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public BookmarkItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view, found by their tags since no id mapping is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookmarkItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, so the first executeBindings both attaches the listener and fills
        // all four texts.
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
        // Id 11 selects setBookmark and id 19 setItemClickListener. A value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (11 == variableId) {
            setBookmark((model.Bookmark) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBookmark(@Nullable model.Bookmark Bookmark) {
        this.mBookmark = Bookmark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener) {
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
        // The bookmark is read once into a local, so all four texts in this pass come from the
        // same object.
        model.Bookmark bookmark = mBookmark;
        java.lang.String bookmarkDescription = null;
        java.lang.String bookmarkDateTimeDisplay = null;

        // Mask 0x5 covers the bookmark bit (0x1) and full invalidate (0x4). For example, flags 0x2
        // from only a new listener give 0x2 & 0x5 = 0, so the texts are not recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bookmark, the description and date stay null and are still passed to
                // setText below.
                if (bookmark != null) {
                    // read bookmark.description
                    bookmarkDescription = bookmark.getDescription();
                    // read bookmark.dateTimeDisplay
                    bookmarkDateTimeDisplay = bookmark.getDateTimeDisplay();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The first two texts are set from the whole bookmark, which may be null, through
            // DataBindingAdapter helpers; the last two use TextViewBindingAdapter.setText.
            adapter.DataBindingAdapter.settext(this.mboundView1, bookmark);
            adapter.DataBindingAdapter.settextChapter(this.mboundView2, bookmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookmarkDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookmarkDateTimeDisplay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time. A null listener makes the click do nothing, and a
        // null bookmark is still forwarded.
        model.Bookmark bookmark = mBookmark;
        interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, bookmark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookmark
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
