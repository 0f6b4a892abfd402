/*
 * Sets the fonts of the change-password form once after construction: the face named by
 * R.string.Gentona_Medium for the save button, and the one named by R.string.Gentona_Light for the
 * old, new and confirm fields. No variables are declared, so invalidateAll is the only source of
 * the single dirty bit, and executeBindings acts only while that bit is set. The views come from
 * mapBindings by slot, and the toolbar by id.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

@SuppressWarnings("unchecked")
public class ChangePasswordScreenBindingImpl extends ChangePasswordScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar carries an id but no expression, so it is located by id and stored in slot
        // 5.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 to 3 the old, new and confirm fields, 4 the button, 5
        // the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (View) bindings[5]
            );
        this.btnChangePasswordSave.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout is held here only; the base class has no field for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind.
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
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a concurrent invalidateAll sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied only on a full invalidation; a pass with no bits set leaves the views
        // as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            // The font name comes from the string resources of each view's own Resources before it
            // is handed to DataBindingAdapter.setFont.
            DataBindingAdapter.setFont(this.btnChangePasswordSave, btnChangePasswordSave.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.etConfirmPassword, etConfirmPassword.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.etNewPassword, etNewPassword.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.etOldPassword, etOldPassword.getResources().getString(R.string.Gentona_Light));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
