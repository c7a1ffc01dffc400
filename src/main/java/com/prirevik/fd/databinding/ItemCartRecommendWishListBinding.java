/*
 * Typed view holder for the cart recommendation wish-list item layout: it exposes the layout's
 * seven image and text views as final fields and keeps two bindable variables, a goods item and a
 * click listener. Each inflate and bind overload reaches the same layout resource through
 * ViewDataBinding, and the forms without a component pass in DataBindingUtil's default one. The
 * setters are abstract, so the concrete subclass decides how a new goods or listener triggers a
 * rebind. The getters only read the protected fields that the subclass writes.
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

public abstract class ItemCartRecommendWishListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivBtnAdd;

  @NonNull
  public final ImageView ivGoodsShoesBg;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvMarketPrice;

  @NonNull
  public final FDFontTextView tvShopPrice;

  /**
   * The subclass reads this only when the item root is clicked; while it is null, a click is not
   * forwarded.
   */
  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * Drives the tag, image ratio, price and price color; null is allowed, and the subclass's
   * bindings then read its values as false, zero or null.
   */
  @Bindable
  protected Goods mGoods;

  protected ItemCartRecommendWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg, ImageView ivAdBrandMark, ImageView ivBtnAdd, ImageView ivGoodsShoesBg,
      FDFontTextView tvFlashsale, FDFontTextView tvMarketPrice, FDFontTextView tvShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivBtnAdd = ivBtnAdd;
    this.ivGoodsShoesBg = ivGoodsShoesBg;
    this.tvFlashsale = tvFlashsale;
    this.tvMarketPrice = tvMarketPrice;
    this.tvShopPrice = tvShopPrice;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemCartRecommendWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartRecommendWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartRecommendWishListBinding>inflateInternal(inflater, R.layout.item_cart_recommend_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartRecommendWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartRecommendWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartRecommendWishListBinding>inflateInternal(inflater, R.layout.item_cart_recommend_wish_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemCartRecommendWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartRecommendWishListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that the lookup matches this layout, and the result is then cast
    // to this binding type.
    return (ItemCartRecommendWishListBinding)bind(component, view, R.layout.item_cart_recommend_wish_list);
  }
}
