/*
 * Holds typed references to the views of the aboutbookcmt_listitem layout (one book image, four
 * rating bars and seven text views) plus the bindable Book that subclasses render into them. The
 * static inflate methods build the view tree from R.layout.aboutbookcmt_listitem through
 * ViewDataBinding.inflateInternal. The bind methods instead attach to a view that is already
 * inflated. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Subclasses must supply
 * setMymodel, while getMymodel only reads the stored field.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import model.Book;

public abstract class AboutbookcmtListitemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgBook;

  @NonNull
  public final MaterialRatingBar ratingBarContent;

  @NonNull
  public final MaterialRatingBar ratingBarOverall;

  @NonNull
  public final MaterialRatingBar ratingBarPerformance;

  @NonNull
  public final MaterialRatingBar ratingBarStory;

  @NonNull
  public final TextView tvBookDescription;

  @NonNull
  public final TextView tvCommetorName;

  @NonNull
  public final TextView tvCommetorUserName;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtOverall;

  @NonNull
  public final TextView txtPerformance;

  @NonNull
  public final TextView txtStory;

  /**
   * The Book last handed to setMymodel, and null until then; subclasses read it when pushing
   * values into the views.
   */
  @Bindable
  protected Book mMymodel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may listen to;
   * the subclasses shown pass 1, for the Book. Each view arrives already located and cast by the
   * subclass, so this constructor only stores them.
   */
  protected AboutbookcmtListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgBook, MaterialRatingBar ratingBarContent,
      MaterialRatingBar ratingBarOverall, MaterialRatingBar ratingBarPerformance,
      MaterialRatingBar ratingBarStory, TextView tvBookDescription, TextView tvCommetorName,
      TextView tvCommetorUserName, TextView txtContent, TextView txtOverall,
      TextView txtPerformance, TextView txtStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.ratingBarContent = ratingBarContent;
    this.ratingBarOverall = ratingBarOverall;
    this.ratingBarPerformance = ratingBarPerformance;
    this.ratingBarStory = ratingBarStory;
    this.tvBookDescription = tvBookDescription;
    this.tvCommetorName = tvCommetorName;
    this.tvCommetorUserName = tvCommetorUserName;
    this.txtContent = txtContent;
    this.txtOverall = txtOverall;
    this.txtPerformance = txtPerformance;
    this.txtStory = txtStory;
  }

  /**
   * Implementations store the model in mMymodel and schedule a rebind rather than writing to the
   * views immediately.
   */
  public abstract void setMymodel(@Nullable Book Mymodel);

  @Nullable
  public Book getMymodel() {
    return mMymodel;
  }

  @NonNull
  public static AboutbookcmtListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is used only as
   * the parent for inflation.
   */
  @NonNull
  @Deprecated
  public static AboutbookcmtListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutbookcmtListitemBinding>inflateInternal(inflater, R.layout.aboutbookcmt_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static AboutbookcmtListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is not attached to any container.
   */
  @NonNull
  @Deprecated
  public static AboutbookcmtListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutbookcmtListitemBinding>inflateInternal(inflater, R.layout.aboutbookcmt_listitem, null, false, component);
  }

  public static AboutbookcmtListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for this layout id, so the view must be the root of an
   * aboutbookcmt_listitem layout.
   */
  @Deprecated
  public static AboutbookcmtListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutbookcmtListitemBinding)bind(component, view, R.layout.aboutbookcmt_listitem);
  }
}
