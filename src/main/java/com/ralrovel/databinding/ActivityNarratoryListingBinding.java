/*
 * Holds typed references to the views of the activity_narratory_listing layout and provides static
 * factories that either inflate that layout or bind a view tree already inflated from it. A
 * subclass finds the views and passes them to the protected constructor. The factory overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

public abstract class ActivityNarratoryListingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioTopArrowLayout;

  @NonNull
  public final Button bookCategoryNext;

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
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout slidingLayout;

  /**
   * Typed as a plain View, so toolbar-specific calls need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvBookNameCollapse;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; each view argument
   * is stored as passed.
   */
  protected ActivityNarratoryListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioTopArrowLayout, Button bookCategoryNext,
      LinearLayout bottomMediaLayout, ImageView bottomPauseIcon, ImageView bottomPlayIcon,
      LinearLayout collapseLayout, LinearLayout dragView, RecyclerView myRecyclerView,
      RelativeLayout slidingLayout, View toolbar, TextView tvBookNameCollapse, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTopArrowLayout = audioTopArrowLayout;
    this.bookCategoryNext = bookCategoryNext;
    this.bottomMediaLayout = bottomMediaLayout;
    this.bottomPauseIcon = bottomPauseIcon;
    this.bottomPlayIcon = bottomPlayIcon;
    this.collapseLayout = collapseLayout;
    this.dragView = dragView;
    this.myRecyclerView = myRecyclerView;
    this.slidingLayout = slidingLayout;
    this.toolbar = toolbar;
    this.tvBookNameCollapse = tvBookNameCollapse;
    this.tvNoRecord = tvNoRecord;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is only used for
   * layout parameters. A null root means no parent is used.
   */
  @NonNull
  public static ActivityNarratoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNarratoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_narratory_listing and returns the binding for it,
    // cast to this type.
    return ViewDataBinding.<ActivityNarratoryListingBinding>inflateInternal(inflater, R.layout.activity_narratory_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNarratoryListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNarratoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNarratoryListingBinding>inflateInternal(inflater, R.layout.activity_narratory_listing, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_narratory_listing instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityNarratoryListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNarratoryListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNarratoryListingBinding)bind(component, view, R.layout.activity_narratory_listing);
  }
}
