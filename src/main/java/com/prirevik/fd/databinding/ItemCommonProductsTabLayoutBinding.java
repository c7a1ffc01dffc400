package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemCommonProductsTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicate;

  protected ItemCommonProductsTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      View vIndicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vIndicate = vIndicate;
  }

  @NonNull
  public static ItemCommonProductsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_products_tab_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductsTabLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_products_tab_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductsTabLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_tab_layout, null, false, component);
  }

  public static ItemCommonProductsTabLayoutBinding bind(@NonNull View view) {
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
  public static ItemCommonProductsTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonProductsTabLayoutBinding)bind(component, view, R.layout.item_common_products_tab_layout);
  }
}
