/*
 * Declares the base binding for the category-goods recommendation item: four child views held as
 * final fields and a bindable CartRecommendCategoryGoodsVM. The static inflate and bind factories
 * resolve layout item_cart_recommend_category_goods_layout through ViewDataBinding and cast the
 * result to this type. setVm is abstract, so the concrete subclass decides how a new view model is
 * marked dirty and rebound.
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
import com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCartRecommendCategoryGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivBtnAdd;

  @NonNull
  public final ImageView ivGoodsShoesBg;

  @NonNull
  public final FDFontTextView tvShopPrice;

  /**
   * Holds the view model given to setVm. getVm returns it unchanged, and it stays null until a
   * view model is set.
   */
  @Bindable
  protected CartRecommendCategoryGoodsVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments must already be resolved from the inflated root, since they are stored as given.
   */
  protected ItemCartRecommendCategoryGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goodsImg, ImageView ivBtnAdd, ImageView ivGoodsShoesBg,
      FDFontTextView tvShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.ivBtnAdd = ivBtnAdd;
    this.ivGoodsShoesBg = ivGoodsShoesBg;
    this.tvShopPrice = tvShopPrice;
  }

  public abstract void setVm(@Nullable CartRecommendCategoryGoodsVM vm);

  @Nullable
  public CartRecommendCategoryGoodsVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemCartRecommendCategoryGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_cart_recommend_category_goods_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemCartRecommendCategoryGoodsLayoutBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.item_cart_recommend_category_goods_layout, null, false, _bindingComponent);
  }

  public static ItemCartRecommendCategoryGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because bind looks it up by this layout's resource id
   * before the cast.
   */
  @Deprecated
  public static ItemCartRecommendCategoryGoodsLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemCartRecommendCategoryGoodsLayoutBinding)bind(_bindingComponent, view, R.layout.item_cart_recommend_category_goods_layout);
  }
}
