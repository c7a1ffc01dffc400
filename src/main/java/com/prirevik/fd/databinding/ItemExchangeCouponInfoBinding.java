/*
 * Declares the typed binding for the item_exchange_coupon_info layout. It holds the seven views
 * found in that layout and two bindable variables: a click proxy and the PointsExchangeCoupon
 * being shown. Static factories either inflate the layout or bind a view that already exists. The
 * setters are abstract and a subclass pushes the values into the views. The getters return the
 * protected fields, which stay null until their setters run.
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
import com.prirevik.fd.bean.PointsExchangeCoupon;
import com.prirevik.fd.module.rewards.ItemExchangeCouponInfoProxy;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemExchangeCouponInfoBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView ivCouponIcon;

  @NonNull
  public final ImageView ivFCoinTips;

  @NonNull
  public final FDFontTextView tvCouponFee;

  @NonNull
  public final FDFontTextView tvCouponLimit;

  @NonNull
  public final FDFontTextView tvGetPointsTips;

  @NonNull
  public final FDFontTextView tvNeedPointsNumTips;

  @NonNull
  public final FDFontTextView vPointsNeedBg;

  /**
   * Receives the item's click callbacks. It is null until setProxy is called.
   */
  @Bindable
  protected ItemExchangeCouponInfoProxy mProxy;

  /**
   * The coupon whose fields fill the text views. It is null until setData is called.
   */
  @Bindable
  protected PointsExchangeCoupon mData;

  /**
   * Views arrive already located, so the constructor only stores them.
   */
  protected ItemExchangeCouponInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView ivCouponIcon, ImageView ivFCoinTips,
      FDFontTextView tvCouponFee, FDFontTextView tvCouponLimit, FDFontTextView tvGetPointsTips,
      FDFontTextView tvNeedPointsNumTips, FDFontTextView vPointsNeedBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponIcon = ivCouponIcon;
    this.ivFCoinTips = ivFCoinTips;
    this.tvCouponFee = tvCouponFee;
    this.tvCouponLimit = tvCouponLimit;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvNeedPointsNumTips = tvNeedPointsNumTips;
    this.vPointsNeedBg = vPointsNeedBg;
  }

  public abstract void setProxy(@Nullable ItemExchangeCouponInfoProxy proxy);

  @Nullable
  public ItemExchangeCouponInfoProxy getProxy() {
    return mProxy;
  }

  public abstract void setData(@Nullable PointsExchangeCoupon data);

  @Nullable
  public PointsExchangeCoupon getData() {
    return mData;
  }

  @NonNull
  public static ItemExchangeCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeCouponInfoBinding>inflateInternal(inflater, R.layout.item_exchange_coupon_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ItemExchangeCouponInfoBinding>inflateInternal(inflater, R.layout.item_exchange_coupon_info, null, false, component);
  }

  public static ItemExchangeCouponInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeCouponInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_exchange_coupon_info, whose layout id
    // selects the binding class.
    return (ItemExchangeCouponInfoBinding)bind(component, view, R.layout.item_exchange_coupon_info);
  }
}
