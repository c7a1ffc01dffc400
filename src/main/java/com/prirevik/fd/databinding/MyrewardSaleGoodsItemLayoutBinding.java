/*
 * Abstract binding for myreward_sale_goods_item_layout. It holds final references to a container
 * View, an ImageView and two FDFontTextViews. It also holds three bindable values, a Goods module,
 * a position and a click area, each with an abstract setter and a getter. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.myreward_sale_goods_item_layout. Each
 * bind overload resolves to ViewDataBinding.bind with the same id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class MyrewardSaleGoodsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * The subclass reads mModule when binding the image, the market price and the shop price colour.
   */
  @Bindable
  protected Goods mModule;

  /**
   * In the subclass, setting mPosition or mClickArea only stores the value, with no dirty bit and
   * no rebind request.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mClickArea;

  /**
   * The subclass passes _localFieldCount 1 for the one observable field it watches on Goods.
   */
  protected MyrewardSaleGoodsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerView, ImageView goodsImg,
      FDFontTextView marketPrice, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  /**
   * Left abstract so the implementation can mark the module dirty and request a rebind.
   */
  public abstract void setModule(@Nullable Goods module);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setClickArea(@Nullable Integer clickArea);

  /**
   * Returns the last value set, or null before any set.
   */
  @Nullable
  public Goods getModule() {
    return mModule;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getClickArea() {
    return mClickArea;
  }

  @NonNull
  public static MyrewardSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyrewardSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyrewardSaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.myreward_sale_goods_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyrewardSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyrewardSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyrewardSaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.myreward_sale_goods_item_layout, null, false, component);
  }

  public static MyrewardSaleGoodsItemLayoutBinding bind(@NonNull View view) {
    // view should be the root of a myreward_sale_goods_item_layout hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyrewardSaleGoodsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, relying on the fixed layout id passed in.
    return (MyrewardSaleGoodsItemLayoutBinding)bind(component, view, R.layout.myreward_sale_goods_item_layout);
  }
}
