package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM;

public abstract class ItemClearanceGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final View goodsImageLayout;

  @NonNull
  public final IncludeClearancePointLayoutBinding includePointFillLine;

  @NonNull
  public final IncludeClearancePointLayoutBinding includePointWrapLine;

  @NonNull
  public final TextView shopPrice;

  @Bindable
  protected ClearanceGoodsRecyclerVM mVm;

  protected ItemClearanceGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage,
      View goodsImageLayout,
      IncludeClearancePointLayoutBinding includePointFillLine,
      IncludeClearancePointLayoutBinding includePointWrapLine,
      TextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsImageLayout = goodsImageLayout;
    this.includePointFillLine = includePointFillLine;
    this.includePointWrapLine = includePointWrapLine;
    this.shopPrice = shopPrice;
  }

  public abstract void setVm(@Nullable ClearanceGoodsRecyclerVM vm);

  @Nullable
  public ClearanceGoodsRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_clearance_goods_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClearanceGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_clearance_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_clearance_goods_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClearanceGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_clearance_goods_layout, null, false, component);
  }

  public static ItemClearanceGoodsLayoutBinding bind(@NonNull View view) {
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
  public static ItemClearanceGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClearanceGoodsLayoutBinding)bind(component, view, R.layout.item_clearance_goods_layout);
  }
}
