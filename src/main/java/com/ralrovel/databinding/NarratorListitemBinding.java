/*
 * Declares the views and bindable state of the narrator_listitem book row: two RelativeLayouts and
 * a LinearLayout, a cover image, sample, title, writer and view-more texts and a SmileBar rating
 * bar, along with a Book model and an OnItemClickListener. Concrete subclasses implement
 * setBookmodel and setItemClickListener and perform the view updates. The static inflate and bind
 * factories build or attach an instance through ViewDataBinding and cast it to this type, and the
 * getters return what the setters last stored.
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

@SuppressWarnings("unchecked")
public abstract class NarratorListitemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeBookLayout;

  @NonNull
  public final SimpleDraweeView imgBook;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView playSample;

  /**
   * SmileBar rating view; the subclass sets its rating from the book's rating string and hides it
   * for books at the maxbooklenght position.
   */
  @NonNull
  public final SmileBar ratingBar;

  /**
   * Root view of the row, resolved from slot 0 of the bindings array in the subclass.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvHomeBookname;

  @NonNull
  public final TextView tvWritterName;

  @NonNull
  public final TextView viewmore;

  /**
   * Assigned only by the subclass setter, which also registers it as local field 0 so that its
   * change events trigger a rebind.
   */
  @Bindable
  protected Book mBookmodel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to keep; the subclass passes 1,
   * for the Book.
   */
  protected NarratorListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static NarratorListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view itself, which is what a list adapter row needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NarratorListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal creates the subclass bound to narrator_listitem, so the cast holds for this
    // layout.
    return (NarratorListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.narrator_listitem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NarratorListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NarratorListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root has no container layout parameters until it is
    // attached somewhere.
    return (NarratorListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.narrator_listitem, null, false, bindingComponent);
  }

  @NonNull
  public static NarratorListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NarratorListitemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of narrator_listitem, since ViewDataBinding picks the binding
    // class from this layout id.
    return (NarratorListitemBinding)bind(bindingComponent, view, R.layout.narrator_listitem);
  }
}
