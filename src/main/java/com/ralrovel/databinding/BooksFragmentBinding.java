/*
 * Abstract binding for books_fragment that exposes two RecyclerViews and two TextViews as public
 * final fields, each set once in the constructor. Static inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated overloads that inflate or
 * bind R.layout.books_fragment. Subclasses supply the four views in a fixed argument order.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

/**
 * Holds the two library tabs and their lists.
 */
public abstract class BooksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewOnCloud;

  @NonNull
  public final RecyclerView recyclerViewOnMyDrive;

  @NonNull
  public final TextView tvOnCloud;

  @NonNull
  public final TextView tvOnMyDrive;

  /**
   * The argument order is cloud list, drive list, cloud label, drive label, and subclasses must
   * pass their views in exactly this order.
   */
  protected BooksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOnCloud,
      RecyclerView recyclerViewOnMyDrive,
      TextView tvOnCloud,
      TextView tvOnMyDrive) {
    // The fields are final, so each view stays fixed for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOnCloud = recyclerViewOnCloud;
    this.recyclerViewOnMyDrive = recyclerViewOnMyDrive;
    this.tvOnCloud = tvOnCloud;
    this.tvOnMyDrive = tvOnMyDrive;
  }

  @NonNull
  public static BooksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BooksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns an unattached root, with root used only for layout parameters.
    return ViewDataBinding.<BooksFragmentBinding>inflateInternal(inflater, R.layout.books_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BooksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BooksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BooksFragmentBinding>inflateInternal(inflater, R.layout.books_fragment, null, false, component);
  }

  public static BooksFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BooksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.books_fragment.
    return (BooksFragmentBinding)bind(component, view, R.layout.books_fragment);
  }
}
