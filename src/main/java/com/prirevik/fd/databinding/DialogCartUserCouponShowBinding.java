/*
 * Exposes the user-coupon dialog layout's views as final fields: a RecyclerView, title and
 * checkout text views, and two plain Views. Callers get an instance through an inflate or bind
 * overload. Each overload passes the dialog_cart_user_coupon_show layout id to ViewDataBinding,
 * which builds the concrete subclass and supplies the views to the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogCartUserCouponShowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUserCoupon;

  @NonNull
  public final FDFontTextView tvBtnCheckout;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * vBottomContainerBg and vOutside are typed only as View, so any View subclass placed at those
   * ids fits.
   */
  @NonNull
  public final View vBottomContainerBg;

  @NonNull
  public final View vOutside;

  /**
   * Arguments are stored by position. The subclass supplies them from slots 4, 5, 3, 2 and 1 of
   * its mapped array, in that order.
   */
  protected DialogCartUserCouponShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvUserCoupon, FDFontTextView tvBtnCheckout,
      FDFontTextView tvTitle, View vBottomContainerBg, View vOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserCoupon = rvUserCoupon;
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvTitle = tvTitle;
    this.vBottomContainerBg = vBottomContainerBg;
    this.vOutside = vOutside;
  }

  @NonNull
  public static DialogCartUserCouponShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartUserCouponShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCartUserCouponShowBinding>inflateInternal(inflater, R.layout.dialog_cart_user_coupon_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartUserCouponShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartUserCouponShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogCartUserCouponShowBinding>inflateInternal(inflater, R.layout.dialog_cart_user_coupon_show, null, false, component);
  }

  public static DialogCartUserCouponShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartUserCouponShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_cart_user_coupon_show.
    return (DialogCartUserCouponShowBinding)bind(component, view, R.layout.dialog_cart_user_coupon_show);
  }
}
