/*
 * Exposes the views of a checkout coupon item, which are two tip texts and the binding of an
 * included coupon layout. It also offers ways to inflate the item_unified_coupon_for_checkout
 * layout or to bind a view that already exists. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads that take a component explicitly.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemUnifiedCouponForCheckoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvCheckoutXyTips;

  @NonNull
  public final AppCompatTextView tvDisableTips;

  /**
   * The included layout's own binding; its views and variables are reached through it, not through
   * this class.
   */
  @NonNull
  public final ItemUnifiedCouponLayout6110Binding unifiedCouponLayout;

  protected ItemUnifiedCouponForCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCheckoutXyTips, AppCompatTextView tvDisableTips,
      ItemUnifiedCouponLayout6110Binding unifiedCouponLayout) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckoutXyTips = tvCheckoutXyTips;
    this.tvDisableTips = tvDisableTips;
    this.unifiedCouponLayout = unifiedCouponLayout;
  }

  @NonNull
  public static ItemUnifiedCouponForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnifiedCouponForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnifiedCouponForCheckoutBinding>inflateInternal(inflater, R.layout.item_unified_coupon_for_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnifiedCouponForCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnifiedCouponForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemUnifiedCouponForCheckoutBinding>inflateInternal(inflater, R.layout.item_unified_coupon_for_checkout, null, false, component);
  }

  public static ItemUnifiedCouponForCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnifiedCouponForCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout.
    return (ItemUnifiedCouponForCheckoutBinding)bind(component, view, R.layout.item_unified_coupon_for_checkout);
  }
}
