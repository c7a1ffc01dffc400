package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FlowLayout;

public abstract class ItemCommonProductsKeyWordV4AdapterBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flKeys;

  protected ItemCommonProductsKeyWordV4AdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flKeys = flKeys;
  }

  @NonNull
  public static ItemCommonProductsKeyWordV4AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_products_key_word_v4_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonProductsKeyWordV4AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductsKeyWordV4AdapterBinding>inflateInternal(inflater, R.layout.item_common_products_key_word_v4_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsKeyWordV4AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_products_key_word_v4_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonProductsKeyWordV4AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductsKeyWordV4AdapterBinding>inflateInternal(inflater, R.layout.item_common_products_key_word_v4_adapter, null, false, component);
  }

  public static ItemCommonProductsKeyWordV4AdapterBinding bind(@NonNull View view) {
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
  public static ItemCommonProductsKeyWordV4AdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonProductsKeyWordV4AdapterBinding)bind(component, view, R.layout.item_common_products_key_word_v4_adapter);
  }
}
