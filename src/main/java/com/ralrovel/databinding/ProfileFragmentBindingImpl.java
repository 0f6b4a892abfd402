/*
 * Concrete binding for profile_fragment. It maps the fifteen id-bearing views and the ScrollView
 * root into a sixteen-slot array and gives them to the parent constructor. The root's tag is then
 * cleared and the binding is stored on the root. Nothing is bound from data. The single 0x1 flag
 * only records that a pass is due and is cleared when executeBindings runs.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 15, and slot 0 is reserved for the root; for example,
        // R.id.tv_profile_view_bookMark goes to slot 13.
        sViewsWithIds.put(R.id.iv_profile_user_image, 1);
        sViewsWithIds.put(R.id.tv_profile_user_name, 2);
        sViewsWithIds.put(R.id.tv_profile_user_subname, 3);
        sViewsWithIds.put(R.id.btn_edit_profile, 4);
        sViewsWithIds.put(R.id.subscription_message, 5);
        sViewsWithIds.put(R.id.btn_apply_promo, 6);
        sViewsWithIds.put(R.id.tv_profile_user_goal_msg, 7);
        sViewsWithIds.put(R.id.circular_progressbar, 8);
        sViewsWithIds.put(R.id.profile_achive_goal_percentage, 9);
        sViewsWithIds.put(R.id.btn_profile_update_goal, 10);
        sViewsWithIds.put(R.id.ll_book_listened, 11);
        sViewsWithIds.put(R.id.recycler_view_book_listened, 12);
        sViewsWithIds.put(R.id.tv_profile_view_bookMark, 13);
        sViewsWithIds.put(R.id.tv_profile_about_ralrovel, 14);
        sViewsWithIds.put(R.id.tv_profile_i_love_ralrovel, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be one more than the highest slot in the table, or the last mapped view
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order; for example, tvProfileUserName is the
        // thirteenth argument and comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // The root must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with the one flag this layout uses.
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
        // The layout declares no variables; the method stores nothing and returns true for any id.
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
            // Reads and clears the flags under the lock; the value read is not used further
            // because nothing is bound.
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
