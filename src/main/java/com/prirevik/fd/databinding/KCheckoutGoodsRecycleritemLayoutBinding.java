package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class KCheckoutGoodsRecycleritemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View goodsImg;

  @NonNull
  public final ImageView goodsImgBg;

  @NonNull
  public final View ivAdBrandMark;

  @Bindable
  protected Object mModule;

  protected KCheckoutGoodsRecycleritemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View goodsImg,
      ImageView goodsImgBg,
      View ivAdBrandMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.goodsImgBg = goodsImgBg;
    this.ivAdBrandMark = ivAdBrandMark;
  }

  public abstract void setModule(@Nullable Object module);

  @Nullable
  public Object getModule() {
    return mModule;
  }

  @NonNull
  public static KCheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_checkout_goods_recycleritem_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KCheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KCheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.k_checkout_goods_recycleritem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KCheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_checkout_goods_recycleritem_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KCheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KCheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.k_checkout_goods_recycleritem_layout, null, false, component);
  }

  public static KCheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view) {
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
  public static KCheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KCheckoutGoodsRecycleritemLayoutBinding)bind(component, view, R.layout.k_checkout_goods_recycleritem_layout);
  }
}
