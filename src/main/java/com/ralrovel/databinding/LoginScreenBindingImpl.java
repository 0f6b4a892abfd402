/*
 * Keeps a LoginRequest's email and password and the matching EditTexts in step in both directions.
 * setLogin or invalidateAll marks the binding dirty, and executeBindings then writes the request's
 * values into the fields. On a full rebind it also attaches two watchers that write each edit back
 * into whatever request mLogin holds at that moment. The activity variable is only stored and
 * plays no part in the rebind.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.LoginActivity;
import com.ralrovel.R;

import request.LoginRequest;

/**
 * Binds the email and password of a LoginRequest to the two fields in both directions.
 */
public class LoginScreenBindingImpl extends LoginScreenBinding {

    /**
     * This layout includes nothing, so there are no included layouts to describe.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 come from ids; the two fields (slots 1 and 2) and the root (slot 0) are
        // found by their tags.
        sViewsWithIds.put(R.id.rel1, 3);
        sViewsWithIds.put(R.id.tv_forget_pass, 4);
        sViewsWithIds.put(R.id.sign_in_login_button, 5);
        sViewsWithIds.put(R.id.rel2, 6);
        sViewsWithIds.put(R.id.fblogin, 7);
        sViewsWithIds.put(R.id.grlogin, 8);
        sViewsWithIds.put(R.id.twitlogin, 9);
        sViewsWithIds.put(R.id.tv_registerd_here, 10);
        sViewsWithIds.put(R.id.tv_guest, 11);
        sViewsWithIds.put(R.id.ll_not_yr_num, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, from the root at 0 to the last id-mapped view at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot order; slot 1 is the email
        // field and slot 2 the password field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // The two fields and the root lose their lookup tags once they are found.
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        // The base class holds no reference to the root LinearLayout, so this subclass keeps its
        // own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other flags with 0x4L, which the full pass covers anyway.
                mDirtyFlags = 0x4L;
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
        // Variable id 3 goes to setLogin and 6 to setActivity; the method returns false for any
        // other id.
        if (3 == variableId) {
            setLogin((LoginRequest) variable);
        }
        else if (6 == variableId) {
            setActivity((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable LoginRequest Login) {
        this.mLogin = Login;
        synchronized(this) {
            // Flag 0x1L is what makes the next pass re-read the request.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 3 changed before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable LoginActivity Activity) {
        // No dirty flag is set, because no binding expression reads the activity.
        this.mActivity = Activity;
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
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags under one lock keeps a concurrent setLogin from being
            // dropped.
            mDirtyFlags = 0;
        }
        LoginRequest login = mLogin;
        java.lang.String loginEmail = null;
        java.lang.String loginPassword = null;

        // True when the request changed (0x1L) or a full rebind runs (0x4L); after invalidateAll
        // the flags are 0x4L and 0x4L & 0x5L is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null request leaves both values null, so both fields get null text.
                if (login != null) {
                    // read login.email
                    loginEmail = login.getEmail();
                    // read login.password
                    loginPassword = login.getPassword();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setText returns early when the field already shows the value, which stops a
            // write-back from a watcher from looping.
            TextViewBindingAdapter.setText(this.etEmail, loginEmail);
            TextViewBindingAdapter.setText(this.etPassword, loginPassword);
        }
        // Watchers are attached only on the full-rebind flag, once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etEmail changes.
        @Override
        public void onChange() {
            // Inverse of login.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // Uses the request held at edit time; if there is none, the typed email is not stored.
            LoginRequest login = mLogin;

            if ((login) != (null)) {
                login.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the email handler, for etPassword.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            LoginRequest login = mLogin;

            if ((login) != (null)) {
                // Stores the edited password in the current request; the following forward pass
                // finds the text unchanged.
                login.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
