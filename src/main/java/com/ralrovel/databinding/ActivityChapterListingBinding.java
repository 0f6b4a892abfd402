/*
 * Declares the binding for the chapter-listing layout. It exposes the chapter RecyclerView, the
 * toolbar and the title text as final fields, and has no bindable variables. The static inflate
 * and bind overloads all resolve to R.layout.activity_chapter_listing through ViewDataBinding, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

public abstract class ActivityChapterListingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewChapterListing;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvChapterListingTitle;

  /**
   * Stores the views found by the subclass; _localFieldCount is how many observable fields the
   * subclass watches.
   */
  protected ActivityChapterListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewChapterListing, View toolbar,
      TextView tvChapterListingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChapterListing = recyclerViewChapterListing;
    this.toolbar = toolbar;
    this.tvChapterListingTitle = tvChapterListingTitle;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityChapterListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterListingBinding>inflateInternal(inflater, R.layout.activity_chapter_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityChapterListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterListingBinding>inflateInternal(inflater, R.layout.activity_chapter_listing, null, false, component);
  }

  public static ActivityChapterListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout, cast to this type.
   */
  @Deprecated
  public static ActivityChapterListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChapterListingBinding)bind(component, view, R.layout.activity_chapter_listing);
  }
}
