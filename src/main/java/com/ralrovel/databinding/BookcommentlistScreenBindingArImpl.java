/*
 * Concrete binding for bookcommentlist_screen whose only binding work is applying a font to
 * tvReviewbookname. The constructor maps a 7-slot array, casts the slots into the base
 * constructor, clears tags, and calls invalidateAll, which sets bit 0 and requests a rebind.
 * executeBindings copies and clears the mask under the lock, then calls DataBindingAdapter.setFont
 * with the text of R.string.Gentona_Book, but only when bit 0 was set. No fields are observed and
 * onFieldChange returns false, so after construction only invalidateAll sets bit 0 again.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class BookcommentlistScreenBindingArImpl extends BookcommentlistScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is tvReviewbookname, both located by tag. The ids listed
        // here fill slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.my_recycler_view, 3);
        sViewsWithIds.put(R.id.tv_no_record, 4);
        sViewsWithIds.put(R.id.comment_line, 5);
        sViewsWithIds.put(R.id.book_post_rate_and_review, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BookcommentlistScreenBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[7] filled from the view tree using sViewsWithIds. There
        // are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookcommentlistScreenBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange ignores
        // every call.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared after mapping because these two views were found by their tags rather than by
        // id.
        this.tvReviewbookname.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x1, so the font is applied on the first pass.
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
        synchronized(this) {
            // Snapshotting and clearing in one locked block means an invalidateAll that arrives
            // during the pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x1, so setFont runs once. A later
        // executeBindings with no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter.setFont(tvReviewbookname, tvReviewbookname.getResources().getString(R.string.Gentona_Book));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
