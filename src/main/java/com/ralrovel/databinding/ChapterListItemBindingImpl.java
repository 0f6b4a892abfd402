/*
 * Mirrors a Chapter into a row of two TextViews. Calling setChapter directly or through
 * setVariable with id 13 stores the value, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. The binding pass takes and clears the bits, and when either is set it copies
 * displayName and duration into the texts. All three views are taken from mapBindings by slot.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import reponse.Chapter;

/**
 * Binds a chapter's display name and duration to the two texts of the row.
 */
public class ChapterListItemBindingImpl extends ChapterListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the row has a binding slot, so none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChapterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the name text and slot 2 the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChapterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, the all-views bit, discards the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only id 13 is accepted; other ids return false to show the variable is not part of this
        // layout.
        if (13 == variableId) {
            setChapter((Chapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable Chapter Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            // Sets only bit 0x1; notifyPropertyChanged(13) informs observers of this binding that
            // the chapter changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a chapter set during binding for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Chapter chapter = mChapter;
        java.lang.String chapterDisplayName = null;
        java.lang.String chapterDuration = null;

        // 0x3 means the chapter changed or everything was invalidated; either case refreshes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null chapter leaves both strings null, and both TextViews then receive null
                // text.
                if (chapter != null) {
                    // read chapter.displayName
                    chapterDisplayName = chapter.getDisplayName();
                    // read chapter.duration
                    chapterDuration = chapter.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText writes nothing when the shown text already matches, so setting the same
            // chapter again does not disturb the views.
            TextViewBindingAdapter.setText(this.mboundView1, chapterDisplayName);
            TextViewBindingAdapter.setText(this.mboundView2, chapterDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): null
    flag mapping end*/
}
