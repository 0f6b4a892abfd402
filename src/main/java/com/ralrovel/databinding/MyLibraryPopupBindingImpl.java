/*
 * Binds the library popup layout, which has no variables; its only work is giving each text view a
 * font named by a string resource. The constructor maps a 12-slot view array, passes the named
 * views up to MyLibraryPopupBinding and requests one full pass through invalidateAll.
 * executeBindings then sets the fonts on that pass. Nothing in this class sets a dirty bit again
 * except a later invalidateAll.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

/**
 * Carries no data; every view handled here gets a fixed font.
 */
public class MyLibraryPopupBindingImpl extends MyLibraryPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 11 hold the three divider views found by id; slots 0 to 8 are found by
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrovel.R.id.view_divider, 9);
        sViewsWithIds.put(com.ralrovel.R.id.rate_and_review_divider, 10);
        sViewsWithIds.put(com.ralrovel.R.id.id_delete_book_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view in slot 1, given a font but not exposed as a public field.
     */
    @NonNull
    private final views.CustomFontTextView mboundView1;

    public MyLibraryPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyLibraryPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is tracked, so onFieldChange never has a field to
        // report.
        super(bindingComponent, root, 0
            , (views.CustomFontTextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (views.CustomFontTextView) bindings[7]
            , (views.CustomFontTextView) bindings[2]
            , (views.CustomFontTextView) bindings[3]
            , (views.CustomFontTextView) bindings[4]
            , (views.CustomFontTextView) bindings[6]
            , (views.CustomFontTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tags used during mapping for the views this class writes to.
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (views.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDeleteBook.setTag(null);
        this.tvDownloadToDevice.setTag(null);
        this.tvPlayBook.setTag(null);
        this.tvRatereview.setTag(null);
        this.tvReportBook.setTag(null);
        this.tvSharebook.setTag(null);
        setRootTag(root);
        // Schedules the only pass that sets fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if ((dirtyFlags & 0x1L) != 0) {

            DataBindingAdapter.setFont(this.cancel, this.cancel.getResources().getString(R.string.Gentona_Bold));
            DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvDeleteBook, this.tvDeleteBook.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.tvDownloadToDevice, this.tvDownloadToDevice.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.tvPlayBook, this.tvPlayBook.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.tvRatereview, this.tvRatereview.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.tvReportBook, this.tvReportBook.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.tvSharebook, this.tvSharebook.getResources().getString(R.string.Gentona_Book));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
