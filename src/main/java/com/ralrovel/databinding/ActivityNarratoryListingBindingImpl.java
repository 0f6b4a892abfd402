/*
 * Concrete binding for activity_narratory_listing that only locates views: it declares no
 * variables and observes no fields, so a binding pass writes nothing. The constructor maps 14
 * slots, hands 12 of them to the base class, keeps the two top-level containers in order to clear
 * their tags, and marks itself dirty. executeBindings does nothing but clear that mark, which is
 * what lets hasPendingBindings return false again.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class ActivityNarratoryListingBindingImpl extends ActivityNarratoryListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts; views without bound
        // expressions are located by id into slots 2 to 13.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sliding_layout, 3);
        sViewsWithIds.put(R.id.my_recycler_view, 4);
        sViewsWithIds.put(R.id.tv_no_record, 5);
        sViewsWithIds.put(R.id.book_category_next, 6);
        sViewsWithIds.put(R.id.dragView, 7);
        sViewsWithIds.put(R.id.collapse_layout, 8);
        sViewsWithIds.put(R.id.audio_top_arrow_layout, 9);
        sViewsWithIds.put(R.id.tv_book_name_collapse, 10);
        sViewsWithIds.put(R.id.bottom_media_layout, 11);
        sViewsWithIds.put(R.id.bottom_play_icon, 12);
        sViewsWithIds.put(R.id.bottom_pause_icon, 13);
    }
    /**
     * Slots 0 and 1 have no fields in the base class; they are kept here only so their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNarratoryListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNarratoryListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange receives no tracked field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The all-ones initializer declared at the end of the class has already run, since field
        // initializers run before the constructor body; this call replaces that value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is no finer state to track.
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
        // Returns true for every id and stores nothing; no variable setters exist in this class.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; once it is cleared, hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
