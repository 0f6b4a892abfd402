/*
 * Declares a typed handle for the browse_books_item layout: four view references plus a Book
 * variable and an OnItemClickListener variable. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.browse_books_item, which returns the
 * concrete subclass. That subclass implements the two abstract setters and writes the model into
 * the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import model.Book;

public abstract class BrowseBooksItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView tvBookname;

  /**
   * Last Book given to setMymodel, or null until one is set; getMymodel returns it and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  protected Book mMymodel;

  /**
   * Holds the listener from setItemClickListener; whether storing it also triggers a rebind is up
   * to the subclass setter.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Stores the view references in the order the subclass passes them; _localFieldCount tells the
   * base class how many observed objects it may register.
   */
  protected BrowseBooksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView categoryImg, LinearLayout categoryLayout, TextView tvBookname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryImg = categoryImg;
    this.categoryLayout = categoryLayout;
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
   * Fills in the default binding component; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static BrowseBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowseBooksItemBinding>inflateInternal(inflater, R.layout.browse_books_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachment, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static BrowseBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowseBooksItemBinding>inflateInternal(inflater, R.layout.browse_books_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from browse_books_item.
   */
  public static BrowseBooksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseBooksItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowseBooksItemBinding)bind(component, view, R.layout.browse_books_item);
  }
}
