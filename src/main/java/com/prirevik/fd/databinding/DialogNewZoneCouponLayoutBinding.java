/*
 * Exposes five views of the new-zone coupon dialog layout and holds the NewZoneExitCouponDialogVM
 * bound to them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with dialog_new_zone_coupon_layout. When no binding component is passed, the default one is
 * used. Storing a view model goes through the abstract setVm, while getVm reads the protected
 * field directly and returns null before anything is stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogNewZoneCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout couponContainerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCouponUserTabs;

  @NonNull
  public final FDFontTextView tvCouponUserConfirm;

  @Bindable
  protected NewZoneExitCouponDialogVM mVm;

  /**
   * The views are assigned once here and never change; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DialogNewZoneCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout couponContainerLayout, ImageView ivClose,
      RelativeLayout rlContainer, RecyclerView rvCouponUserTabs, FDFontTextView tvCouponUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContainerLayout = couponContainerLayout;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.rvCouponUserTabs = rvCouponUserTabs;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
  }

  /**
   * Left to the subclass, which decides how a new view model is stored and how a rebind is
   * scheduled.
   */
  public abstract void setVm(@Nullable NewZoneExitCouponDialogVM vm);

  @Nullable
  public NewZoneExitCouponDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogNewZoneCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewZoneCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewZoneCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_zone_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewZoneCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewZoneCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewZoneCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_zone_coupon_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_new_zone_coupon_layout instead of inflating a new
   * one.
   */
  public static DialogNewZoneCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewZoneCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNewZoneCouponLayoutBinding)bind(component, view, R.layout.dialog_new_zone_coupon_layout);
  }
}
