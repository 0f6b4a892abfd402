/*
 * Holds the views of the narrator_scrolling_layout layout and its NarratorModel variable for a
 * concrete subclass to fill. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and cast the binding it returns to this type. Subclasses implement setModel and
 * push the model's values into the views when bindings run. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import model.NarratorModel;

public abstract class NarratorScrollingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView books;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final RelativeLayout followLay;

  @NonNull
  public final TextView followStatus;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only a subclass's setModel writes this field. getModel returns the value as last set, and null
   * before any model is set.
   */
  @Bindable
  protected NarratorModel mModel;

  /**
   * Stores the views the subclass cast from its mapped bindings array. _localFieldCount is the
   * number of observed variables; the Impl subclasses pass 0 because the model is not observed.
   */
  protected NarratorScrollingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, TextView books, TextView followCount, RelativeLayout followLay,
      TextView followStatus, NestedScrollView mScrollView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.books = books;
    this.followCount = followCount;
    this.followLay = followLay;
    this.followStatus = followStatus;
    this.mScrollView = mScrollView;
    this.rv = rv;
  }

  public abstract void setModel(@Nullable NarratorModel model);

  @Nullable
  public NarratorModel getModel() {
    return mModel;
  }

  @NonNull
  public static NarratorScrollingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NarratorScrollingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<NarratorScrollingLayoutBinding>inflateInternal(inflater, R.layout.narrator_scrolling_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NarratorScrollingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NarratorScrollingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<NarratorScrollingLayoutBinding>inflateInternal(inflater, R.layout.narrator_scrolling_layout, null, false, component);
  }

  public static NarratorScrollingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NarratorScrollingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from narrator_scrolling_layout. The cast assumes the layout id
    // resolves to a subclass of this type.
    return (NarratorScrollingLayoutBinding)bind(component, view, R.layout.narrator_scrolling_layout);
  }
}
