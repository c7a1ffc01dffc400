/*
 * Abstract binding for item_order_cancel_order_info_layout. It exposes text views for the amount,
 * order count, order date, order number and refund amount, plus a RecyclerView. It carries one
 * bindable variable, an OrderCancelInfoRVVM held in mVm; the concrete subclass implements the
 * setter and getVm just returns the field. Every static inflate and bind overload resolves to
 * inflateInternal or bind with this layout id, with the component defaulting from DataBindingUtil.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelInfoRVVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemOrderCancelOrderInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView amount;

  @NonNull
  public final FDFontTextView orderCount;

  @NonNull
  public final FDFontTextView orderDate;

  @NonNull
  public final FDFontTextView orderSn;

  /**
   * Only the RecyclerView instance is exposed here; its adapter and layout manager are not set in
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDFontTextView refundAmount;

  @Bindable
  protected OrderCancelInfoRVVM mVm;

  /**
   * All six views are stored as given, in the order the subclass passes them.
   */
  protected ItemOrderCancelOrderInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView amount, FDFontTextView orderCount,
      FDFontTextView orderDate, FDFontTextView orderSn, RecyclerView recyclerView,
      FDFontTextView refundAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.orderCount = orderCount;
    this.orderDate = orderDate;
    this.orderSn = orderSn;
    this.recyclerView = recyclerView;
    this.refundAmount = refundAmount;
  }

  /**
   * The subclass decides how storing a new model schedules view updates; getVm only reads mVm
   * back.
   */
  public abstract void setVm(@Nullable OrderCancelInfoRVVM vm);

  @Nullable
  public OrderCancelInfoRVVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOrderCancelOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOrderCancelOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCancelOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_order_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancelOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOrderCancelOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<ItemOrderCancelOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_order_info_layout, null, false, component);
  }

  public static ItemOrderCancelOrderInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemOrderCancelOrderInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemOrderCancelOrderInfoLayoutBinding)bind(component, view, R.layout.item_order_cancel_order_info_layout);
  }
}
