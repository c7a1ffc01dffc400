/*
 * Exposes the views of an outfit item card together with its two bound variables: a Goods bean and
 * a GoodsClickEventV5 handler. The views are a container, the goods image, the market price text
 * and the shop price text. Subclasses implement setModule and setClick, which store the values
 * that getModule and getClick read back. The inflate and bind overloads create the binding from
 * the card layout and default the component through DataBindingUtil when none is given.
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
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailOutfitItemV5Binding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Read by the subclass when bindings run and again when the card is clicked. Setting it through
   * setModule is what marks the views for refresh.
   */
  @Bindable
  protected Goods mModule;

  /**
   * May be null. In that case the subclass ignores clicks on the card.
   */
  @Bindable
  protected GoodsClickEventV5 mClick;

  /**
   * The subclass passes 1 as the local field count, giving one observable slot for the shop price
   * field.
   */
  protected ItemGoodsDetailOutfitItemV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerView, ImageView goodsImg, FDFontTextView marketPrice,
      FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable GoodsClickEventV5 click);

  @Nullable
  public GoodsClickEventV5 getClick() {
    return mClick;
  }

  @NonNull
  public static ItemGoodsDetailOutfitItemV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailOutfitItemV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the card.
    return ViewDataBinding.<ItemGoodsDetailOutfitItemV5Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_item_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailOutfitItemV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailOutfitItemV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card root gets no parent layout parameters.
    return ViewDataBinding.<ItemGoodsDetailOutfitItemV5Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_item_v5, null, false, component);
  }

  public static ItemGoodsDetailOutfitItemV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailOutfitItemV5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against the card layout's id and narrows it to this type.
    return (ItemGoodsDetailOutfitItemV5Binding)bind(component, view, R.layout.item_goods_detail_outfit_item_v5);
  }
}
