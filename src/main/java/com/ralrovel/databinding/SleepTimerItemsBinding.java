/*
 * Holds the divider and timer text views of the sleep_timer_items layout together with one
 * bindable SleepTimer, and supplies inflate and bind factories for that layout. The setter is
 * abstract, leaving the concrete binding to decide how assigning a SleepTimer marks views dirty
 * and schedules a rebind. getSleepTimer just returns the last value passed to that setter, or null
 * before any call.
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

import dialog_fragment.SleepTimerDialogFragment.SleepTimer;

/**
 * Abstract; the inflate and bind factories return whichever concrete subclass the data binding
 * library maps to sleep_timer_items.
 */
public abstract class SleepTimerItemsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView timerTxt;

  @Bindable
  protected SleepTimer mSleepTimer;

  protected SleepTimerItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView timerTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.timerTxt = timerTxt;
  }

  /**
   * Null is accepted; the implementation then binds null text and hides the image.
   */
  public abstract void setSleepTimer(@Nullable SleepTimer sleepTimer);

  @Nullable
  public SleepTimer getSleepTimer() {
    return mSleepTimer;
  }

  @NonNull
  public static SleepTimerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent follows LayoutInflater: true adds the inflated root to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepTimerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SleepTimerItemsBinding>inflateInternal(inflater, R.layout.sleep_timer_items, root, attachToParent, component);
  }

  @NonNull
  public static SleepTimerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepTimerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container is given, so the returned root is detached and its layout parameters are
    // not resolved.
    return ViewDataBinding.<SleepTimerItemsBinding>inflateInternal(inflater, R.layout.sleep_timer_items, null, false, component);
  }

  public static SleepTimerItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepTimerItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sleep_timer_items layout for the lookup to produce
    // this binding type.
    return (SleepTimerItemsBinding)bind(component, view, R.layout.sleep_timer_items);
  }
}
