/*
 * Exposes the image, login and signup buttons, toolbar and guest-entry text of the
 * start_selection_screen layout as typed fields, and provides static factories that inflate that
 * layout or bind to a view already inflated from it. All factories end in ViewDataBinding helpers
 * keyed by R.layout.start_selection_screen, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

/**
 * Abstract; inflate and bind return the concrete subclass that the data binding library associates
 * with this layout id.
 */
public abstract class StartSelectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button login;

  @NonNull
  public final Button signup;

  /**
   * Typed as a plain View, so callers must cast it themselves to use anything specific to the
   * toolbar.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvGuestEntry;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass shown passes
   * 0.
   */
  protected StartSelectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button login, Button signup, View toolbar, TextView tvGuestEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.login = login;
    this.signup = signup;
    this.toolbar = toolbar;
    this.tvGuestEntry = tvGuestEntry;
  }

  @NonNull
  public static StartSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent follows LayoutInflater: true adds the new root to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StartSelectionScreenBinding>inflateInternal(inflater, R.layout.start_selection_screen, root, attachToParent, component);
  }

  @NonNull
  public static StartSelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is detached and its layout parameters are not
    // resolved.
    return ViewDataBinding.<StartSelectionScreenBinding>inflateInternal(inflater, R.layout.start_selection_screen, null, false, component);
  }

  public static StartSelectionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartSelectionScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated start_selection_screen layout for the lookup keyed
    // by that id to return this type.
    return (StartSelectionScreenBinding)bind(component, view, R.layout.start_selection_screen);
  }
}
