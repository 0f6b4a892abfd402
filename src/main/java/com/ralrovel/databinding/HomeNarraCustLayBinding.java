/*
 * Declares the views and bindable variables of the narrator layout, together with the static
 * methods that inflate it or wrap an existing view. Subclasses supply setBookmodel and
 * setItemClickListener and do the binding itself.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrovel.R;

/**
 * It extends ViewDataBinding, which supplies the dirty-flag scheduling that the subclasses rely
 * on.
 */
public abstract class HomeNarraCustLayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgNarrator;
  @NonNull
  public final android.widget.LinearLayout narraLayout;
  /**
   * The subclass setters assign these fields. The getters return them directly and trigger no
   * rebind.
   */
  @Bindable
  protected model.Book mBookmodel;
  @Bindable
  protected interfaces.OnItemClickListener mItemClickListener;
  /**
   * _localFieldCount tells the base class how many observable slots subclasses may register.
   */
  protected HomeNarraCustLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView imgNarrator, LinearLayout narraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNarrator = imgNarrator;
    this.narraLayout = narraLayout;
  }
  public abstract void setBookmodel(@Nullable model.Book Bookmodel);
  @Nullable
  public model.Book getBookmodel() {
    return mBookmodel;
  }
  public abstract void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener);
  @Nullable
  public interfaces.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }
  @NonNull
  public static HomeNarraCustLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeNarraCustLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return androidx.databinding.ViewDataBinding.<HomeNarraCustLayBinding>inflateInternal(inflater, R.layout.home_narra_cust_lay, root, attachToRoot, component);
  }
  @NonNull
  public static HomeNarraCustLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeNarraCustLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent, so it receives no parent layout parameters.
    return androidx.databinding.ViewDataBinding.<HomeNarraCustLayBinding>inflateInternal(inflater, R.layout.home_narra_cust_lay, null, false, component);
  }
  @NonNull
  public static HomeNarraCustLayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeNarraCustLayBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from home_narra_cust_lay and casts the result to this
    // type.
    return (HomeNarraCustLayBinding)androidx.databinding.ViewDataBinding.<HomeNarraCustLayBinding>bind(component, view, R.layout.home_narra_cust_lay);
  }
}
