/*
 * Declares typed references to the login layout's views and two bindable variables, and provides
 * static factories that inflate or bind R.layout.login_screen. The constructor assigns the twelve
 * final view fields once. mLogin and mActivity hold the LoginRequest and LoginActivity instances
 * attached to the binding. Those two are set only through the abstract setLogin and setActivity,
 * which a concrete subclass implements. The getters here just return what is stored, null until
 * set. The default-component overloads forward to the deprecated ones, which call inflateInternal
 * or bind with the layout id.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.LoginActivity;
import com.ralrovel.R;

import request.LoginRequest;

public abstract class LoginScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView fblogin;

  @NonNull
  public final ImageView grlogin;

  @NonNull
  public final LinearLayout llNotYrNum;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final Button signInLoginButton;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvRegisterdHere;

  @NonNull
  public final ImageView twitlogin;

  @Bindable
  protected LoginRequest mLogin;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * Views are received already cast and in this exact order. The subclass passes _localFieldCount,
   * the number of observable objects the base class should track.
   */
  protected LoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etPassword, ImageView fblogin, ImageView grlogin,
      LinearLayout llNotYrNum, RelativeLayout rel1, RelativeLayout rel2, Button signInLoginButton,
      TextView tvForgetPass, TextView tvGuest, TextView tvRegisterdHere, ImageView twitlogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.fblogin = fblogin;
    this.grlogin = grlogin;
    this.llNotYrNum = llNotYrNum;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.signInLoginButton = signInLoginButton;
    this.tvForgetPass = tvForgetPass;
    this.tvGuest = tvGuest;
    this.tvRegisterdHere = tvRegisterdHere;
    this.twitlogin = twitlogin;
  }

  /**
   * Implemented by the concrete subclass. getLogin returns whatever that implementation stored in
   * mLogin.
   */
  public abstract void setLogin(@Nullable LoginRequest login);

  @Nullable
  public LoginRequest getLogin() {
    return mLogin;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params, and with attachToRoot
   * true the inflated tree is also added to root.
   */
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginScreenBinding>inflateInternal(inflater, R.layout.login_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginScreenBinding>inflateInternal(inflater, R.layout.login_screen, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.login_screen, because the layout id selects the binding
   * class and the result is cast to LoginScreenBinding.
   */
  public static LoginScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginScreenBinding)bind(component, view, R.layout.login_screen);
  }
}
