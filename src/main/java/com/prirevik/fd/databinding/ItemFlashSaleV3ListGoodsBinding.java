/*
 * Abstract binding for the item_flash_sale_v3_list_goods layout. It holds final references to
 * fifteen views and to three bindable variables: a Goods, a placeholder model and a click
 * listener. Its static inflate and bind methods create or attach the binding through
 * ViewDataBinding, and a subclass supplies the setters and pushes the values into the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemFlashSaleV3ListGoodsBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvShipping;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivGoodsAddToCart;

  @NonNull
  public final ImageView ivGoodsColorfulFlag;

  @NonNull
  public final LinearLayout llIsHot;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvGoodsName;

  @NonNull
  public final FDFontTextView tvHot;

  @NonNull
  public final FDFontTextView tvMarketPrice;

  @NonNull
  public final FDFontTextView tvShopPrice;

  @NonNull
  public final FDFontTextView tvSold;

  @NonNull
  public final FDFontTextView tvSoldPercentProgress;

  @NonNull
  public final View vShoesBg;

  @NonNull
  public final ProgressBar viewSoldProgress;

  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already cast from its mapped bindings array.
   */
  protected ItemFlashSaleV3ListGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvShipping, ImageView goodsImg, ImageView ivAdBrandMark,
      ImageView ivGoodsAddToCart, ImageView ivGoodsColorfulFlag, LinearLayout llIsHot,
      FDFontTextView tvFlashsale, FDFontTextView tvGoodsName, FDFontTextView tvHot,
      FDFontTextView tvMarketPrice, FDFontTextView tvShopPrice, FDFontTextView tvSold,
      FDFontTextView tvSoldPercentProgress, View vShoesBg, ProgressBar viewSoldProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvShipping = ftvShipping;
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.ivGoodsColorfulFlag = ivGoodsColorfulFlag;
    this.llIsHot = llIsHot;
    this.tvFlashsale = tvFlashsale;
    this.tvGoodsName = tvGoodsName;
    this.tvHot = tvHot;
    this.tvMarketPrice = tvMarketPrice;
    this.tvShopPrice = tvShopPrice;
    this.tvSold = tvSold;
    this.tvSoldPercentProgress = tvSoldPercentProgress;
    this.vShoesBg = vShoesBg;
    this.viewSoldProgress = viewSoldProgress;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods Module);

  /**
   * Returns the last value set, which may be null.
   */
  public com.prirevik.fd.bean.Goods getModule() {
    return mModule;
  }

  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel PlaceholderModel);

  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener Click);

  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemFlashSaleV3ListGoodsBinding>inflateInternal(inflater, R.layout.item_flash_sale_v3_list_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout params from a parent.
    return ViewDataBinding.<ItemFlashSaleV3ListGoodsBinding>inflateInternal(inflater, R.layout.item_flash_sale_v3_list_goods, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemFlashSaleV3ListGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashSaleV3ListGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_flash_sale_v3_list_goods, because
    // ViewDataBinding.bind picks the binding by that layout id.
    return (ItemFlashSaleV3ListGoodsBinding)bind(component, view, R.layout.item_flash_sale_v3_list_goods);
  }
}
