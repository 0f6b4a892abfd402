/*
 * Declares a typed handle for the cate_list_cust_layout layout: five views, a HomeScreenList model
 * and an OnItemClickListener. Every static inflate and bind overload passes
 * R.layout.cate_list_cust_layout to ViewDataBinding's inflateInternal or bind, which returns the
 * concrete subclass. That subclass implements both abstract setters and turns the model into a
 * title, visibilities and a book list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import reponse.HomeScreenList;

public abstract class CateListCustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last HomeScreenList given to setModel, or null until one is set; the subclass reads it when it
   * rebinds and when tvMore is clicked.
   */
  @Bindable
  protected HomeScreenList mModel;

  /**
   * Listener that the subclass passes to the book list and calls when tvMore is clicked.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Keeps the view references in the order the subclass supplies them from its bindings array.
   */
  protected CateListCustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, RecyclerView rvBooks, TextView tvMore, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.rvBooks = rvBooks;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setModel(@Nullable HomeScreenList model);

  @Nullable
  public HomeScreenList getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Fills in the default binding component; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static CateListCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CateListCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CateListCustLayoutBinding>inflateInternal(inflater, R.layout.cate_list_cust_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment; the caller places the returned root itself.
   */
  @NonNull
  public static CateListCustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CateListCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CateListCustLayoutBinding>inflateInternal(inflater, R.layout.cate_list_cust_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component; the cast assumes it came from
   * cate_list_cust_layout.
   */
  public static CateListCustLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CateListCustLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CateListCustLayoutBinding)bind(component, view, R.layout.cate_list_cust_layout);
  }
}
