/*
 * Declares the data binding contract for the book_listitem layout: a LinearLayout root, a CheckBox
 * and a TextView, plus @Bindable fields for a Book model and an OnItemClickListener. Subclasses
 * implement the two setters and pass the views through the protected constructor. The static
 * inflate and bind overloads all resolve to R.layout.book_listitem, falling back to
 * DataBindingUtil's default component when none is supplied.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import model.Book;

public abstract class BookListitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final CheckBox chkBook;

  @NonNull
  public final TextView tvBookname;

  /**
   * Set only through the subclass setMymodel; getMymodel returns null until then.
   */
  @Bindable
  protected Book mMymodel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount is the number of observable slots reserved in the base class; the subclasses
   * shown pass 1 so the Book can be watched for its own change notifications.
   */
  protected BookListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryLayout, CheckBox chkBook, TextView tvBookname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.chkBook = chkBook;
    this.tvBookname = tvBookname;
  }

  public abstract void setMymodel(@Nullable Book mymodel);

  @Nullable
  public Book getMymodel() {
    return mMymodel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * When attachToRoot is false, the inflated view is returned without being added to root.
   */
  @NonNull
  public static BookListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookListitemBinding>inflateInternal(inflater, R.layout.book_listitem, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout params are applied.
   */
  @NonNull
  public static BookListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookListitemBinding>inflateInternal(inflater, R.layout.book_listitem, null, false, component);
  }

  /**
   * Binds a view inflated from book_listitem; the cast in the two-argument overload depends on the
   * view matching that layout.
   */
  @NonNull
  public static BookListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookListitemBinding)bind(component, view, R.layout.book_listitem);
  }
}
