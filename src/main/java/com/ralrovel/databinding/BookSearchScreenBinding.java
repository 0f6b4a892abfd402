/*
 * Holds typed references to the views of the book_search_screen layout and offers static factories
 * that inflate that layout or wrap a view that is already inflated. Every factory passes
 * R.layout.book_search_screen to ViewDataBinding.inflateInternal or bind, which returns a concrete
 * subclass, since this class is abstract. That subclass's constructor hands each located view to
 * the protected constructor here. The search toolbar is kept as a nested SearchToolbarBinding
 * rather than a plain view, and it is registered as a contained binding so that the two rebind
 * together. All view fields are final and set once, so callers can read them directly after any
 * factory returns.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

public abstract class BookSearchScreenBinding extends ViewDataBinding {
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
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout slidingLayout;

  /**
   * Unlike the other fields, this is the binding object of an included layout, so its own views
   * are reached through it, for example toolbar.getRoot().
   */
  @NonNull
  public final SearchToolbarBinding toolbar;

  @NonNull
  public final TextView tvBookNameCollapse;

  @NonNull
  public final TextView tvNoSearchRecord;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Every
   * view argument arrives already cast by the subclass from its mapped bindings array.
   */
  protected BookSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioTopArrowLayout, Button bookCategoryNext, LinearLayout bottomMediaLayout,
      ImageView bottomPauseIcon, ImageView bottomPlayIcon, LinearLayout collapseLayout,
      LinearLayout dragView, RecyclerView myRecyclerView, ProgressBar progressBar2,
      RelativeLayout rlProgress, LinearLayout rootView, RelativeLayout slidingLayout,
      SearchToolbarBinding toolbar, TextView tvBookNameCollapse, TextView tvNoSearchRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTopArrowLayout = audioTopArrowLayout;
    this.bookCategoryNext = bookCategoryNext;
    this.bottomMediaLayout = bottomMediaLayout;
    this.bottomPauseIcon = bottomPauseIcon;
    this.bottomPlayIcon = bottomPlayIcon;
    this.collapseLayout = collapseLayout;
    this.dragView = dragView;
    this.myRecyclerView = myRecyclerView;
    this.progressBar2 = progressBar2;
    this.rlProgress = rlProgress;
    this.rootView = rootView;
    this.slidingLayout = slidingLayout;
    this.toolbar = toolbar;
    // Registering the toolbar binding as contained ties its pending work to this binding's
    // execution pass. It must come after the assignment above, because it reads the field.
    setContainedBinding(this.toolbar);
    this.tvBookNameCollapse = tvBookNameCollapse;
    this.tvNoSearchRecord = tvNoSearchRecord;
  }

  @NonNull
  public static BookSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // inflated view is not added to it.
    return (BookSearchScreenBinding)ViewDataBinding.<BookSearchScreenBinding>inflateInternal(inflater, R.layout.book_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BookSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element has no parent against which to resolve
    // its layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BookSearchScreenBinding)ViewDataBinding.<BookSearchScreenBinding>inflateInternal(inflater, R.layout.book_search_screen, null, false, component);
  }

  public static BookSearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookSearchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class the library builds, so the cast holds
    // only for views inflated from book_search_screen.
    return (BookSearchScreenBinding)bind(component, view, R.layout.book_search_screen);
  }
}
