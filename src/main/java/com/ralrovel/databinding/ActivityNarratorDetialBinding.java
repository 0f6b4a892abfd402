/*
 * Declares the binding for the narrator detail layout. It exposes the app bar, toolbar, collapsing
 * layout, media controls, sliding panel, narrator image and a nested scrolling-layout binding as
 * final fields. It also holds two bindable variables, a NarratorModel and a Boolean. The
 * constructor stores each view in order and links the nested binding to this one. The static
 * inflate and bind overloads all resolve to R.layout.activity_narrator_detial, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.NarratorModel;

public abstract class ActivityNarratorDetialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout audioTopArrowLayout;

  @NonNull
  public final TextView blankView;

  @NonNull
  public final LinearLayout bottomMediaLayout;

  @NonNull
  public final ImageView bottomPauseIcon;

  @NonNull
  public final ImageView bottomPlayIcon;

  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SimpleDraweeView imgNarrator;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A binding of an included layout, not a plain view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final NarratorScrollingLayoutBinding scrollLayout;

  @NonNull
  public final RelativeLayout slidingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBookNameCollapse;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Set only through the abstract setModel; getModel returns null until then.
   */
  @Bindable
  protected NarratorModel mModel;

  /**
   * A boxed Boolean, so it can be true, false or null; null is its value before setLang is called.
   */
  @Bindable
  protected Boolean mLang;

  /**
   * Every view arrives already found by the subclass; the order of parameters must match the order
   * of the subclass's super call.
   */
  protected ActivityNarratorDetialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayout audioTopArrowLayout,
      TextView blankView, LinearLayout bottomMediaLayout, ImageView bottomPauseIcon,
      ImageView bottomPlayIcon, LinearLayout collapseLayout, LinearLayout dragView,
      FloatingActionButton fab, SimpleDraweeView imgNarrator, CoordinatorLayout rootView,
      NarratorScrollingLayoutBinding scrollLayout, RelativeLayout slidingLayout, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvBookNameCollapse, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.audioTopArrowLayout = audioTopArrowLayout;
    this.blankView = blankView;
    this.bottomMediaLayout = bottomMediaLayout;
    this.bottomPauseIcon = bottomPauseIcon;
    this.bottomPlayIcon = bottomPlayIcon;
    this.collapseLayout = collapseLayout;
    this.dragView = dragView;
    this.fab = fab;
    this.imgNarrator = imgNarrator;
    this.rootView = rootView;
    this.scrollLayout = scrollLayout;
    // Registers the included binding as contained in this one, so its pending bindings are run
    // through this binding. It must follow the field assignment, because it uses the stored
    // reference.
    setContainedBinding(this.scrollLayout);
    this.slidingLayout = slidingLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBookNameCollapse = tvBookNameCollapse;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the view update.
   */
  public abstract void setModel(@Nullable NarratorModel model);

  @Nullable
  public NarratorModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the subclass; accepts null as well as true or false.
   */
  public abstract void setLang(@Nullable Boolean lang);

  @Nullable
  public Boolean getLang() {
    return mLang;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNarratorDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNarratorDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNarratorDetialBinding>inflateInternal(inflater, R.layout.activity_narrator_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNarratorDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityNarratorDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNarratorDetialBinding>inflateInternal(inflater, R.layout.activity_narrator_detial, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityNarratorDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNarratorDetialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNarratorDetialBinding)bind(component, view, R.layout.activity_narrator_detial);
  }
}
