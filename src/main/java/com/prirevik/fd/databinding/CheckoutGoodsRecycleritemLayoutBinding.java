/*
 * Gives typed access to the views of checkout_goods_recycleritem_layout: three ImageViews, text
 * views for name, color and size, gift tips, shop and market price and count, two text views used
 * as buttons, and a ConstraintLayout Barrier. All views arrive through the protected constructor
 * from the concrete subclass and are kept in final fields. The static inflate and bind factories
 * are the entry points, and each passes R.layout.checkout_goods_recycleritem_layout to
 * ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class CheckoutGoodsRecycleritemLayoutBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that positions against the edge of its referenced views
   * and draws nothing.
   */
  @NonNull
  public final Barrier barrierButtonTop;

  /**
   * btnItemReorder and commentBtn are FDFontTextView, not Button. This class sets no listeners, so
   * the caller must attach click handling.
   */
  @NonNull
  public final FDFontTextView btnItemReorder;

  @NonNull
  public final FDFontTextView commentBtn;

  @NonNull
  public final FDFontTextView goodsColorAndSize;

  @NonNull
  public final FDFontTextView goodsCount;

  @NonNull
  public final FDFontTextView goodsFreeGiftTips;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView goodsImgBg;

  @NonNull
  public final FDFontTextView goodsMarketPrice;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final FDFontTextView goodsShopPrice;

  @NonNull
  public final ImageView ivAdBrandMark;

  /**
   * Parameters are alphabetical by field name; the subclass must pass views in this order, not in
   * slot order.
   */
  protected CheckoutGoodsRecycleritemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierButtonTop, FDFontTextView btnItemReorder,
      FDFontTextView commentBtn, FDFontTextView goodsColorAndSize, FDFontTextView goodsCount,
      FDFontTextView goodsFreeGiftTips, ImageView goodsImg, ImageView goodsImgBg,
      FDFontTextView goodsMarketPrice, FDFontTextView goodsName, FDFontTextView goodsShopPrice,
      ImageView ivAdBrandMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierButtonTop = barrierButtonTop;
    this.btnItemReorder = btnItemReorder;
    this.commentBtn = commentBtn;
    this.goodsColorAndSize = goodsColorAndSize;
    this.goodsCount = goodsCount;
    this.goodsFreeGiftTips = goodsFreeGiftTips;
    this.goodsImg = goodsImg;
    this.goodsImgBg = goodsImgBg;
    this.goodsMarketPrice = goodsMarketPrice;
    this.goodsName = goodsName;
    this.goodsShopPrice = goodsShopPrice;
    this.ivAdBrandMark = ivAdBrandMark;
  }

  /**
   * For a list item, pass the parent with attachToRoot false. The root then gets layout params
   * from that parent but is not added to it, since a RecyclerView adds item views itself.
   */
  @NonNull
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<CheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.checkout_goods_recycleritem_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned root has no parent layout params until the caller
   * places it.
   */
  @NonNull
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.checkout_goods_recycleritem_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating.
   */
  public static CheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (CheckoutGoodsRecycleritemLayoutBinding)bind(component, view, R.layout.checkout_goods_recycleritem_layout);
  }
}
