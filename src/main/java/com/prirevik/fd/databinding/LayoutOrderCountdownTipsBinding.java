package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FDTimeCounterModule;

public abstract class LayoutOrderCountdownTipsBinding extends ViewDataBinding {
  @Bindable
  protected FDTimeCounterModule mTimerModule;

  protected LayoutOrderCountdownTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTimerModule(@Nullable FDTimeCounterModule timerModule);

  @Nullable
  public FDTimeCounterModule getTimerModule() {
    return mTimerModule;
  }

  @NonNull
  public static LayoutOrderCountdownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_order_countdown_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOrderCountdownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCountdownTipsBinding>inflateInternal(inflater, R.layout.layout_order_countdown_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderCountdownTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_order_countdown_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOrderCountdownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCountdownTipsBinding>inflateInternal(inflater, R.layout.layout_order_countdown_tips, null, false, component);
  }

  public static LayoutOrderCountdownTipsBinding bind(@NonNull View view) {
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
  public static LayoutOrderCountdownTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderCountdownTipsBinding)bind(component, view, R.layout.layout_order_countdown_tips);
  }
}
