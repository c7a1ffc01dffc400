/*
 * Declares the typed binding for the item_goods_detail_coupon_item layout: five public view
 * references (add-to-cart button, close icon, coupon list, outside area, title) and static inflate
 * and bind factories. No variables are exposed, so callers work only through the view fields. The
 * factories obtain the concrete subclass, which maps the views, through ViewDataBinding and
 * DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView addToCartBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView lvCoupons;

  @NonNull
  public final View outsideView;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * Subclasses pass in the views already found in the inflated hierarchy. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ItemGoodsDetailCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView addToCartBtn, ImageView ivClose, RecyclerView lvCoupons, View outsideView,
      FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.ivClose = ivClose;
    this.lvCoupons = lvCoupons;
    this.outsideView = outsideView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGoodsDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which is null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_goods_detail_coupon_item and returns the binding created for
    // it. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ItemGoodsDetailCouponItemBinding>inflateInternal(inflater, R.layout.item_goods_detail_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemGoodsDetailCouponItemBinding>inflateInternal(inflater, R.layout.item_goods_detail_coupon_item, null, false, component);
  }

  public static ItemGoodsDetailCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast relies on that view coming from
    // item_goods_detail_coupon_item.
    return (ItemGoodsDetailCouponItemBinding)bind(component, view, R.layout.item_goods_detail_coupon_item);
  }
}
