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
import com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM;

public abstract class ActivityOrderCancelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  @Bindable
  protected OrderCancelVM mVm;

  protected ActivityOrderCancelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerLayout,
      RecyclerView recyclerView,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable OrderCancelVM vm);

  @Nullable
  public OrderCancelVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_cancel_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCancelLayoutBinding>inflateInternal(inflater, R.layout.activity_order_cancel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_cancel_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCancelLayoutBinding>inflateInternal(inflater, R.layout.activity_order_cancel_layout, null, false, component);
  }

  public static ActivityOrderCancelLayoutBinding bind(@NonNull View view) {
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
  public static ActivityOrderCancelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderCancelLayoutBinding)bind(component, view, R.layout.activity_order_cancel_layout);
  }
}
