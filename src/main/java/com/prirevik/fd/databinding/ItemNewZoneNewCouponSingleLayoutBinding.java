/*
 * Declares the public view fields and the vm property for the single-coupon item layout, plus
 * static factories that inflate item_new_zone_new_coupon_single_layout or bind to an existing
 * view. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the matching overload that takes one. The concrete subclass supplies setVm and the work of
 * pushing values into the views.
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
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponSingleRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemNewZoneNewCouponSingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView couponOver;

  @NonNull
  public final FDFontTextView couponValue;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RtlImageView middleImage;

  @NonNull
  public final RtlImageView rightImage;

  /**
   * Protected so the subclass's setVm can store it. getVm returns it as is, null until a vm is
   * set.
   */
  @Bindable
  protected NewZoneNewCouponSingleRecyclerVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already cast by the subclass from its bindings array.
   */
  protected ItemNewZoneNewCouponSingleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView couponOver, FDFontTextView couponValue,
      ImageView leftImage, RtlImageView middleImage, RtlImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponOver = couponOver;
    this.couponValue = couponValue;
    this.leftImage = leftImage;
    this.middleImage = middleImage;
    this.rightImage = rightImage;
  }

  public abstract void setVm(@Nullable NewZoneNewCouponSingleRecyclerVM vm);

  @Nullable
  public NewZoneNewCouponSingleRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneNewCouponSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneNewCouponSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated item.
    return ViewDataBinding.<ItemNewZoneNewCouponSingleLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_single_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneNewCouponSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneNewCouponSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the item is returned detached.
    return ViewDataBinding.<ItemNewZoneNewCouponSingleLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_single_layout, null, false, component);
  }

  public static ItemNewZoneNewCouponSingleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewZoneNewCouponSingleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout id and casts the result to this
    // type.
    return (ItemNewZoneNewCouponSingleLayoutBinding)bind(component, view, R.layout.item_new_zone_new_coupon_single_layout);
  }
}
