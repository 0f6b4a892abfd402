/*
 * Abstract binding for the booklist_frag layout: it holds final references to the layout's next
 * button, recycler view and no-record text, handed in once by a subclass constructor. Its static
 * inflate methods create the view tree from R.layout.booklist_frag, and its bind methods attach to
 * an already inflated one. Both paths go through ViewDataBinding and return the result cast to
 * this type, using DataBindingUtil's default component unless one is passed.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

public abstract class BooklistFragBinding extends ViewDataBinding {
  @NonNull
  public final Button bookCategoryNext;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Subclasses pass the views already looked up from the hierarchy; the fields are final, so these
   * references never change after construction.
   */
  protected BooklistFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bookCategoryNext, RecyclerView myRecyclerView, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCategoryNext = bookCategoryNext;
    this.myRecyclerView = myRecyclerView;
    this.tvNoRecord = tvNoRecord;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() in place of an explicit binding component;
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static BooklistFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BooklistFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.booklist_frag and returns its binding, which is cast to
    // this type; the cast needs the layout's binding to be a BooklistFragBinding.
    return (BooklistFragBinding)inflateInternal(inflater, R.layout.booklist_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BooklistFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BooklistFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned view tree is detached and
    // the caller must add its root.
    return (BooklistFragBinding)inflateInternal(inflater, R.layout.booklist_frag, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from booklist_frag; it builds the binding from that view instead
   * of inflating a new one.
   */
  public static BooklistFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BooklistFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes R.layout.booklist_frag as the expected layout and casts what ViewDataBinding.bind
    // returns to this type.
    return (BooklistFragBinding)bind(bindingComponent, view, R.layout.booklist_frag);
  }
}
