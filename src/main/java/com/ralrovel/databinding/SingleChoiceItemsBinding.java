/*
 * Exposes the checkbox and report text view of the single_choice_items layout as typed fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper keyed by R.layout.single_choice_items,
 * and the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

/**
 * Abstract, so inflate and bind hand back a concrete subclass that the data binding library picks
 * for this layout id.
 */
public abstract class SingleChoiceItemsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox singleitemCheckBox;

  @NonNull
  public final TextView tvReportText;

  /**
   * _localFieldCount tells the base class how many observable objects the binding may register;
   * both subclasses shown pass 0.
   */
  protected SingleChoiceItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox singleitemCheckBox, TextView tvReportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleitemCheckBox = singleitemCheckBox;
    this.tvReportText = tvReportText;
  }

  @NonNull
  public static SingleChoiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent follows LayoutInflater: when true the inflated root is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChoiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SingleChoiceItemsBinding>inflateInternal(inflater, R.layout.single_choice_items, root, attachToParent, component);
  }

  @NonNull
  public static SingleChoiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChoiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root element's layout parameters are not resolved and the
    // returned view stays detached.
    return ViewDataBinding.<SingleChoiceItemsBinding>inflateInternal(inflater, R.layout.single_choice_items, null, false, component);
  }

  public static SingleChoiceItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChoiceItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from single_choice_items for the base lookup to yield this binding type
    // and the cast to hold.
    return (SingleChoiceItemsBinding)bind(component, view, R.layout.single_choice_items);
  }
}
