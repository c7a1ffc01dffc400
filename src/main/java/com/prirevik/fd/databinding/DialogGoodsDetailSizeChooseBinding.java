/*
 * Abstract base for the binding of the goods-detail size-choose dialog, holding final references
 * to twenty-three views of R.layout.dialog_goods_detail_size_choose. Among them are a FlowLayout,
 * an ImageView, twelve FDFontTextViews and six LinearLayouts. The protected constructor sets every
 * field once from views a subclass passes by position, in an order that differs from the field
 * order. The static inflate and bind overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which reach ViewDataBinding.inflateInternal or
 * bind with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FlowLayout;

public abstract class DialogGoodsDetailSizeChooseBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView addToCartBtn;

  @NonNull
  public final FDFontTextView clearsaleMarketPrice;

  @NonNull
  public final FDFontTextView clearsaleShopPrice;

  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final FDFontTextView ftvElasticity;

  @NonNull
  public final FDFontTextView ftvPoints;

  @NonNull
  public final FDFontTextView ftvSizeDetails;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ImageView ivElasticity;

  @NonNull
  public final LinearLayout llAddBtn;

  @NonNull
  public final LinearLayout llAddLoading;

  @NonNull
  public final LinearLayout llBottomLeftContainer;

  @NonNull
  public final LinearLayout llBottomLeftContainerClearsale;

  @NonNull
  public final LinearLayout llCenterSize;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final View outsideView;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView sizeChartEnterTv;

  @NonNull
  public final FDFontTextView sizeTitleTv;

  @NonNull
  public final FDFontTextView tvSkuAmountTips;

  @NonNull
  public final ConstraintLayout vBottomLine;

  /**
   * Declared last, but taken as the eighth constructor argument, between ftvSizeDetails and
   * functionLayout.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvStockTips;

  /**
   * Twelve parameters are FDFontTextView, six are LinearLayout and two are ConstraintLayout, so
   * two same-typed views passed in swapped slots compile and are silently wired to the wrong
   * fields.
   */
  protected DialogGoodsDetailSizeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView addToCartBtn,
      FDFontTextView clearsaleMarketPrice,
      FDFontTextView clearsaleShopPrice,
      FlowLayout flLayout,
      FDFontTextView ftvElasticity,
      FDFontTextView ftvPoints,
      FDFontTextView ftvSizeDetails,
      com.prirevik.fd.widget.FDFontTextView ftvStockTips,
      ConstraintLayout functionLayout,
      ImageView ivElasticity,
      LinearLayout llAddBtn,
      LinearLayout llAddLoading,
      LinearLayout llBottomLeftContainer,
      LinearLayout llBottomLeftContainerClearsale,
      LinearLayout llCenterSize,
      LinearLayout llPoints,
      FDFontTextView marketPrice,
      View outsideView,
      FDFontTextView shopPrice,
      FDFontTextView sizeChartEnterTv,
      FDFontTextView sizeTitleTv,
      FDFontTextView tvSkuAmountTips,
      ConstraintLayout vBottomLine) {
    // The assignments after super can come in any order, because each final field is set exactly
    // once before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    // ftvStockTips is assigned first although it is the eighth parameter; only the pairing of
    // field to parameter matters.
    this.ftvStockTips = ftvStockTips;
    this.addToCartBtn = addToCartBtn;
    this.clearsaleMarketPrice = clearsaleMarketPrice;
    this.clearsaleShopPrice = clearsaleShopPrice;
    this.flLayout = flLayout;
    this.ftvElasticity = ftvElasticity;
    this.ftvPoints = ftvPoints;
    this.ftvSizeDetails = ftvSizeDetails;
    this.functionLayout = functionLayout;
    this.ivElasticity = ivElasticity;
    this.llAddBtn = llAddBtn;
    this.llAddLoading = llAddLoading;
    this.llBottomLeftContainer = llBottomLeftContainer;
    this.llBottomLeftContainerClearsale = llBottomLeftContainerClearsale;
    this.llCenterSize = llCenterSize;
    this.llPoints = llPoints;
    this.marketPrice = marketPrice;
    this.outsideView = outsideView;
    this.shopPrice = shopPrice;
    this.sizeChartEnterTv = sizeChartEnterTv;
    this.sizeTitleTv = sizeTitleTv;
    this.tvSkuAmountTips = tvSkuAmountTips;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static DialogGoodsDetailSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsDetailSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<DialogGoodsDetailSizeChooseBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_size_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsDetailSizeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false), both using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsDetailSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, no parent layout parameters apply and the caller must
    // add the view itself.
    return ViewDataBinding.<DialogGoodsDetailSizeChooseBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_size_choose, null, false, component);
  }

  public static DialogGoodsDetailSizeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsDetailSizeChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogGoodsDetailSizeChooseBinding)bind(component, view, R.layout.dialog_goods_detail_size_choose);
  }
}
