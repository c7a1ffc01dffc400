package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemCurrencyConfigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCurrencyCountryLogo;

  @NonNull
  public final android.widget.TextView tvCurrencyValue;

  @NonNull
  public final android.widget.ImageView ivSelectFlag;

  protected ItemCurrencyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCurrencyCountryLogo,
      android.widget.ImageView ivSelectFlag,
      android.widget.TextView tvCurrencyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrencyCountryLogo = ivCurrencyCountryLogo;
    this.tvCurrencyValue = tvCurrencyValue;
    this.ivSelectFlag = ivSelectFlag;
  }

  @NonNull
  public static ItemCurrencyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_currency_config, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyConfigBinding>inflateInternal(inflater, R.layout.item_currency_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_currency_config, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyConfigBinding>inflateInternal(inflater, R.layout.item_currency_config, null, false, component);
  }

  public static ItemCurrencyConfigBinding bind(@NonNull View view) {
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
  public static ItemCurrencyConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurrencyConfigBinding)bind(component, view, R.layout.item_currency_config);
  }
}
