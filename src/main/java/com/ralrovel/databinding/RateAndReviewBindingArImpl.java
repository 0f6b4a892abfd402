/*
 * Concrete RateAndReviewBinding with no variables and no observable fields: it finds the views
 * once, hands them to the parent constructor and then tracks a single dirty bit. Construction runs
 * mapBindings over the view tree, passes the resulting array up, tags the root with this binding
 * and calls invalidateAll. That call sets bit 0x1 and requests a rebind, and the executeBindings
 * pass that follows only clears the bit without touching any view.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class RateAndReviewBindingArImpl extends RateAndReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, so these eleven ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_rating_bar_overall, 1);
        sViewsWithIds.put(R.id.input_rating_bar_book, 2);
        sViewsWithIds.put(R.id.input_rating_bar_ralrovel, 3);
        sViewsWithIds.put(R.id.input_rating_bar_quality, 4);
        sViewsWithIds.put(R.id.et_review_message, 5);
        sViewsWithIds.put(R.id.tb_settings_notif, 6);
        sViewsWithIds.put(R.id.dragView, 7);
        sViewsWithIds.put(R.id.collapse_layout, 8);
        sViewsWithIds.put(R.id.tv_book_name_collapse, 9);
        sViewsWithIds.put(R.id.bottom_play_icon, 10);
        sViewsWithIds.put(R.id.bottom_pause_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RateAndReviewBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one root slot plus the eleven id slots above. The size must exceed
        // the highest slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RateAndReviewBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are pulled by slot number but passed in the parent's parameter order, so slot 11
        // (bottom_pause_icon) goes first and slot 1 (input_rating_bar_overall) seventh. The
        // leading 0 means no observable fields are tracked, and a cast throws ClassCastException
        // if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the library used to find the root; setRootTag then stores this binding on
        // the root view so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, or any pending value, with bit 0, the one
                // flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings next clears it.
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
        // No observable field is registered (count 0 above), so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a concurrent invalidateAll is either
            // picked up now or left for the next pass; no view is updated here.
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
