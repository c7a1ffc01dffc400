package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ActivityCurrencyChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCurrencyConfigContainer;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  protected ActivityCurrencyChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCurrencyConfigContainer,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCurrencyConfigContainer = rvCurrencyConfigContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCurrencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_currency_choose, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCurrencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyChooseBinding>inflateInternal(inflater, R.layout.activity_currency_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_currency_choose, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCurrencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyChooseBinding>inflateInternal(inflater, R.layout.activity_currency_choose, null, false, component);
  }

  public static ActivityCurrencyChooseBinding bind(@NonNull View view) {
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
  public static ActivityCurrencyChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCurrencyChooseBinding)bind(component, view, R.layout.activity_currency_choose);
  }
}
