/*
 * Holds typed references to the nine views of the first coupon item layout, including a plain View
 * and a LinearLayout, and provides static factories to inflate that layout or bind an existing
 * view to it. All inflate overloads end in inflateInternal with this layout's resource id, and
 * bind uses bind(component, view, layoutId) with the same id. The fields are filled once by the
 * protected constructor, which the concrete subclass calls with views it has already located.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityRecylerUserCouponItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView couponBg;

  @NonNull
  public final FDFontTextView couponCodeTextview;

  @NonNull
  public final FDFontTextView couponCodeTimeTextview;

  @NonNull
  public final FDFontTextView couponCodeTipTextview;

  @NonNull
  public final FDFontTextView couponCodeTypeTextview;

  @NonNull
  public final FDFontTextView discountCouponTv;

  @NonNull
  public final FDFontTextView offFlag;

  @NonNull
  public final View typeTagView;

  @NonNull
  public final LinearLayout up;

  /**
   * The argument order must match the subclass's slot casts, because every field is taken from the
   * argument at the same position.
   */
  protected ActivityRecylerUserCouponItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView couponBg, FDFontTextView couponCodeTextview,
      FDFontTextView couponCodeTimeTextview, FDFontTextView couponCodeTipTextview,
      FDFontTextView couponCodeTypeTextview, FDFontTextView discountCouponTv,
      FDFontTextView offFlag, View typeTagView, LinearLayout up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBg = couponBg;
    this.couponCodeTextview = couponCodeTextview;
    this.couponCodeTimeTextview = couponCodeTimeTextview;
    this.couponCodeTipTextview = couponCodeTipTextview;
    this.couponCodeTypeTextview = couponCodeTypeTextview;
    this.discountCouponTv = discountCouponTv;
    this.offFlag = offFlag;
    this.typeTagView = typeTagView;
    this.up = up;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ActivityRecylerUserCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecylerUserCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecylerUserCouponItemLayoutBinding>inflateInternal(inflater, R.layout.activity_recyler_user_coupon_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecylerUserCouponItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecylerUserCouponItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the view.
    return ViewDataBinding.<ActivityRecylerUserCouponItemLayoutBinding>inflateInternal(inflater, R.layout.activity_recyler_user_coupon_item_layout, null, false, component);
  }

  public static ActivityRecylerUserCouponItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecylerUserCouponItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this coupon layout.
    return (ActivityRecylerUserCouponItemLayoutBinding)bind(component, view, R.layout.activity_recyler_user_coupon_item_layout);
  }
}
