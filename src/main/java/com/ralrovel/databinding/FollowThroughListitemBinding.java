/*
 * Abstract binding for the follow_through_listitem layout that holds one list row's views and two
 * bindable variables: the Book shown in the row and the OnItemClickListener that receives taps.
 * Subclasses implement both setters and push values into the views. The static inflate helpers
 * build a new row from a LayoutInflater, while bind attaches to a row that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component to the overload
 * that takes one.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import interfaces.OnItemClickListener;

import model.Book;

public abstract class FollowThroughListitemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeBookLayout;

  @NonNull
  public final SimpleDraweeView imgBook;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvHomeBookname;

  /**
   * Written by the subclass setter and read again when a tap is handled, not only while binding.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Written by the subclass setter; its getters and fields feed the row's image, name, badge and
   * alpha.
   */
  @Bindable
  protected Book mBookmodel;

  /**
   * _localFieldCount is how many observable objects the base class can watch for this layout; the
   * view references arrive already found in the inflated row.
   */
  protected FollowThroughListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeBookLayout, SimpleDraweeView imgBook, RelativeLayout rlItem,
      TextView tvHomeBookname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBookLayout = homeBookLayout;
    this.imgBook = imgBook;
    this.rlItem = rlItem;
    this.tvHomeBookname = tvHomeBookname;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setBookmodel(@Nullable Book bookmodel);

  @Nullable
  public Book getBookmodel() {
    return mBookmodel;
  }

  @NonNull
  public static FollowThroughListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowThroughListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is how list rows are usually inflated.
    return ViewDataBinding.<FollowThroughListitemBinding>inflateInternal(inflater, R.layout.follow_through_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FollowThroughListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowThroughListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's own root layout parameters are not resolved against any container.
    return ViewDataBinding.<FollowThroughListitemBinding>inflateInternal(inflater, R.layout.follow_through_listitem, null, false, component);
  }

  public static FollowThroughListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowThroughListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against follow_through_listitem and casts the result to this type.
    return (FollowThroughListitemBinding)bind(component, view, R.layout.follow_through_listitem);
  }
}
