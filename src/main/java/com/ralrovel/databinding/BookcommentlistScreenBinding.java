/*
 * Exposes the views of the bookcommentlist_screen layout as final fields and provides the static
 * inflate and bind entry points for it. Each factory passes R.layout.bookcommentlist_screen to the
 * data binding library, which returns a concrete subclass. That subclass's constructor supplies
 * the located views in the order declared here. No bindable variables are declared in this class,
 * and toolbar is held as a plain View, not as a nested binding.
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

public abstract class BookcommentlistScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button bookPostRateAndReview;

  @NonNull
  public final View commentLine;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * Typed only as View, so code that needs its children must look them up on it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvReviewbookname;

  /**
   * Subclasses pass their local field count and the views cast from their mapped bindings array,
   * in this parameter order.
   */
  protected BookcommentlistScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bookPostRateAndReview, View commentLine,
      RecyclerView myRecyclerView, View toolbar, TextView tvNoRecord, TextView tvReviewbookname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookPostRateAndReview = bookPostRateAndReview;
    this.commentLine = commentLine;
    this.myRecyclerView = myRecyclerView;
    this.toolbar = toolbar;
    this.tvNoRecord = tvNoRecord;
    this.tvReviewbookname = tvReviewbookname;
  }

  @NonNull
  public static BookcommentlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookcommentlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root contributes layout parameters only.
    return (BookcommentlistScreenBinding)ViewDataBinding.<BookcommentlistScreenBinding>inflateInternal(inflater, R.layout.bookcommentlist_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BookcommentlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookcommentlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree comes back detached.
    return (BookcommentlistScreenBinding)ViewDataBinding.<BookcommentlistScreenBinding>inflateInternal(inflater, R.layout.bookcommentlist_screen, null, false, component);
  }

  public static BookcommentlistScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookcommentlistScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast relies
    // on that choice.
    return (BookcommentlistScreenBinding)bind(component, view, R.layout.bookcommentlist_screen);
  }
}
