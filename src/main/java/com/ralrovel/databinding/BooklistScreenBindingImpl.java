/*
 * Maps twelve views of a book list screen into the fields of BooklistScreenBinding, among them a
 * toolbar, a sliding layout, a RecyclerView and the bottom play and pause icons. The constructor
 * looks them up once through mapBindings. The binding has no variables or observed fields, so
 * executeBindings only clears the dirty flags and never changes a view.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class BooklistScreenBindingImpl extends BooklistScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, which is
        // why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sliding_layout, 2);
        sViewsWithIds.put(R.id.my_recycler_view, 3);
        sViewsWithIds.put(R.id.tv_no_record, 4);
        sViewsWithIds.put(R.id.book_category_next, 5);
        sViewsWithIds.put(R.id.dragView, 6);
        sViewsWithIds.put(R.id.collapse_layout, 7);
        sViewsWithIds.put(R.id.audio_top_arrow_layout, 8);
        sViewsWithIds.put(R.id.tv_book_name_collapse, 9);
        sViewsWithIds.put(R.id.bottom_media_layout, 10);
        sViewsWithIds.put(R.id.bottom_play_icon, 11);
        sViewsWithIds.put(R.id.bottom_pause_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BooklistScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BooklistScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed here must match sViewsWithIds. For example, R.id.tv_no_record is put at
        // 4, so bindings[4] is the TextView passed last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The root RelativeLayout is kept only here, and its tag is cleared before setRootTag
        // records this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it keeps hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; nothing follows because no view here depends
        // on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
