/*
 * Holds the four views of the notification_items layout and a Notification variable for a concrete
 * subclass to bind. The static inflate and bind methods pass the layout id to ViewDataBinding and
 * cast the binding it returns to this type. Overloads without a component use DataBindingUtil's
 * default component. setNotification is left to the subclass, and getNotification returns
 * mNotification as last stored.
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

import model.Notification;

public abstract class NotificationItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Null until a subclass stores a Notification. getNotification returns it without reading any
   * view.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Only stores the views the subclass casts. The super call receives the component, the root and
   * the count of observed fields.
   */
  protected NotificationItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTime, View divider, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.divider = divider;
    this.message = message;
    this.title = title;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates notification_items into root, attaching it when attachToRoot is
    // true.
    return ViewDataBinding.<NotificationItemsBinding>inflateInternal(inflater, R.layout.notification_items, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere.
    return ViewDataBinding.<NotificationItemsBinding>inflateInternal(inflater, R.layout.notification_items, null, false, component);
  }

  public static NotificationItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from notification_items. The cast assumes the layout id resolves
    // to a subclass of this type.
    return (NotificationItemsBinding)bind(component, view, R.layout.notification_items);
  }
}
