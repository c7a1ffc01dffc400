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
import com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelReasonContentRVVM;

public abstract class ItemOrderCancelReasonContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrderCancelReasonContentRVVM mVm;

  protected ItemOrderCancelReasonContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable OrderCancelReasonContentRVVM vm);

  @Nullable
  public OrderCancelReasonContentRVVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOrderCancelReasonContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_cancel_reason_content_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderCancelReasonContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCancelReasonContentLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_reason_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancelReasonContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_cancel_reason_content_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderCancelReasonContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCancelReasonContentLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_reason_content_layout, null, false, component);
  }

  public static ItemOrderCancelReasonContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderCancelReasonContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderCancelReasonContentLayoutBinding)bind(component, view, R.layout.item_order_cancel_reason_content_layout);
  }
}
