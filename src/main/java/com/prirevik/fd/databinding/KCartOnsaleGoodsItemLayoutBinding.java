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
import com.prirevik.fd.bean.KCartGoodsInfo;

public abstract class KCartOnsaleGoodsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemRoot;

  @NonNull
  public final com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding deladd;

  @Bindable
  protected KCartGoodsInfo mModule;

  protected KCartOnsaleGoodsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding deladd,
      android.widget.LinearLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.deladd = deladd;
  }

  public abstract void setModule(@Nullable KCartGoodsInfo module);

  @Nullable
  public KCartGoodsInfo getModule() {
    return mModule;
  }

  @NonNull
  public static KCartOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_cart_onsale_goods_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KCartOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KCartOnsaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.k_cart_onsale_goods_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KCartOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_cart_onsale_goods_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KCartOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KCartOnsaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.k_cart_onsale_goods_item_layout, null, false, component);
  }

  public static KCartOnsaleGoodsItemLayoutBinding bind(@NonNull View view) {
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
  public static KCartOnsaleGoodsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KCartOnsaleGoodsItemLayoutBinding)bind(component, view, R.layout.k_cart_onsale_goods_item_layout);
  }
}
