/*
 * Binds the signup screen layout: it locates the root LinearLayout, the three EditTexts, the
 * signup Button, the toolbar and the login-here text, then applies font names read from string
 * resources through DataBindingAdapter.setFont. A single dirty bit, 0x2, drives the work. The
 * constructor calls invalidateAll, which sets that bit and requests a rebind, and executeBindings
 * later clears the flags and sets the fonts. Since nothing else raises 0x2, the fonts are applied
 * once per invalidateAll call.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import request.SignUpRequest;

/**
 * Sets the fonts of the three fields and the button. No expression reads the signup variable.
 */
public class SignupScreenBindingImpl extends SignupScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id, and the value is their
        // slot in the bindings array: toolbar goes to slot 5 and tv_login_here to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_login_here, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SignupScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the three EditTexts and the Button as cast below,
        // and 5 and 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignupScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers.
        this.btnSignup.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the single bit executeBindings tests; the signup bit 0x1 is
                // never tested in this class.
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
        if (27 == variableId) {
            setSignup((SignUpRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignup(@Nullable SignUpRequest Signup) {
        this.mSignup = Signup;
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
            // The flags are copied and cleared under the lock, so a rebind requested while the
            // fonts are being set leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setFont(this.btnSignup, this.btnSignup.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.etEmail, this.etEmail.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.etName, this.etName.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.etPassword, this.etPassword.getResources().getString(R.string.Gentona_Light));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signup
        flag 1 (0x2L): null
    flag mapping end*/
}
