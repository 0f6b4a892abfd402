/*
 * Declares a typed handle for the browsebook_scrren layout that exposes eleven views, including a
 * RecyclerView, a no-record TextView and play and pause icons. It declares no variables, so
 * callers only read these view fields. Every static inflate and bind overload passes
 * R.layout.browsebook_scrren to ViewDataBinding's inflateInternal or bind, which returns the
 * concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

public abstract class BrowsebookScrrenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioTopArrowLayout;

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

  /**
   * Typed as RelativeLayout, so only RelativeLayout methods are available on it without a cast.
   */
  @NonNull
  public final RelativeLayout slidingLayout;

  /**
   * Held as a plain View, so any method beyond View needs a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvBookNameCollapse;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Takes the views in alphabetical field order; the subclass maps each one from its own slot
   * index in the bindings array.
   */
  protected BrowsebookScrrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioTopArrowLayout, LinearLayout bottomMediaLayout, ImageView bottomPauseIcon,
      ImageView bottomPlayIcon, LinearLayout collapseLayout, LinearLayout dragView,
      RecyclerView myRecyclerView, RelativeLayout slidingLayout, View toolbar,
      TextView tvBookNameCollapse, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTopArrowLayout = audioTopArrowLayout;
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
   * Fills in the default binding component; attachToRoot true adds the inflated hierarchy to root.
   */
  @NonNull
  public static BrowsebookScrrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsebookScrrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowsebookScrrenBinding>inflateInternal(inflater, R.layout.browsebook_scrren, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, leaving it to the caller to place the returned
   * root.
   */
  @NonNull
  public static BrowsebookScrrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsebookScrrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowsebookScrrenBinding>inflateInternal(inflater, R.layout.browsebook_scrren, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that is already inflated; the cast assumes that view
   * came from browsebook_scrren.
   */
  public static BrowsebookScrrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowsebookScrrenBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowsebookScrrenBinding)bind(component, view, R.layout.browsebook_scrren);
  }
}
