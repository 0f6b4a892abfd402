/*
 * Concrete SettingsScreenBinding with no variables, no observable fields and no binding
 * expressions. Its constructor builds a 20-slot view array with mapBindings (root at 0, nineteen
 * id'd views at 1 to 19), forwards slots 1 to 19 to the parent in parameter order, tags the root
 * with this binding and calls invalidateAll. After that the only state is one dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it under the lock.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class SettingsScreenBindingImpl extends SettingsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to a fixed array slot; adding a view means giving it the next
        // free slot and raising the array size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_settings_edit_profile, 2);
        sViewsWithIds.put(R.id.iv_settings_edit_arrow, 3);
        sViewsWithIds.put(R.id.tv_settings_change_pass, 4);
        sViewsWithIds.put(R.id.tv_settings_annual_goals, 5);
        sViewsWithIds.put(R.id.tv_settings_fav_categories, 6);
        sViewsWithIds.put(R.id.tv_settings_notif, 7);
        sViewsWithIds.put(R.id.tb_settings_notif, 8);
        sViewsWithIds.put(R.id.tv_settings_lanuage, 9);
        sViewsWithIds.put(R.id.tv_settings_selected_lanuage, 10);
        sViewsWithIds.put(R.id.tv_settings_sync_data, 11);
        sViewsWithIds.put(R.id.tv_suggest_books, 12);
        sViewsWithIds.put(R.id.tv_settings_want_upload, 13);
        sViewsWithIds.put(R.id.tv_settings_want_narrator, 14);
        sViewsWithIds.put(R.id.tv_settings_rate_us, 15);
        sViewsWithIds.put(R.id.tv_settings_share_app, 16);
        sViewsWithIds.put(R.id.tv_settings_feedback, 17);
        sViewsWithIds.put(R.id.tv_settings_about_ralrovel, 18);
        sViewsWithIds.put(R.id.tv_settings_logout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers slot 0 for the root and slots 1 to 19 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettingsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's parameter order: for example slot 18
        // (tv_settings_about_ralrovel) is the fourth argument and slot 12 (tv_suggest_books) the
        // last. The 0 is the observable field count, and a mismatched view type makes the matching
        // cast throw during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ToggleButton) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's marker tag frees it for setRootTag, which records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the single flag, discarding any other pending bits such as the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a flag is pending, that is between construction or invalidateAll and
            // the next executeBindings.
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
        // With no registered observable fields this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one synchronized block keeps a concurrent
        // invalidateAll from being lost; no view changes follow.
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
