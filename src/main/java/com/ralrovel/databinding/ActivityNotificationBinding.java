/*
 * Holds typed references to the three views of the activity_notification layout: a TextView, a
 * RecyclerView and a toolbar typed as plain View. It also provides static factories that inflate
 * that layout or bind a view tree already inflated from it. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.activity_notification.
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

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView noNotificationFound;

  @NonNull
  public final RecyclerView notificationList;

  /**
   * Plain View type, so toolbar-specific methods require a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Stores the views exactly as the subclass passes them; _localFieldCount is the number of
   * observable slots the subclass reserves.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noNotificationFound, RecyclerView notificationList, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNotificationFound = noNotificationFound;
    this.notificationList = notificationList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Binds views already inflated from activity_notification rather than inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
