/*
 * Declares the views and bindable state of the narrator_list_cust_layout row: a ConstraintLayout
 * container, a SimpleDraweeView image and a heading TextView, plus a NarratorListModel and an
 * OnItemClickListener. Concrete subclasses implement the two setters and do the view updates. The
 * static inflate and bind factories build or attach an instance through ViewDataBinding and cast
 * it to this type. Callers inflate or bind first, then set the model and listener, and the getters
 * return whatever those setters last stored.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import interfaces.OnItemClickListener;

import model.NarratorListModel;

@SuppressWarnings("unchecked")
public abstract class NarratorListCustLayoutBinding extends ViewDataBinding {
  /**
   * Row container that receives the click callback in the subclasses, so a tap anywhere on the row
   * reaches the item listener.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final SimpleDraweeView imgBook;

  @NonNull
  public final TextView tvNarratornameHeading;

  /**
   * Only the subclass setters assign this, and setVariable also routes to them, so getMymodel
   * always returns the last value set either way.
   */
  @Bindable
  protected NarratorListModel mMymodel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * The three views arrive already resolved by the subclass from the inflated hierarchy; the base
   * class only stores them.
   */
  protected NarratorListCustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, SimpleDraweeView imgBook, TextView tvNarratornameHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.imgBook = imgBook;
    this.tvNarratornameHeading = tvNarratornameHeading;
  }

  public abstract void setMymodel(@Nullable NarratorListModel mymodel);

  @Nullable
  public NarratorListModel getMymodel() {
    return mMymodel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static NarratorListCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NarratorListCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal builds the subclass chosen for this layout, so the cast holds for views
    // inflated from narrator_list_cust_layout.
    return (NarratorListCustLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.narrator_list_cust_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NarratorListCustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NarratorListCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return (NarratorListCustLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.narrator_list_cust_layout, null, false, bindingComponent);
  }

  @NonNull
  public static NarratorListCustLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NarratorListCustLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of narrator_list_cust_layout, because ViewDataBinding uses that
    // layout id to pick the binding class it creates.
    return (NarratorListCustLayoutBinding)bind(bindingComponent, view, R.layout.narrator_list_cust_layout);
  }
}
