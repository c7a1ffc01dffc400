/*
 * Holds typed references to the thirteen views of the checkout coupon item layout and gives static
 * ways to obtain them. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_checkout_coupon, while the bind overloads wrap a view tree that already exists;
 * both pass a binding component, defaulting to DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the view fields are assigned, so a subclass must supply
 * every view in the parameter order declared here.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemCheckoutCouponBinding extends ViewDataBinding {
  /**
   * The left and right containers hold the two halves of the coupon; like every view field here,
   * each is final and set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clCouponLeftContainer;

  @NonNull
  public final ConstraintLayout clCouponRightContainer;

  @NonNull
  public final RtlImageView ivCouponLeftBg;

  @NonNull
  public final RtlImageView ivCouponRightBg;

  /**
   * ivSelectedFlag, tvDisableTips and vCouponTypeFlag are plain references; how and when they are
   * shown is decided by whoever holds this binding.
   */
  @NonNull
  public final RtlImageView ivSelectedFlag;

  @NonNull
  public final FDFontTextView tvCouponDiscountTitle;

  @NonNull
  public final FDFontTextView tvCouponLimit;

  @NonNull
  public final FDFontTextView tvCouponTime;

  @NonNull
  public final FDFontTextView tvCouponType;

  @NonNull
  public final FDFontTextView tvCouponUsedType;

  @NonNull
  public final FDFontTextView tvCouponValue;

  @NonNull
  public final FDFontTextView tvDisableTips;

  @NonNull
  public final View vCouponTypeFlag;

  protected ItemCheckoutCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCouponLeftContainer, ConstraintLayout clCouponRightContainer,
      RtlImageView ivCouponLeftBg, RtlImageView ivCouponRightBg, RtlImageView ivSelectedFlag,
      FDFontTextView tvCouponDiscountTitle, FDFontTextView tvCouponLimit,
      FDFontTextView tvCouponTime, FDFontTextView tvCouponType, FDFontTextView tvCouponUsedType,
      FDFontTextView tvCouponValue, FDFontTextView tvDisableTips, View vCouponTypeFlag) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ItemCheckoutCouponBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponLeftContainer = clCouponLeftContainer;
    this.clCouponRightContainer = clCouponRightContainer;
    this.ivCouponLeftBg = ivCouponLeftBg;
    this.ivCouponRightBg = ivCouponRightBg;
    this.ivSelectedFlag = ivSelectedFlag;
    this.tvCouponDiscountTitle = tvCouponDiscountTitle;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvCouponUsedType = tvCouponUsedType;
    this.tvCouponValue = tvCouponValue;
    this.tvDisableTips = tvDisableTips;
    this.vCouponTypeFlag = vCouponTypeFlag;
  }

  @NonNull
  public static ItemCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload so the default component is chosen in one place;
    // with attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<ItemCheckoutCouponBinding>inflateInternal(inflater, R.layout.item_checkout_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no parent layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutCouponBinding>inflateInternal(inflater, R.layout.item_checkout_coupon, null, false, component);
  }

  public static ItemCheckoutCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_checkout_coupon, so the view passed in must be the root
    // of that layout.
    return (ItemCheckoutCouponBinding)bind(component, view, R.layout.item_checkout_coupon);
  }
}
