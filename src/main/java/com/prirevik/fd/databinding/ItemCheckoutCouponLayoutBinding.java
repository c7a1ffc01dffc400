/*
 * Holds typed references to the seven views of the checkout coupon layout and offers static
 * inflate and bind methods for it. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.item_checkout_coupon_layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The view fields are final and set only by the protected constructor, so a subclass must pass all
 * seven views in the order declared here.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemCheckoutCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCouponDetailContainer;

  @NonNull
  public final RtlImageView ivCouponBg;

  /**
   * A plain ImageView rather than RtlImageView, unlike ivCouponBg.
   */
  @NonNull
  public final ImageView ivCouponSelectButton;

  @NonNull
  public final FDFontTextView tvCouponLimit;

  @NonNull
  public final FDFontTextView tvCouponTime;

  @NonNull
  public final FDFontTextView tvCouponType;

  @NonNull
  public final FDFontTextView tvCouponValue;

  protected ItemCheckoutCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCouponDetailContainer, RtlImageView ivCouponBg,
      ImageView ivCouponSelectButton, FDFontTextView tvCouponLimit, FDFontTextView tvCouponTime,
      FDFontTextView tvCouponType, FDFontTextView tvCouponValue) {
    // ItemCheckoutCouponLayoutBindingImpl passes 0 here, as the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponDetailContainer = clCouponDetailContainer;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponSelectButton = ivCouponSelectButton;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvCouponValue = tvCouponValue;
  }

  @NonNull
  public static ItemCheckoutCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutCouponLayoutBinding>inflateInternal(inflater, R.layout.item_checkout_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutCouponLayoutBinding>inflateInternal(inflater, R.layout.item_checkout_coupon_layout, null, false, component);
  }

  public static ItemCheckoutCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must have been inflated from
    // R.layout.item_checkout_coupon_layout, the id used for the lookup.
    return (ItemCheckoutCouponLayoutBinding)bind(component, view, R.layout.item_checkout_coupon_layout);
  }
}
