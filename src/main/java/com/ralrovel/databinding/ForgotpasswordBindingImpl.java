/*
 * Binds the forgot-password form to a LoginRequest in both directions. setForgotpass, or
 * setVariable with id 2, stores the request and marks bit 0x1; executeBindings then copies its
 * email into etEmail. A text watcher, attached on the first full pass, writes each edit of etEmail
 * back into whichever request is current, through etEmailandroidTextAttrChanged. Fonts for the
 * button and the email field are applied only on a full invalidation (bit 0x2).
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class ForgotpasswordBindingImpl extends ForgotpasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it is found by id into slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ForgotpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the inner LinearLayout, 2 the email field, 3 the button, 4 the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForgotpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The listener field is set by its initializer before this body runs, so it exists when
        // the first binding pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means redo everything, including the fonts and the text watcher.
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
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setForgotpass((request.LoginRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForgotpass(@Nullable request.LoginRequest Forgotpass) {
        this.mForgotpass = Forgotpass;
        synchronized(this) {
            // Bit 0x1 refreshes the email text but leaves the fonts and the watcher alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; edits reach the request only through the inverse
        // listener.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setForgotpass that arrives during binding is
            // handled on the next pass.
            mDirtyFlags = 0;
        }
        request.LoginRequest forgotpass = mForgotpass;
        java.lang.String forgotpassEmail = null;

        // The email is read for a new request or on a full pass; a null request gives a null
        // email, which clears the field.
        if ((dirtyFlags & 0x3L) != 0) {

                if (forgotpass != null) {
                    forgotpassEmail = forgotpass.getEmail();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setFont(this.btnForgotpass, this.btnForgotpass.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.etEmail, this.etEmail.getResources().getString(R.string.Gentona_Light));
            // Attached once; the watcher calls the inverse listener after each text change, with
            // no hooks before or during the change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves the field unchanged when it already holds this text, so an email the
            // watcher just wrote back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, forgotpassEmail);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String on each change.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            request.LoginRequest forgotpass = mForgotpass;
            boolean forgotpassJavaLangObjectNull = false;

            // If no request has been set, the typed text is dropped; otherwise it becomes the
            // request's email.
            forgotpassJavaLangObjectNull = (forgotpass) != (null);
            if (forgotpassJavaLangObjectNull) {

                forgotpass.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
}
