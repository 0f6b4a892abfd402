/*
 * Concrete binding for book_search_screen that locates its views, keeps the included toolbar
 * binding in step, and tracks pending work in a two-bit dirty mask. The constructor asks
 * mapBindings for a 16-slot array, casts each slot into the base constructor, clears the lookup
 * tags, and calls invalidateAll to schedule the first pass. Changes reported by the toolbar
 * binding arrive through onFieldChange and set bit 0. executeBindings clears the mask and then
 * runs the toolbar's own pending bindings. Every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class BookSearchScreenBindingImpl extends BookSearchScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the LinearLayout that holds the include, 2 is the
        // included toolbar binding, and 3 to 15 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include inside slot 1 is built from layout search_toolbar, and its binding object
        // lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"search_toolbar"},
            new int[] {2},
            new int[] {R.layout.search_toolbar});
        // Each id maps to the array index that the constructor reads. Changing an index here
        // without changing the matching cast below would hand the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 3);
        sViewsWithIds.put(R.id.tv_no_search_record, 4);
        sViewsWithIds.put(R.id.my_recycler_view, 5);
        sViewsWithIds.put(R.id.rl_progress, 6);
        sViewsWithIds.put(R.id.progressBar2, 7);
        sViewsWithIds.put(R.id.book_category_next, 8);
        sViewsWithIds.put(R.id.dragView, 9);
        sViewsWithIds.put(R.id.collapse_layout, 10);
        sViewsWithIds.put(R.id.audio_top_arrow_layout, 11);
        sViewsWithIds.put(R.id.tv_book_name_collapse, 12);
        sViewsWithIds.put(R.id.bottom_media_layout, 13);
        sViewsWithIds.put(R.id.bottom_play_icon, 14);
        sViewsWithIds.put(R.id.bottom_pause_icon, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public BookSearchScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[16] using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BookSearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed field, the toolbar
        // binding, which is handled as localFieldId 0 in onFieldChange. Arguments follow the base
        // constructor's order, not slot order. For example, audioTopArrowLayout takes slot 11
        // because audio_top_arrow_layout maps to 11.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralrovel.databinding.SearchToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 have no id in sViewsWithIds, so they were found by tag. The tags are
        // cleared once the references are held.
        this.mboundView0.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones mDirtyFlags with 0x2
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. The toolbar is invalidated through its own binding on
                // the next line, not through bit 0.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean local mask is not enough, because the contained toolbar may still have work
        // queued.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralrovel.databinding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralrovel.databinding.SearchToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized(this) {
                        // Setting bit 0 makes hasPendingBindings report work, and returning true
                        // tells the caller a rebind is needed. Any other fieldId falls through and
                        // returns false.
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the toolbar runs, and the toolbar is executed on every
            // pass, whichever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
