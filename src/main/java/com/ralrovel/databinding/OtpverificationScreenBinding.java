/*
 * Abstract binding for the otpverification_screen layout. The protected constructor stores the
 * four EditText views handed in by a subclass, and the static factories inflate or bind that
 * layout. The layout declares no variables, so the binding holds nothing besides these view
 * fields.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

/**
 * Holds the four one-digit boxes of the OTP screen.
 */
public abstract class OtpverificationScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChar1;

  @NonNull
  public final EditText etChar2;

  @NonNull
  public final EditText etChar3;

  @NonNull
  public final EditText etChar4;

  /**
   * All four parameters are EditText, so a subclass that passes them out of order would still
   * compile; the boxes must arrive as 1, 2, 3, 4.
   */
  protected OtpverificationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChar1,
      EditText etChar2,
      EditText etChar3,
      EditText etChar4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChar1 = etChar1;
    this.etChar2 = etChar2;
    this.etChar3 = etChar3;
    this.etChar4 = etChar4;
  }

  @NonNull
  public static OtpverificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpverificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<OtpverificationScreenBinding>inflateInternal(inflater, R.layout.otpverification_screen, root, attachToRoot, component);
  }

  @NonNull
  public static OtpverificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpverificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<OtpverificationScreenBinding>inflateInternal(inflater, R.layout.otpverification_screen, null, false, component);
  }

  public static OtpverificationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpverificationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an otpverification_screen layout, since the result is
    // cast to this type.
    return (OtpverificationScreenBinding)bind(component, view, R.layout.otpverification_screen);
  }
}
