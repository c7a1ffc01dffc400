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

public abstract class ItemHomeBestSellingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View containerView;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  @Bindable
  protected java.lang.Integer mPosition;

  protected ItemHomeBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View containerView,
      android.widget.ImageView goodsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
  }

  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    return mModule;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_best_selling, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingBinding>inflateInternal(inflater, R.layout.item_home_best_selling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_best_selling, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingBinding>inflateInternal(inflater, R.layout.item_home_best_selling, null, false, component);
  }

  public static ItemHomeBestSellingBinding bind(@NonNull View view) {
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
  public static ItemHomeBestSellingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBestSellingBinding)bind(component, view, R.layout.item_home_best_selling);
  }
}
