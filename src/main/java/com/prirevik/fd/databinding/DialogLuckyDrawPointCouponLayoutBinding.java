/*
 * Declares the binding for the lucky-draw points/coupon result dialog. It has eight typed views
 * and one bindable `vm` that supplies texts, an image and a type. The static `inflate` and `bind`
 * overloads create or wrap the view tree and return the concrete binding. The model is then passed
 * through `setVm`, whose implementation schedules the refresh of every bound view.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogLuckyDrawPointCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rlCenterContent;

  /**
   * Root of the layout, a `ConstraintLayout`, taken from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final FDFontTextView subtitle;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FDFontTextView tvCheckCoupon;

  @Bindable
  protected LuckyDrawPointOrCouponDialogVM mVm;

  /**
   * Receives views already located and cast by the subclass. `_localFieldCount` is 0 because the
   * model's fields are read directly, not observed.
   */
  protected DialogLuckyDrawPointCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvSure, ImageView ivClose,
      LinearLayout rlCenterContent, ConstraintLayout rlContainer, FDFontTextView subtitle,
      FDFontTextView title, ImageView topImage, FDFontTextView tvCheckCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvSure = ftvSure;
    this.ivClose = ivClose;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.topImage = topImage;
    this.tvCheckCoupon = tvCheckCoupon;
  }

  /**
   * Implementations store the model and schedule a rebind that refreshes all model-driven views.
   */
  public abstract void setVm(@Nullable LuckyDrawPointOrCouponDialogVM vm);

  @Nullable
  public LuckyDrawPointOrCouponDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogLuckyDrawPointCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With `attachToRoot` false, `root` only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyDrawPointCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the point/coupon layout and returns its binding cast to this
    // type.
    return ViewDataBinding.<DialogLuckyDrawPointCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_point_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyDrawPointCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyDrawPointCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyDrawPointCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_point_coupon_layout, null, false, component);
  }

  /**
   * Wraps an inflated tree, which must come from this layout for the cast below to work.
   */
  public static DialogLuckyDrawPointCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyDrawPointCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLuckyDrawPointCouponLayoutBinding)bind(component, view, R.layout.dialog_lucky_draw_point_coupon_layout);
  }
}
