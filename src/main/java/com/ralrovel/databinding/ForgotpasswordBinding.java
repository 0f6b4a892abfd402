/*
 * Abstract binding for the forgotpassword layout, holding a button, two EditText fields, a toolbar
 * view and one bindable LoginRequest that subclasses bind to the views. The static inflate helpers
 * create the view tree from a LayoutInflater, and bind attaches to one that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component on.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import request.LoginRequest;

public abstract class ForgotpasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgotpass;

  @NonNull
  public final EditText etCountrycode;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed as a plain View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View toolbar;

  /**
   * Set through setForgotpass in subclasses and read both when binding and when text is edited.
   */
  @Bindable
  protected LoginRequest mForgotpass;

  /**
   * Receives views already found in the inflated layout; the subclass decides which slot each
   * comes from.
   */
  protected ForgotpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgotpass, EditText etCountrycode, EditText etEmail, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotpass = btnForgotpass;
    this.etCountrycode = etCountrycode;
    this.etEmail = etEmail;
    this.toolbar = toolbar;
  }

  public abstract void setForgotpass(@Nullable LoginRequest forgotpass);

  @Nullable
  public LoginRequest getForgotpass() {
    return mForgotpass;
  }

  @NonNull
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ForgotpasswordBinding>inflateInternal(inflater, R.layout.forgotpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout parameters are not resolved against a container.
    return ViewDataBinding.<ForgotpasswordBinding>inflateInternal(inflater, R.layout.forgotpassword, null, false, component);
  }

  public static ForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against the forgotpassword layout and casts the binding.
    return (ForgotpasswordBinding)bind(component, view, R.layout.forgotpassword);
  }
}
