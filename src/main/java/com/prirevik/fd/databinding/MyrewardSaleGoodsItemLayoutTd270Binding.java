/*
 * Abstract binding for myreward_sale_goods_item_layout_td270. It holds final references to a
 * container View, an ImageView and two FDFontTextViews, plus two bindable values: a Goods module
 * and an Integer click area. Each value has an abstract setter for the subclass and a getter that
 * returns the stored field. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.myreward_sale_goods_item_layout_td270. Each bind overload resolves to
 * ViewDataBinding.bind with that id, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

public abstract class MyrewardSaleGoodsItemLayoutTd270Binding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Written through the subclass's setModule. Assigning the field directly bypasses whatever dirty
   * marking that setter performs.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Holds the click area value set through setClickArea, and is null until then.
   */
  @Bindable
  protected Integer mClickArea;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed straight through
   * to ViewDataBinding.
   */
  protected MyrewardSaleGoodsItemLayoutTd270Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerView, ImageView goodsImg,
      FDFontTextView marketPrice, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  /**
   * Left abstract so the implementation decides how a new module is flagged and rebound.
   */
  public abstract void setModule(@Nullable Goods module);

  public abstract void setClickArea(@Nullable Integer clickArea);

  /**
   * Returns the last module set, or null before any set.
   */
  @Nullable
  public Goods getModule() {
    return mModule;
  }

  @Nullable
  public Integer getClickArea() {
    return mClickArea;
  }

  @NonNull
  public static MyrewardSaleGoodsItemLayoutTd270Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyrewardSaleGoodsItemLayoutTd270Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyrewardSaleGoodsItemLayoutTd270Binding>inflateInternal(inflater, R.layout.myreward_sale_goods_item_layout_td270, root, attachToRoot, component);
  }

  @NonNull
  public static MyrewardSaleGoodsItemLayoutTd270Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyrewardSaleGoodsItemLayoutTd270Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyrewardSaleGoodsItemLayoutTd270Binding>inflateInternal(inflater, R.layout.myreward_sale_goods_item_layout_td270, null, false, component);
  }

  public static MyrewardSaleGoodsItemLayoutTd270Binding bind(@NonNull View view) {
    // view should be the root of a myreward_sale_goods_item_layout_td270 hierarchy, because the
    // layout id used is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyrewardSaleGoodsItemLayoutTd270Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, relying on the fixed layout id passed in.
    return (MyrewardSaleGoodsItemLayoutTd270Binding)bind(component, view, R.layout.myreward_sale_goods_item_layout_td270);
  }
}
