/*
 * Abstract binding for the booklist_screen layout, exposing twelve views: the toolbar, a list with
 * its no-record text and next button, and a collapsible player area with play, pause, arrow and
 * title views. A subclass constructor supplies every view once and the fields stay final. The
 * static inflate methods create the tree from R.layout.booklist_screen and the bind methods wrap
 * one already inflated; each goes through ViewDataBinding and casts the result to this type,
 * defaulting to DataBindingUtil's default component.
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

/**
 * The public final fields let callers reach each view directly without findViewById; each is
 * marked non-null, so the layout is expected to contain every one of them.
 */
public abstract class BooklistScreenBinding extends ViewDataBinding {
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

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvBookNameCollapse;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Parameters arrive in alphabetical order of field name and are stored one to one; a subclass
   * must pass them in that same order, since several share a type and a swapped pair would still
   * compile.
   */
  protected BooklistScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioTopArrowLayout, Button bookCategoryNext, LinearLayout bottomMediaLayout,
      ImageView bottomPauseIcon, ImageView bottomPlayIcon, LinearLayout collapseLayout,
      LinearLayout dragView, RecyclerView myRecyclerView, RelativeLayout slidingLayout,
      View toolbar, TextView tvBookNameCollapse, TextView tvNoRecord) {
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
   * Uses the default binding component; root supplies the parent, and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static BooklistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BooklistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.booklist_screen and returns its binding; the cast holds
    // only if that layout's binding is a BooklistScreenBinding.
    return (BooklistScreenBinding)inflateInternal(inflater, R.layout.booklist_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BooklistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BooklistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and attachToRoot false, so the caller gets a detached tree and
    // must attach its root itself.
    return (BooklistScreenBinding)inflateInternal(inflater, R.layout.booklist_screen, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from booklist_screen, so nothing new is inflated.
   */
  public static BooklistScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BooklistScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // R.layout.booklist_screen tells ViewDataBinding.bind which layout the view came from; its
    // result is cast to this type.
    return (BooklistScreenBinding)bind(bindingComponent, view, R.layout.booklist_screen);
  }
}
