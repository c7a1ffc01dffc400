/*
 * Holds typed references to the fourteen views of the checkout order items tile and offers static
 * ways to inflate or bind that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_checkout_order_items_tile, and the bind
 * overloads wrap an existing view tree from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only by the protected
 * constructor, so a subclass must supply every view in the declared order.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCheckoutOrderItemsTileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImgBg;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so
   * toggling this one reference shows or hides that set together.
   */
  @NonNull
  public final Group groupGoodsXyActivityFlag;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * ivXyActivityFlagIcon, tvXyActivityDetailTips and vXyActivityTipsBg are separate references;
   * whether any of them are also among the views in groupGoodsXyActivityFlag is set by the layout,
   * not here.
   */
  @NonNull
  public final ImageView ivXyActivityFlagIcon;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView tvGoodsName;

  @NonNull
  public final FDFontTextView tvGoodsStyleInfo;

  @NonNull
  public final FDFontTextView tvQtyValue;

  /**
   * tvStockTips is a plain reference; callers decide its text and visibility.
   */
  @NonNull
  public final FDFontTextView tvStockTips;

  @NonNull
  public final FDFontTextView tvXyActivityDetailTips;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vXyActivityTipsBg;

  protected ItemCheckoutOrderItemsTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImgBg, Group groupGoodsXyActivityFlag,
      ImageView ivGoodsImg, ImageView ivXyActivityFlagIcon, FDFontTextView marketPrice,
      FDFontTextView shopPrice, FDFontTextView tvGoodsName, FDFontTextView tvGoodsStyleInfo,
      FDFontTextView tvQtyValue, FDFontTextView tvStockTips, FDFontTextView tvXyActivityDetailTips,
      View vBg, View vBottom, View vXyActivityTipsBg) {
    // _localFieldCount is the number of observable fields the base class must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clImgBg = clImgBg;
    this.groupGoodsXyActivityFlag = groupGoodsXyActivityFlag;
    this.ivGoodsImg = ivGoodsImg;
    this.ivXyActivityFlagIcon = ivXyActivityFlagIcon;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStyleInfo = tvGoodsStyleInfo;
    this.tvQtyValue = tvQtyValue;
    this.tvStockTips = tvStockTips;
    this.tvXyActivityDetailTips = tvXyActivityDetailTips;
    this.vBg = vBg;
    this.vBottom = vBottom;
    this.vXyActivityTipsBg = vXyActivityTipsBg;
  }

  @NonNull
  public static ItemCheckoutOrderItemsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutOrderItemsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_checkout_order_items_tile and returns its binding
    // cast to this type.
    return ViewDataBinding.<ItemCheckoutOrderItemsTileBinding>inflateInternal(inflater, R.layout.item_checkout_order_items_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutOrderItemsTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutOrderItemsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutOrderItemsTileBinding>inflateInternal(inflater, R.layout.item_checkout_order_items_tile, null, false, component);
  }

  public static ItemCheckoutOrderItemsTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutOrderItemsTileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses R.layout.item_checkout_order_items_tile, so view must be the root of that
    // layout.
    return (ItemCheckoutOrderItemsTileBinding)bind(component, view, R.layout.item_checkout_order_items_tile);
  }
}
