/*
 * Binds the popup layout's views and sets a font on each of its six text views during the first
 * binding pass. No variables are declared, so later passes find nothing to do. The constructor
 * maps the tree, passes the named views up, clears their tags and schedules a pass with
 * invalidateAll. executeBindings snapshots and clears the dirty bit inside the lock and applies
 * the fonts outside it.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class RatereviewsharePopupBindingImpl extends RatereviewsharePopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_layout_more is the only view looked up by id, placed at index 7. The other seven
        // views come from binding tags, which is why the array size below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout_more, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final views.CustomFontTextView mboundView1;

    public RatereviewsharePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RatereviewsharePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments take array slots 6 (cancel), 7 (container), 5 (tvMore), 2 (tvRatereview),
        // 3 (tvReport) and 4 (tvSharebook), in that order. A mismatched slot fails the cast or
        // wires the wrong view.
        super(bindingComponent, root, 0
            , (views.CustomFontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (views.CustomFontTextView) bindings[5]
            , (views.CustomFontTextView) bindings[2]
            , (views.CustomFontTextView) bindings[3]
            , (views.CustomFontTextView) bindings[4]
            );
        // The binding tags have served their purpose once mapped, so they are cleared here.
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (views.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMore.setTag(null);
        this.tvRatereview.setTag(null);
        this.tvReport.setTag(null);
        this.tvSharebook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the font pass as due; assigning it rather than OR-ing
                // resets any other bits.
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
        // This layout has no variables: the value is dropped and true is returned for any id.
        return true;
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
            // Reading and zeroing together under the lock keeps a rebind request made during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The fonts are looked up by string resource: the bold one for cancel, the light one
            // for mboundView1 and the book one for the tv views.
            adapter.DataBindingAdapter.setFont(this.cancel, this.cancel.getResources().getString(R.string.Gentona_Bold));
            adapter.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.Gentona_Light));
            adapter.DataBindingAdapter.setFont(this.tvMore, this.tvMore.getResources().getString(R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.tvRatereview, this.tvRatereview.getResources().getString(R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.tvReport, this.tvReport.getResources().getString(R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.tvSharebook, this.tvSharebook.getResources().getString(R.string.Gentona_Book));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
