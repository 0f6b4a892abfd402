/*
 * Two-way binds a LoginRequest's email to the email EditText: executeBindings writes getEmail()
 * into the field, and a text listener writes edited text back through setEmail. Button and email
 * fonts come from string resources and are set on full refreshes only. Dirty bits are 0x1 for a
 * new LoginRequest and 0x2 for a full refresh; the constructor's invalidateAll sets 0x2 so the
 * first pass does everything.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class ForgotpasswordBindingArImpl extends ForgotpasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no binding expression, so this table maps it to slot 4 for
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ForgotpasswordBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, cover the two layouts, the email field, the button and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForgotpasswordBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the LoginRequest is not observed, so changes made to it
        // elsewhere show only after setForgotpass or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , null
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.btnForgotpass.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x2 and the 0x3 checks in executeBindings.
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
        // Id 2 matches the id setForgotpass passes to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setForgotpass((request.LoginRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the request and marks bit 0x1, so the next pass rewrites only the email text.
     */
    public void setForgotpass(@Nullable request.LoginRequest Forgotpass) {
        this.mForgotpass = Forgotpass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notification returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        request.LoginRequest forgotpass = mForgotpass;
        java.lang.String forgotpassEmail = null;

        // 0x3 covers a new request (0x1) or a full refresh (0x2); a null request leaves the email
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (forgotpass != null) {
                    // read forgotpass.email
                    forgotpassEmail = forgotpass.getEmail();
                }
        }
        // Fonts and the text watcher are applied only on a full refresh. Example: setForgotpass
        // gives flags 0x1, 0x1 & 0x2 is 0, so no second watcher is added.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setFont(this.btnForgotpass, this.btnForgotpass.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.etEmail, this.etEmail.getResources().getString(R.string.Gentona_Light));
            // Only the after-change callback is given, and it is the inverse listener that copies
            // the text back into the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for both 0x1 and 0x2, so a new request or a refresh replaces whatever the user
            // has typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, forgotpassEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs when the email text changes, reads the current text and passes it to setEmail on the
     * current request; with no request set, the edit is not stored anywhere.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotpass.email
            //         is forgotpass.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // forgotpass
            request.LoginRequest forgotpass = mForgotpass;
            // forgotpass != null
            boolean forgotpassJavaLangObjectNull = false;

            forgotpassJavaLangObjectNull = (forgotpass) != (null);
            if (forgotpassJavaLangObjectNull) {

                forgotpass.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
}
