/*
 * Typed binding for item_tiled_checkout_shipment that exposes ten views as final fields: a select
 * ImageView, seven shipping text views and two ConstraintLayout Group helpers. It declares no data
 * variables, so callers fill and toggle these views directly. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout resource.
 * DataBindingUtil.getDefaultComponent() is used when no component is supplied.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemTiledCheckoutShipmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies to every
   * view it references, so this field shows or hides a set of views as one.
   */
  @NonNull
  public final Group groupNormalShippingInfo;

  /**
   * Also a Group, so a visibility change here reaches all of its referenced views at once,
   * separately from groupNormalShippingInfo.
   */
  @NonNull
  public final Group groupShippingCouponDiscount;

  @NonNull
  public final ImageView ivSelectButton;

  @NonNull
  public final FDFontTextView tvShippingFee;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscount;

  @NonNull
  public final FDFontTextView tvShippingFeeOff;

  @NonNull
  public final FDFontTextView tvShippingFeeOrigin;

  @NonNull
  public final FDFontTextView tvShippingTime;

  @NonNull
  public final FDFontTextView tvShippingTimeActivity;

  @NonNull
  public final FDFontTextView tvShippingTitle;

  /**
   * Receives the ten located views in this parameter order; the subclass must pass them in the
   * same order, because several share the FDFontTextView type and a swap would still compile.
   */
  protected ItemTiledCheckoutShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupNormalShippingInfo, Group groupShippingCouponDiscount,
      ImageView ivSelectButton, FDFontTextView tvShippingFee, FDFontTextView tvShippingFeeDiscount,
      FDFontTextView tvShippingFeeOff, FDFontTextView tvShippingFeeOrigin,
      FDFontTextView tvShippingTime, FDFontTextView tvShippingTimeActivity,
      FDFontTextView tvShippingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNormalShippingInfo = groupNormalShippingInfo;
    this.groupShippingCouponDiscount = groupShippingCouponDiscount;
    this.ivSelectButton = ivSelectButton;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeDiscount = tvShippingFeeDiscount;
    this.tvShippingFeeOff = tvShippingFeeOff;
    this.tvShippingFeeOrigin = tvShippingFeeOrigin;
    this.tvShippingTime = tvShippingTime;
    this.tvShippingTimeActivity = tvShippingTimeActivity;
    this.tvShippingTitle = tvShippingTitle;
  }

  @NonNull
  public static ItemTiledCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTiledCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTiledCheckoutShipmentBinding>inflateInternal(inflater, R.layout.item_tiled_checkout_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTiledCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTiledCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemTiledCheckoutShipmentBinding>inflateInternal(inflater, R.layout.item_tiled_checkout_shipment, null, false, component);
  }

  @NonNull
  public static ItemTiledCheckoutShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTiledCheckoutShipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_tiled_checkout_shipment, since the
    // lookup is made for that layout id.
    return (ItemTiledCheckoutShipmentBinding)bind(component, view, R.layout.item_tiled_checkout_shipment);
  }
}
