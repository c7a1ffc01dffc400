/*
 * Declares the binding for one coupon exchange row. It exposes six views as final fields, two
 * image flags and four text views, plus two bindable inputs: the PointsExchangeCoupon shown and
 * the CouponExchangeVM behind the row. A subclass supplies the views through the constructor and
 * implements the abstract setters, where dirty tracking and rebinding must happen; the getters
 * only return the stored fields. Rows are created with the inflate overloads or wrapped around an
 * existing view with bind, each against item_coupon_exchange_item_layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PointsExchangeCoupon;
import com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

@SuppressWarnings("unchecked")
public abstract class ItemCouponExchangeItemLayoutBinding extends ViewDataBinding {

  public final RtlImageView couponExchangeLeftFlag;

  public final FDFontTextView couponExchangePoint;

  public final RtlImageView couponExchangeRightFlag;

  public final FDFontTextView couponExchangeTips;

  public final FDFontTextView couponExchangeTitle;

  public final FDFontTextView exchange;
  
  @Bindable
  protected PointsExchangeCoupon mData;
  @Bindable
  protected CouponExchangeVM mVm;

  /**
   * Arguments map to fields by position. Four of them share the FDFontTextView type and two share
   * RtlImageView, so swapping two of the same type would still compile but hold the wrong view.
   */
  protected ItemCouponExchangeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView couponExchangeLeftFlag, FDFontTextView couponExchangePoint,
      RtlImageView couponExchangeRightFlag, FDFontTextView couponExchangeTips,
      FDFontTextView couponExchangeTitle, FDFontTextView exchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponExchangeLeftFlag = couponExchangeLeftFlag;
    this.couponExchangePoint = couponExchangePoint;
    this.couponExchangeRightFlag = couponExchangeRightFlag;
    this.couponExchangeTips = couponExchangeTips;
    this.couponExchangeTitle = couponExchangeTitle;
    this.exchange = exchange;
  }
  public abstract void setData(@Nullable PointsExchangeCoupon data);

  @Nullable
  public PointsExchangeCoupon getData() {
    return mData;
  }
  public abstract void setVm(@Nullable CouponExchangeVM vm);

  @Nullable
  public CouponExchangeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCouponExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponExchangeItemLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_exchange_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCouponExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent gives the root no container layout params and leaves it
    // unattached.
    return ViewDataBinding.<ItemCouponExchangeItemLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_exchange_item_layout, null, false, component);
  }

  public static ItemCouponExchangeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponExchangeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for this layout id around view.
    return (ItemCouponExchangeItemLayoutBinding)bind(component, view, R.layout.item_coupon_exchange_item_layout);
  }
}
