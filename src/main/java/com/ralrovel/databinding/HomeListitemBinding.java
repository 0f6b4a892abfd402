/*
 * Declares the list-item binding's public surface: final fields for each view the item layout
 * exposes, two bindable variables (a book model and an item click listener) whose setters are left
 * abstract, and static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component. The one-argument inflate uses no parent and never attaches.
 * bind wraps an already inflated home_listitem view and casts the result to this type.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;
import com.eugeneek.smilebar.SmileBar;
import com.facebook.drawee.view.SimpleDraweeView;

import interfaces.OnItemClickListener;

import model.Book;

public abstract class HomeListitemBinding extends ViewDataBinding {
  /**
   * Returned by the getter; the concrete setter assigns it before scheduling a rebind.
   */
  @Bindable
  protected Book mBookmodel;

  /**
   * Returned by getItemClickListener; the concrete binding reads it when a view is tapped.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  public final RelativeLayout homeBookLayout;

  public final SimpleDraweeView imgBook;

  public final LinearLayout llView;

  public final TextView playSample;

  public final SmileBar ratingBar;

  public final RelativeLayout rlItem;

  public final TextView tvHomeBookname;

  public final TextView tvWritterName;

  public final TextView viewmore;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * views arrive already found by the subclass constructor.
   */
  protected HomeListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeBookLayout, SimpleDraweeView imgBook, LinearLayout llView,
      TextView playSample, SmileBar ratingBar, RelativeLayout rlItem, TextView tvHomeBookname,
      TextView tvWritterName, TextView viewmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBookLayout = homeBookLayout;
    this.imgBook = imgBook;
    this.llView = llView;
    this.playSample = playSample;
    this.ratingBar = ratingBar;
    this.rlItem = rlItem;
    this.tvHomeBookname = tvHomeBookname;
    this.tvWritterName = tvWritterName;
    this.viewmore = viewmore;
  }

  public abstract void setBookmodel(@Nullable Book bookmodel);

  @Nullable
  public Book getBookmodel() {
    return mBookmodel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static HomeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_listitem into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<HomeListitemBinding>inflateInternal(inflater, R.layout.home_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static HomeListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<HomeListitemBinding>inflateInternal(inflater, R.layout.home_listitem, null, false, component);
  }

  public static HomeListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated home_listitem root view and casts it to this
    // type.
    return (HomeListitemBinding)bind(component, view, R.layout.home_listitem);
  }
}
