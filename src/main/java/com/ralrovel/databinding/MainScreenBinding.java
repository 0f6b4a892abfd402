/*
 * Declares typed handles for the views of the main_screen layout and the static factories that
 * produce a binding for it. A generated subclass finds the views and passes each one, already
 * resolved, to the protected constructor. The constructor stores each view in a public final field
 * and registers the included content frame as a child binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.main_screen. The bind overloads wrap a view that
 * is already inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioTopArrowLayout;

  @NonNull
  public final LinearLayout bookLayout;

  @NonNull
  public final LinearLayout bottomMediaLayout;

  @NonNull
  public final ImageView bottomPauseIcon;

  @NonNull
  public final ImageView bottomPlayIcon;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout collapseLayout;

  /**
   * Holds the binding object of the included content frame layout, not a plain view, so its own
   * views and bindings are reached through it.
   */
  @NonNull
  public final ContentFrameBinding contentFrame;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView notificationIcon1;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView tvBookNameCollapse;

  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioTopArrowLayout, LinearLayout bookLayout, LinearLayout bottomMediaLayout,
      ImageView bottomPauseIcon, ImageView bottomPlayIcon, LinearLayout categoryLayout,
      LinearLayout collapseLayout,
      ContentFrameBinding contentFrame, LinearLayout dragView, LinearLayout homeLayout,
      LinearLayout moreLayout, ImageView notificationIcon1, LinearLayout profileLayout,
      TextView tvBookNameCollapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTopArrowLayout = audioTopArrowLayout;
    this.bookLayout = bookLayout;
    this.bottomMediaLayout = bottomMediaLayout;
    this.bottomPauseIcon = bottomPauseIcon;
    this.bottomPlayIcon = bottomPlayIcon;
    this.categoryLayout = categoryLayout;
    this.collapseLayout = collapseLayout;
    this.contentFrame = contentFrame;
    // Registers the included binding as a child of this one, so rebind requests from the content
    // frame are routed through this binding and run in its pass.
    setContainedBinding(this.contentFrame);
    this.dragView = dragView;
    this.homeLayout = homeLayout;
    this.moreLayout = moreLayout;
    this.notificationIcon1 = notificationIcon1;
    this.profileLayout = profileLayout;
    this.tvBookNameCollapse = tvBookNameCollapse;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new view to root. With false, root only
    // supplies layout parameters and the caller attaches the view later.
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters. This suits
    // callers that set the content view themselves.
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, null, false, component);
  }

  public static MainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a main_screen layout. The result is cast to this
    // type, so a view from another layout is not a valid argument.
    return (MainScreenBinding)bind(component, view, R.layout.main_screen);
  }
}
