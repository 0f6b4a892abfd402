/*
 * Exposes the six views of R.layout.signup_screen plus a bindable SignUpRequest variable. A
 * subclass constructor fills the final view fields once; setSignup, left to the subclass, stores
 * the request in mSignup, which getSignup returns. The inflate and bind overloads hand the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind so the library builds the concrete
 * subclass, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import request.SignUpRequest;

/**
 * Binds R.layout.signup_screen (the sign-up mode of LoginActivity) and holds the signup request.
 */
public abstract class SignupScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvLoginHere;

  @Bindable
  protected SignUpRequest mSignup;

  /**
   * toolbar is typed as plain View, so callers must cast it before using anything beyond View
   * methods; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected SignupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, EditText etEmail, EditText etName, EditText etPassword, View toolbar,
      TextView tvLoginHere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    this.tvLoginHere = tvLoginHere;
  }

  /**
   * Each implementation decides whether storing a new request also schedules a rebind.
   */
  public abstract void setSignup(@Nullable SignUpRequest signup);

  @Nullable
  public SignUpRequest getSignup() {
    return mSignup;
  }

  @NonNull
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is binding.getRoot(); it is added to root only when attachToRoot is true.
    return ViewDataBinding.<SignupScreenBinding>inflateInternal(inflater, R.layout.signup_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<SignupScreenBinding>inflateInternal(inflater, R.layout.signup_screen, null, false, component);
  }

  public static SignupScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which implementation the library builds; the cast narrows its generic
    // result.
    return (SignupScreenBinding)bind(component, view, R.layout.signup_screen);
  }
}
