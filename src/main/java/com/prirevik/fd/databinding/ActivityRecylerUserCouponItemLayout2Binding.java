/*
 * Holds typed references to the six views of the second coupon item layout and provides static
 * factories that inflate that layout or attach to an existing view. Every inflate overload ends in
 * inflateInternal with this layout's resource id, and bind works the same way through
 * bind(component, view, layoutId). A concrete subclass fills the fields through the protected
 * constructor. The overloads without a component argument use DataBindingUtil's default component.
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

public abstract class ActivityRecylerUserCouponItemLayout2Binding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView coupleCodeTextview;

  @NonNull
  public final FDFontTextView coupleCodeTimeTextview;

  @NonNull
  public final RtlImageView couponBg;

  @NonNull
  public final FDFontTextView couponCodeTipTextview;

  @NonNull
  public final FDFontTextView couponCodeTypeTextview;

  @NonNull
  public final LinearLayout up;

  /**
   * Called by the subclass with views already found in the inflated hierarchy. _localFieldCount is
   * the number of observed slots that subclass uses.
   */
  protected ActivityRecylerUserCouponItemLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView coupleCodeTextview, FDFontTextView coupleCodeTimeTextview,
      RtlImageView couponBg, FDFontTextView couponCodeTipTextview,
      FDFontTextView couponCodeTypeTextview, LinearLayout up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupleCodeTextview = coupleCodeTextview;
    this.coupleCodeTimeTextview = coupleCodeTimeTextview;
    this.couponBg = couponBg;
    this.couponCodeTipTextview = couponCodeTipTextview;
    this.couponCodeTypeTextview = couponCodeTypeTextview;
    this.up = up;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityRecylerUserCouponItemLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecylerUserCouponItemLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecylerUserCouponItemLayout2Binding>inflateInternal(inflater, R.layout.activity_recyler_user_coupon_item_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecylerUserCouponItemLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecylerUserCouponItemLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the new hierarchy gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityRecylerUserCouponItemLayout2Binding>inflateInternal(inflater, R.layout.activity_recyler_user_coupon_item_layout2, null, false, component);
  }

  public static ActivityRecylerUserCouponItemLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecylerUserCouponItemLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this coupon layout.
    return (ActivityRecylerUserCouponItemLayout2Binding)bind(component, view, R.layout.activity_recyler_user_coupon_item_layout2);
  }
}
