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
import com.prirevik.fd.module.rewards.buy.BuyWithPointsVM;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityBuyWithPointsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @Bindable
  protected BuyWithPointsVM mVm;

  protected ActivityBuyWithPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout,
      IncludeNativeTitleBarAdapterBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable BuyWithPointsVM vm);

  @Nullable
  public BuyWithPointsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buy_with_points, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyWithPointsBinding>inflateInternal(inflater, R.layout.activity_buy_with_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buy_with_points, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyWithPointsBinding>inflateInternal(inflater, R.layout.activity_buy_with_points, null, false, component);
  }

  public static ActivityBuyWithPointsBinding bind(@NonNull View view) {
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
  public static ActivityBuyWithPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyWithPointsBinding)bind(component, view, R.layout.activity_buy_with_points);
  }
}
