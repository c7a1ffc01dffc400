/*
 * Exposes the views of the main coupon dialog layout as public final fields and holds the
 * MainDialogVM they are bound to. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the dialog_main_coupon_layout resource. When the
 * caller passes no binding component, the default one is used. The concrete subclass supplies
 * setVm and the binding work, and the constructor only stores the views it is handed.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.main.dialog.MainDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogMainCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView couponBottomTips;

  @NonNull
  public final LinearLayout couponContainerLayout;

  @NonNull
  public final FDFontTextView couponSubTitle;

  @NonNull
  public final FDFontTextView couponTitle;

  @NonNull
  public final LinearLayout lvCouponUserTabs;

  @NonNull
  public final RecyclerView rvCouponUserTabs;

  @NonNull
  public final FDFontTextView tvCouponUserConfirm;

  @Bindable
  protected MainDialogVM mVm;

  /**
   * Each view argument must already have been located in the inflated layout; the fields are
   * assigned once here and never reassigned.
   */
  protected DialogMainCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView couponBottomTips, LinearLayout couponContainerLayout,
      FDFontTextView couponSubTitle, FDFontTextView couponTitle, LinearLayout lvCouponUserTabs,
      RecyclerView rvCouponUserTabs, FDFontTextView tvCouponUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBottomTips = couponBottomTips;
    this.couponContainerLayout = couponContainerLayout;
    this.couponSubTitle = couponSubTitle;
    this.couponTitle = couponTitle;
    this.lvCouponUserTabs = lvCouponUserTabs;
    this.rvCouponUserTabs = rvCouponUserTabs;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setVm(@Nullable MainDialogVM vm);

  @Nullable
  public MainDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogMainCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMainCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_main_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMainCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_main_coupon_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_main_coupon_layout instead of inflating a
   * new tree.
   */
  public static DialogMainCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMainCouponLayoutBinding)bind(component, view, R.layout.dialog_main_coupon_layout);
  }
}
