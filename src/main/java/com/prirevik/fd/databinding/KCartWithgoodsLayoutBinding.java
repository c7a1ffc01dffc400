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

public abstract class KCartWithgoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KOrderAdvertLayoutBinding advert;

  @NonNull
  public final View allSelectImg;

  @NonNull
  public final View buyTextView;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected Object mClick;

  @Bindable
  protected Object mModule;

  @NonNull
  public final android.view.View editContainer;

  protected KCartWithgoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KOrderAdvertLayoutBinding advert,
      View allSelectImg,
      View buyTextView,
      android.view.View editContainer,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContainer = editContainer;
    this.advert = advert;
    this.allSelectImg = allSelectImg;
    this.buyTextView = buyTextView;
    this.recyclerview = recyclerview;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  public abstract void setModule(@Nullable Object module);

  @Nullable
  public Object getModule() {
    return mModule;
  }

  @NonNull
  public static KCartWithgoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_cart_withgoods_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KCartWithgoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KCartWithgoodsLayoutBinding>inflateInternal(inflater, R.layout.k_cart_withgoods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KCartWithgoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_cart_withgoods_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KCartWithgoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KCartWithgoodsLayoutBinding>inflateInternal(inflater, R.layout.k_cart_withgoods_layout, null, false, component);
  }

  public static KCartWithgoodsLayoutBinding bind(@NonNull View view) {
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
  public static KCartWithgoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KCartWithgoodsLayoutBinding)bind(component, view, R.layout.k_cart_withgoods_layout);
  }
}
