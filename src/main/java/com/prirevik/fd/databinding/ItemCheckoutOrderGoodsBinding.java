/*
 * Holds typed references to the ten views of the checkout order goods item and gives static ways
 * to inflate or bind it. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_checkout_order_goods, and the bind overloads wrap a view inflated from that same
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). The view fields
 * are final and set only by the protected constructor, so a subclass must pass all ten in the
 * declared order.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCheckoutOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView tvGoodsName;

  /**
   * tvQtyTitle and tvSizeTitle get their text from the binding itself in
   * ItemCheckoutOrderGoodsBindingImpl, while the other views are left for callers to fill.
   */
  @NonNull
  public final FDFontTextView tvQtyTitle;

  @NonNull
  public final FDFontTextView tvQtyValue;

  @NonNull
  public final FDFontTextView tvSizeTitle;

  @NonNull
  public final FDFontTextView tvSizeValue;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSizeQtyLine;

  protected ItemCheckoutOrderGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsImg, FDFontTextView marketPrice,
      FDFontTextView shopPrice, FDFontTextView tvGoodsName, FDFontTextView tvQtyTitle,
      FDFontTextView tvQtyValue, FDFontTextView tvSizeTitle, FDFontTextView tvSizeValue, View vBg,
      View vSizeQtyLine) {
    // ItemCheckoutOrderGoodsBindingImpl passes 0, since its text comes from resources and no field
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvQtyTitle = tvQtyTitle;
    this.tvQtyValue = tvQtyValue;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSizeValue = tvSizeValue;
    this.vBg = vBg;
    this.vSizeQtyLine = vSizeQtyLine;
  }

  @NonNull
  public static ItemCheckoutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutOrderGoodsBinding>inflateInternal(inflater, R.layout.item_checkout_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutOrderGoodsBinding>inflateInternal(inflater, R.layout.item_checkout_order_goods, null, false, component);
  }

  public static ItemCheckoutOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.item_checkout_order_goods, so view must be the root of that layout.
    return (ItemCheckoutOrderGoodsBinding)bind(component, view, R.layout.item_checkout_order_goods);
  }
}
