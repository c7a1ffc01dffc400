/*
 * Exposes six views of the new coupon dialog layout as public final fields and declares no view
 * model variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with dialog_new_coupon_layout. When the caller passes no binding component, the default one is
 * used. Nothing here sets adapters, texts or listeners on these views, so whoever holds the
 * binding works with the fields directly.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogNewCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout couponContainerLayout;

  @NonNull
  public final LinearLayout lvCouponUserTabs;

  /**
   * The subclass takes this from slot 0 of its bindings array; it is the only view whose tag the
   * subclass clears.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCouponUserTabs;

  @NonNull
  public final FDFontTextView tvCouponUserConfirm;

  /**
   * Stores each located view once; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected DialogNewCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeView, LinearLayout couponContainerLayout,
      LinearLayout lvCouponUserTabs, RelativeLayout rlContainer, RecyclerView rvCouponUserTabs,
      FDFontTextView tvCouponUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.couponContainerLayout = couponContainerLayout;
    this.lvCouponUserTabs = lvCouponUserTabs;
    this.rlContainer = rlContainer;
    this.rvCouponUserTabs = rvCouponUserTabs;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
  }

  @NonNull
  public static DialogNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_coupon_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_new_coupon_layout rather than inflating a new tree.
   */
  public static DialogNewCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewCouponLayoutBinding)bind(component, view, R.layout.dialog_new_coupon_layout);
  }
}
