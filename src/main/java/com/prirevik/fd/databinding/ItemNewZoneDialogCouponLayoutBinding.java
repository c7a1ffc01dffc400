/*
 * Gives typed access to the views of one coupon row in the new-zone exit dialog: a background
 * image and two text views are final fields, and a single bindable view model is kept for the
 * subclass to render. Every factory reaches inflateInternal or ViewDataBinding.bind with
 * R.layout.item_new_zone_dialog_coupon_layout, so instances are tied to that layout.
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
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemNewZoneDialogCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView bgImage;

  @NonNull
  public final FDFontTextView coupon;

  @NonNull
  public final FDFontTextView validity;

  @Bindable
  protected NewZoneExitCouponDialogRecyclerVM mVm;

  /**
   * Takes views that are already found; the base class keeps _localFieldCount slots for observed
   * fields.
   */
  protected ItemNewZoneDialogCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView bgImage, FDFontTextView coupon, FDFontTextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.coupon = coupon;
    this.validity = validity;
  }

  /**
   * The subclass stores the model and schedules a rebind; getVm returns the stored value, which is
   * null until one is set.
   */
  public abstract void setVm(@Nullable NewZoneExitCouponDialogRecyclerVM vm);

  @Nullable
  public NewZoneExitCouponDialogRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the binding component as a plain Object; the non-deprecated
   * forms pass DataBindingUtil.getDefaultComponent() into it.
   */
  @Deprecated
  @NonNull
  public static ItemNewZoneDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewZoneDialogCouponLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_dialog_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewZoneDialogCouponLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_dialog_coupon_layout, null, false, component);
  }

  public static ItemNewZoneDialogCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which needs a view inflated from this coupon layout.
   */
  @Deprecated
  public static ItemNewZoneDialogCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewZoneDialogCouponLayoutBinding)bind(component, view, R.layout.item_new_zone_dialog_coupon_layout);
  }
}
