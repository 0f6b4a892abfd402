/*
 * Declares the binding for the subscription plan card layout. It exposes the duration and price
 * text views and holds two bindable variables, the plan and the item click listener; the concrete
 * subclass supplies their setters. The static inflate overloads create the views from
 * sub_plan_cust_layout, and the bind calls attach to a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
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

import interfaces.OnItemClickListener;

import model.subscription_plan.SubscriptionPlans;

/**
 * Holds one subscription plan page; the plan and its click listener are bound from variables.
 */
public abstract class SubPlanCustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected SubscriptionPlans mModel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Called by the subclass with views it has already located; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected SubPlanCustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDuration,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
  }

  public abstract void setModel(@Nullable SubscriptionPlans model);

  @Nullable
  public SubscriptionPlans getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static SubPlanCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubPlanCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<SubPlanCustLayoutBinding>inflateInternal(inflater, R.layout.sub_plan_cust_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubPlanCustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubPlanCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view is inflated unattached and the caller adds it.
    return ViewDataBinding.<SubPlanCustLayoutBinding>inflateInternal(inflater, R.layout.sub_plan_cust_layout, null, false, component);
  }

  public static SubPlanCustLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubPlanCustLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a sub_plan_cust_layout inflation; the cast assumes the binding
    // returned for it is of this type.
    return (SubPlanCustLayoutBinding)bind(component, view, R.layout.sub_plan_cust_layout);
  }
}
