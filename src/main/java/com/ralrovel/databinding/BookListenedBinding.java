/*
 * Declares the Android data binding contract for the book_listened layout. It exposes the root
 * RelativeLayout and the SimpleDraweeView image, and keeps the bound BookListened and
 * OnItemClickListener in @Bindable fields. Subclasses implement the two setters and hand the views
 * in through the protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.book_listened, using DataBindingUtil's
 * default component when none is passed.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import interfaces.OnItemClickListener;

import model.BookListened;

public abstract class BookListenedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeBookLayout;

  @NonNull
  public final SimpleDraweeView imgListenedBook;

  /**
   * Written only by the subclass setters; getBooklistened returns it unchanged, so it is null
   * until a model is set.
   */
  @Bindable
  protected BookListened mBooklistened;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount is how many observable slots the base class reserves; the subclasses shown
   * pass 0 because neither variable is observed for changes.
   */
  protected BookListenedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeBookLayout, SimpleDraweeView imgListenedBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBookLayout = homeBookLayout;
    this.imgListenedBook = imgListenedBook;
  }

  public abstract void setBooklistened(@Nullable BookListened booklistened);

  @Nullable
  public BookListened getBooklistened() {
    return mBooklistened;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is returned
   * unattached.
   */
  @NonNull
  public static BookListenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookListenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookListenedBinding>inflateInternal(inflater, R.layout.book_listened, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root view.
   */
  @NonNull
  public static BookListenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookListenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookListenedBinding>inflateInternal(inflater, R.layout.book_listened, null, false, component);
  }

  /**
   * Binds a view already inflated from book_listened; the cast in the two-argument form relies on
   * the view coming from that layout.
   */
  @NonNull
  public static BookListenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookListenedBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookListenedBinding)bind(component, view, R.layout.book_listened);
  }
}
