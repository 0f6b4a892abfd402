/*
 * Gives typed access to the views of the home_frag_book_list layout, and static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil's default component to the matching overload that
 * takes one. That overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout resource. Concrete subclasses find the views and pass them to the protected
 * constructor, which stores them in final fields.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrovel.R;

/**
 * Holds the home list included in home_fragment_new_layout: search, points, banners and categories.
 */
public abstract class HomeFragBookListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvCateList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final LinearLayout txtPointsLay;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * subclasses in this package pass 0 because this layout observes nothing.
   */
  protected HomeFragBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBanner,
      RecyclerView rvCateList,
      SwipeRefreshLayout swipeRefreshHome,
      TextView tvSearch,
      TextView txtPoints,
      LinearLayout txtPointsLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = rvBanner;
    this.rvCateList = rvCateList;
    this.swipeRefreshHome = swipeRefreshHome;
    this.tvSearch = tvSearch;
    this.txtPoints = txtPoints;
    this.txtPointsLay = txtPointsLay;
  }

  @NonNull
  public static HomeFragBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends its layout parameters to the inflated view unless attachToRoot is true, in
    // which case the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the real class comes from the layout resource
    // id.
    return ViewDataBinding.<HomeFragBookListBinding>inflateInternal(inflater, R.layout.home_frag_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<HomeFragBookListBinding>inflateInternal(inflater, R.layout.home_frag_book_list, null, false, component);
  }

  public static HomeFragBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree that was inflated from home_frag_book_list, since ViewDataBinding
    // resolves the binding from that layout id.
    return (HomeFragBookListBinding)bind(component, view, R.layout.home_frag_book_list);
  }
}
