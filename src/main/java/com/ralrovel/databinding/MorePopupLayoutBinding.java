/*
 * Gives typed access to the five text views of the more_popup_layout layout and creates bindings
 * for it. Each inflate and bind overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. The twin hands the layout id to ViewDataBinding, which
 * builds the concrete subclass.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import views.CustomFontTextView;

public abstract class MorePopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomFontTextView tvDownload;

  @NonNull
  public final CustomFontTextView tvRatereview;

  @NonNull
  public final CustomFontTextView tvReport;

  @NonNull
  public final CustomFontTextView tvSharebook;

  /**
   * The views arrive already cast, from the subclass's binding array, and are stored as final
   * fields, so they cannot be swapped after construction.
   */
  protected MorePopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView cancel, CustomFontTextView tvDownload, CustomFontTextView tvRatereview,
      CustomFontTextView tvReport, CustomFontTextView tvSharebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tvDownload = tvDownload;
    this.tvRatereview = tvRatereview;
    this.tvReport = tvReport;
    this.tvSharebook = tvSharebook;
  }

  @NonNull
  public static MorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<MorePopupLayoutBinding>inflateInternal(inflater, R.layout.more_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters from a container until the caller
    // attaches it.
    return ViewDataBinding.<MorePopupLayoutBinding>inflateInternal(inflater, R.layout.more_popup_layout, null, false, component);
  }

  public static MorePopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MorePopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from more_popup_layout, since the layout id passed
    // here selects which binding class is built.
    return (MorePopupLayoutBinding)bind(component, view, R.layout.more_popup_layout);
  }
}
