/*
 * Abstract base for a chapter row. It keeps the bindable Chapter that subclasses render, and
 * offers static inflate and bind entry points for R.layout.chapter_list_item. Callers set the
 * chapter through setChapter, which subclasses implement to schedule a rebind; getChapter only
 * returns the last value set. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import reponse.Chapter;

/**
 * Holds one chapter row; the chapter name and duration are bound from the chapter variable.
 */
public abstract class ChapterListItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass setChapter and read during binding; null is allowed and leaves both
   * texts empty.
   */
  @Bindable
  protected Chapter mChapter;

  protected ChapterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and mark it dirty; storing it alone would not refresh the
   * row.
   */
  public abstract void setChapter(@Nullable Chapter chapter);

  @Nullable
  public Chapter getChapter() {
    return mChapter;
  }

  @NonNull
  public static ChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ChapterListItemBinding>inflateInternal(inflater, R.layout.chapter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChapterListItemBinding>inflateInternal(inflater, R.layout.chapter_list_item, null, false, component);
  }

  public static ChapterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by the chapter_list_item layout id, so the view must come from that
    // layout.
    return (ChapterListItemBinding)bind(component, view, R.layout.chapter_list_item);
  }
}
