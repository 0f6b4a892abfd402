/*
 * Applies fixed fonts to the views of the more_popup_layout layout and binds no data. The
 * constructor gathers seven views, sends five to the base class, keeps two here and schedules a
 * full rebind. Because no setter or field callback sets any bit, invalidateAll is the only source
 * of the single flag 0x1 that executeBindings acts on.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MorePopupLayoutBindingImpl extends MorePopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every one of the seven slots that mapBindings fills comes from a bound
        // view, and none is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the first text view are not passed to the base constructor, so they are kept
     * here, and mboundView1 still receives a font.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final views.CustomFontTextView mboundView1;

    public MorePopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MorePopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order (6, 3, 2, 4, 5) follows the base constructor's parameters: cancel,
        // tvDownload, tvRatereview, tvReport, tvSharebook.
        super(bindingComponent, root, 0
            , (views.CustomFontTextView) bindings[6]
            , (views.CustomFontTextView) bindings[3]
            , (views.CustomFontTextView) bindings[2]
            , (views.CustomFontTextView) bindings[4]
            , (views.CustomFontTextView) bindings[5]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (views.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDownload.setTag(null);
        this.tvRatereview.setTag(null);
        this.tvReport.setTag(null);
        this.tvSharebook.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so the fonts are applied once after construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a concurrent invalidateAll
        // sets the bit again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are only applied on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            adapter.DataBindingAdapter.setFont(this.cancel, this.cancel.getResources().getString(com.ralrovel.R.string.Gentona_Bold));
            // The font name is read from a string resource of each view's own Resources.
            adapter.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(com.ralrovel.R.string.Gentona_Light));
            adapter.DataBindingAdapter.setFont(this.tvDownload, this.tvDownload.getResources().getString(com.ralrovel.R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.tvRatereview, this.tvRatereview.getResources().getString(com.ralrovel.R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.tvReport, this.tvReport.getResources().getString(com.ralrovel.R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.tvSharebook, this.tvSharebook.getResources().getString(com.ralrovel.R.string.Gentona_Book));
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
