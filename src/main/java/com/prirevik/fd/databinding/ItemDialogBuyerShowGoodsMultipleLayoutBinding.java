/*
 * Abstract base binding for item_dialog_buyer_show_goods_multiple_layout. It exposes six views as
 * public final fields and holds a HomeBuyerShowDialogGoodsRecyclerVM variable. Static inflate and
 * bind factories create or attach an instance for that layout, and a subclass writes vm through
 * setVm and applies it to the views.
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
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemDialogBuyerShowGoodsMultipleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvFavourable;

  @NonNull
  public final FDFontTextView goodsMarketPrice;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final FDFontTextView goodsShopPrice;

  /**
   * Typed as the platform ImageView, unlike the FDFontTextView text fields.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imageViewBarrier;

  @Bindable
  protected HomeBuyerShowDialogGoodsRecyclerVM mVm;

  /**
   * The subclass passes the views it found, and this constructor only stores them in the public
   * fields.
   */
  protected ItemDialogBuyerShowGoodsMultipleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvFavourable, FDFontTextView goodsMarketPrice,
      FDFontTextView goodsName, FDFontTextView goodsShopPrice, ImageView imageView,
      View imageViewBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvFavourable = ftvFavourable;
    this.goodsMarketPrice = goodsMarketPrice;
    this.goodsName = goodsName;
    this.goodsShopPrice = goodsShopPrice;
    this.imageView = imageView;
    this.imageViewBarrier = imageViewBarrier;
  }

  public abstract void setVm(@Nullable HomeBuyerShowDialogGoodsRecyclerVM vm);

  public HomeBuyerShowDialogGoodsRecyclerVM getVm() {
    return mVm;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
   * the deprecated overloads.
   */
  @NonNull
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemDialogBuyerShowGoodsMultipleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_buyer_show_goods_multiple_layout, root, attachToRoot, component);
  }

  /**
   * This form passes a null parent and false, so the root view is not attached to any parent.
   */
  @NonNull
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDialogBuyerShowGoodsMultipleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_buyer_show_goods_multiple_layout, null, false, component);
  }

  /**
   * bind wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogBuyerShowGoodsMultipleLayoutBinding)bind(component, view, R.layout.item_dialog_buyer_show_goods_multiple_layout);
  }
}
