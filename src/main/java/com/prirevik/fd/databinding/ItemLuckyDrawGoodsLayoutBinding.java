package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawGoodsRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemLuckyDrawGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final FrameLayout goodsImageLayout;

  @NonNull
  public final IncludeClearancePointLayoutBinding includePointFillLine;

  @NonNull
  public final IncludeClearancePointLayoutBinding includePointWrapLine;

  @NonNull
  public final ImageView ivBtnAdd;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @Bindable
  protected LuckyDrawGoodsRecyclerVM mVm;

  protected ItemLuckyDrawGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage,
      FrameLayout goodsImageLayout,
      IncludeClearancePointLayoutBinding includePointFillLine,
      IncludeClearancePointLayoutBinding includePointWrapLine,
      ImageView ivBtnAdd,
      FDFontTextView marketPrice,
      FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsImageLayout = goodsImageLayout;
    this.includePointFillLine = includePointFillLine;
    this.includePointWrapLine = includePointWrapLine;
    this.ivBtnAdd = ivBtnAdd;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  public abstract void setVm(@Nullable LuckyDrawGoodsRecyclerVM vm);

  @Nullable
  public LuckyDrawGoodsRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLuckyDrawGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lucky_draw_goods_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLuckyDrawGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLuckyDrawGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_lucky_draw_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLuckyDrawGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lucky_draw_goods_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLuckyDrawGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLuckyDrawGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_lucky_draw_goods_layout, null, false, component);
  }

  public static ItemLuckyDrawGoodsLayoutBinding bind(@NonNull View view) {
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
  public static ItemLuckyDrawGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLuckyDrawGoodsLayoutBinding)bind(component, view, R.layout.item_lucky_draw_goods_layout);
  }
}
