/*
 * Abstract binding for the mobileverification_screen layout. It exposes the two inputs, three
 * containers, the send button, the toolbar and two texts as public final fields. It also declares
 * two bindable variables: the activity and a MobileVerificationRequest. A subclass supplies the
 * views through the protected constructor and implements the two setters. The getters return
 * whatever mActivity and mMobile currently hold. The inflate and bind factories all resolve
 * R.layout.mobileverification_screen and default to DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public abstract class MobileverificationScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCountrycode;

    @NonNull
    public final android.widget.EditText etMobileno;

    @NonNull
    public final android.widget.LinearLayout llCountrycode;

    @NonNull
    public final android.widget.LinearLayout llMobnumber;

    @NonNull
    public final android.widget.LinearLayout llNotRecieveOtp;

    @NonNull
    public final android.widget.Button sendOtp;

    /**
     * Typed as a plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View toolbar;

    @NonNull
    public final android.widget.TextView tvCountryTxt;

    @NonNull
    public final android.widget.TextView tvForgetPass;

    @Bindable
    protected com.ralrovel.MobileVerificationActivity mActivity;

    /**
     * Stays null until setMobile is called with a value.
     */
    @Bindable
    protected request.MobileVerificationRequest mMobile;

    /**
     * Each argument is stored in the field of the same name. The subclass must pass them in this
     * order; the two EditText and two TextView pairs would compile even if swapped.
     */
    protected MobileverificationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etCountrycode
            , android.widget.EditText etMobileno
            , android.widget.LinearLayout llCountrycode
            , android.widget.LinearLayout llMobnumber
            , android.widget.LinearLayout llNotRecieveOtp
            , android.widget.Button sendOtp
            , View toolbar
            , android.widget.TextView tvCountryTxt
            , android.widget.TextView tvForgetPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCountrycode = etCountrycode;
        this.etMobileno = etMobileno;
        this.llCountrycode = llCountrycode;
        this.llMobnumber = llMobnumber;
        this.llNotRecieveOtp = llNotRecieveOtp;
        this.sendOtp = sendOtp;
        this.toolbar = toolbar;
        this.tvCountryTxt = tvCountryTxt;
        this.tvForgetPass = tvForgetPass;
    }

    /**
     * Implemented by the generated subclass, which decides how the new value reaches the views.
     */
    public abstract void setActivity(@Nullable com.ralrovel.MobileVerificationActivity Activity);

    @Nullable
    public com.ralrovel.MobileVerificationActivity getActivity() {
        // Returns null until setActivity has stored a value.
        return mActivity;
    }

    public abstract void setMobile(@Nullable request.MobileVerificationRequest Mobile);

    @Nullable
    public request.MobileVerificationRequest getMobile() {
        // Returns the request last stored through setMobile, or null.
        return mMobile;
    }

    @NonNull
    public static MobileverificationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MobileverificationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<MobileverificationScreenBinding>inflateInternal(inflater, R.layout.mobileverification_screen, root, attachToRoot, component);
    }

    @NonNull
    public static MobileverificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MobileverificationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<MobileverificationScreenBinding>inflateInternal(inflater, R.layout.mobileverification_screen, null, false, component);
    }

    public static MobileverificationScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileverificationScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from the mobileverification_screen layout, since the result
        // is cast to this type.
        return (MobileverificationScreenBinding)bind(component, view, R.layout.mobileverification_screen);
    }
}
