/*
 * Declares the views and bindable variables of item_goods_filter_layout, plus the static factories
 * that inflate or bind it. setModule and setClick are abstract, so a subclass stores them and
 * binds the views. The getters here return the protected fields as that subclass last set them,
 * and null before. Each factory without a component argument uses
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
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
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashSaleFlagIv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * mModule and mClick are written by the subclass setters and read back through getModule and
   * getClick.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * Receives views already found in the inflated layout. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass can register.
   */
  protected ItemGoodsFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView flashSaleFlagIv, ImageView goodsImg,
      FDFontTextView marketPrice, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleFlagIv = flashSaleFlagIv;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root supplies layout params to the inflated view, and when attachToRoot is true
    // the view is also added to that root.
    return ViewDataBinding.<ItemGoodsFilterLayoutBinding>inflateInternal(inflater, R.layout.item_goods_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated with no parent and no parent layout params.
    return ViewDataBinding.<ItemGoodsFilterLayoutBinding>inflateInternal(inflater, R.layout.item_goods_filter_layout, null, false, component);
  }

  public static ItemGoodsFilterLayoutBinding bind(@NonNull View view) {
    // For a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGoodsFilterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for item_goods_filter_layout on the
    // given view.
    return (ItemGoodsFilterLayoutBinding)bind(component, view, R.layout.item_goods_filter_layout);
  }
}
