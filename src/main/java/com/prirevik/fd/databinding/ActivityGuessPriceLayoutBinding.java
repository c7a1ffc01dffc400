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

public abstract class ActivityGuessPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  @Bindable
  protected com.prirevik.fd.module.rewards.guess.vm.GuessPriceVM mVm;

  protected ActivityGuessPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable com.prirevik.fd.module.rewards.guess.vm.GuessPriceVM vm);

  @Nullable
  public com.prirevik.fd.module.rewards.guess.vm.GuessPriceVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_guess_price_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuessPriceLayoutBinding>inflateInternal(inflater, R.layout.activity_guess_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_guess_price_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuessPriceLayoutBinding>inflateInternal(inflater, R.layout.activity_guess_price_layout, null, false, component);
  }

  public static ActivityGuessPriceLayoutBinding bind(@NonNull View view) {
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
  public static ActivityGuessPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuessPriceLayoutBinding)bind(component, view, R.layout.activity_guess_price_layout);
  }
}
