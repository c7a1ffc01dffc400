/*
 * Declares the typed binding for the item_goods_detail_coupon_module_layout layout: twenty public
 * view references and one bindable CommonPlaceholderModel property. Four of the references are
 * ConstraintLayout Groups that show or hide sets of views together. The concrete subclass
 * implements setBreathModule, and getBreathModule returns the stored model. The static inflate and
 * bind factories create or attach the binding through ViewDataBinding and DataBindingUtil, with
 * the default or a given DataBindingComponent.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemGoodsDetailCouponModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View breathEnd;

  /**
   * Setting the visibility of a Group changes it for every view the Group references, so each
   * group of tips can be shown or hidden as a unit.
   */
  @NonNull
  public final Group groupLoginCouponTips;

  @NonNull
  public final Group groupUnLoginCouponTips;

  @NonNull
  public final RelativeLayout llBreath;

  @NonNull
  public final RtlImageView rivCouponTipsBg;

  @NonNull
  public final RtlImageView rivGetButtonBg;

  @NonNull
  public final RtlImageView rivRight;

  @NonNull
  public final View topLine;

  @NonNull
  public final FDFontTextView tvCouponTips;

  @NonNull
  public final FDFontTextView tvCouponTitle;

  @NonNull
  public final FDFontTextView tvCouponValue1;

  @NonNull
  public final FDFontTextView tvCouponValue2;

  @NonNull
  public final FDFontTextView tvGetButton;

  @NonNull
  public final FDFontTextView xyContent;

  @NonNull
  public final Group xyContentGroup;

  @NonNull
  public final RtlImageView xyContentRight;

  @NonNull
  public final FDFontTextView xyNewUserCoupon;

  @NonNull
  public final Group xyNewUserCouponGroup;

  @NonNull
  public final RtlImageView xyNewUserRight;

  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  /**
   * Subclasses must pass all twenty views in this fixed order. Swapping two arguments of the same
   * type would still compile but would bind the wrong view.
   */
  protected ItemGoodsDetailCouponModuleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, View breathEnd, Group groupLoginCouponTips,
      Group groupUnLoginCouponTips, RelativeLayout llBreath, RtlImageView rivCouponTipsBg,
      RtlImageView rivGetButtonBg, RtlImageView rivRight, View topLine, FDFontTextView tvCouponTips,
      FDFontTextView tvCouponTitle, FDFontTextView tvCouponValue1, FDFontTextView tvCouponValue2,
      FDFontTextView tvGetButton, FDFontTextView xyContent, Group xyContentGroup,
      RtlImageView xyContentRight, FDFontTextView xyNewUserCoupon, Group xyNewUserCouponGroup,
      RtlImageView xyNewUserRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.breathEnd = breathEnd;
    this.groupLoginCouponTips = groupLoginCouponTips;
    this.groupUnLoginCouponTips = groupUnLoginCouponTips;
    this.llBreath = llBreath;
    this.rivCouponTipsBg = rivCouponTipsBg;
    this.rivGetButtonBg = rivGetButtonBg;
    this.rivRight = rivRight;
    this.topLine = topLine;
    this.tvCouponTips = tvCouponTips;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponValue1 = tvCouponValue1;
    this.tvCouponValue2 = tvCouponValue2;
    this.tvGetButton = tvGetButton;
    this.xyContent = xyContent;
    this.xyContentGroup = xyContentGroup;
    this.xyContentRight = xyContentRight;
    this.xyNewUserCoupon = xyNewUserCoupon;
    this.xyNewUserCouponGroup = xyNewUserCouponGroup;
    this.xyNewUserRight = xyNewUserRight;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and applied; null is allowed
   * by the annotation.
   */
  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  @Nullable
  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  @NonNull
  public static ItemGoodsDetailCouponModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailCouponModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_goods_detail_coupon_module_layout and returns its binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemGoodsDetailCouponModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_coupon_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailCouponModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemGoodsDetailCouponModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_coupon_module_layout, null, false, component);
  }

  public static ItemGoodsDetailCouponModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailCouponModuleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes it came from
    // item_goods_detail_coupon_module_layout.
    return (ItemGoodsDetailCouponModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_coupon_module_layout);
  }
}
