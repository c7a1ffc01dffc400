/*
 * Holds the views of a coupon card layout, along with two bindable inputs: a UserCouponBean and an
 * FDTimeCounterModule. The views include a background, price and value texts, type, limit and code
 * texts, hour, minute and second countdown texts with their colons, an expire-soon flag and a
 * select button. The setters for the two inputs are abstract, so a subclass decides how they mark
 * views dirty; the getters return the last stored values. Static inflate and bind methods create
 * or attach an instance for item_unified_coupon_layout_0706, and the short overloads pass
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MirrorImageView;

public abstract class ItemUnifiedCouponLayout0706Binding extends ViewDataBinding {

  /**
   * The coupon stored by a subclass's setCouponBean and returned by getCouponBean; it starts as
   * null.
   */
  @Bindable
  protected UserCouponBean mCouponBean;

  /**
   * The counter module stored by a subclass's setCounterModule and returned by getCounterModule;
   * it starts as null.
   */
  @Bindable
  protected FDTimeCounterModule mCounterModule;

  @NonNull
  public final ConstraintLayout clCouponCountdownContainer;

  @NonNull
  public final AppCompatTextView couponPrice;

  @NonNull
  public final MirrorImageView ivCouponBg;

  @NonNull
  public final ImageView ivCouponExpireSoonFlag;

  @NonNull
  public final ImageView ivCouponSelectButton;

  @NonNull
  public final Space spaceBgTopExtra;

  @NonNull
  public final FDFontTextView tvColonHoursMinute;

  @NonNull
  public final FDFontTextView tvColonMinuteSecond;

  @NonNull
  public final FDFontTextView tvCountdownHours;

  @NonNull
  public final FDFontTextView tvCountdownMinute;

  @NonNull
  public final FDFontTextView tvCountdownSecond;

  @NonNull
  public final FDFontTextView tvCouponCode;

  @NonNull
  public final FDFontTextView tvCouponLimit;

  @NonNull
  public final FDFontTextView tvCouponTimeText;

  @NonNull
  public final FDFontTextView tvCouponType;

  @NonNull
  public final FDFontTextView tvCouponValue;

  @NonNull
  public final FDFontTextView tvEndInTitle;

  /**
   * Every view field is final and set only here, so an instance never swaps its views after
   * construction.
   */
  protected ItemUnifiedCouponLayout0706Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCouponCountdownContainer,
      AppCompatTextView couponPrice, MirrorImageView ivCouponBg, ImageView ivCouponExpireSoonFlag,
      ImageView ivCouponSelectButton, Space spaceBgTopExtra, FDFontTextView tvColonHoursMinute,
      FDFontTextView tvColonMinuteSecond, FDFontTextView tvCountdownHours,
      FDFontTextView tvCountdownMinute, FDFontTextView tvCountdownSecond,
      FDFontTextView tvCouponCode, FDFontTextView tvCouponLimit,
      FDFontTextView tvCouponTimeText, FDFontTextView tvCouponType, FDFontTextView tvCouponValue,
      FDFontTextView tvEndInTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponCountdownContainer = clCouponCountdownContainer;
    this.couponPrice = couponPrice;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponExpireSoonFlag = ivCouponExpireSoonFlag;
    this.ivCouponSelectButton = ivCouponSelectButton;
    this.spaceBgTopExtra = spaceBgTopExtra;
    this.tvColonHoursMinute = tvColonHoursMinute;
    this.tvColonMinuteSecond = tvColonMinuteSecond;
    this.tvCountdownHours = tvCountdownHours;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponTimeText = tvCouponTimeText;
    this.tvCouponType = tvCouponType;
    this.tvCouponValue = tvCouponValue;
    this.tvEndInTitle = tvEndInTitle;
  }

  /**
   * Abstract, so the subclass decides how storing the bean triggers a rebind.
   */
  public abstract void setCouponBean(@Nullable UserCouponBean couponBean);

  @Nullable
  public UserCouponBean getCouponBean() {
    return mCouponBean;
  }

  /**
   * Abstract, like setCouponBean; the subclass decides how the new module reaches the views.
   */
  public abstract void setCounterModule(@Nullable FDTimeCounterModule counterModule);

  @Nullable
  public FDTimeCounterModule getCounterModule() {
    return mCounterModule;
  }

  @NonNull
  public static ItemUnifiedCouponLayout0706Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnifiedCouponLayout0706Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding as this type.
    return ViewDataBinding.<ItemUnifiedCouponLayout0706Binding>inflateInternal(inflater, R.layout.item_unified_coupon_layout_0706, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnifiedCouponLayout0706Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnifiedCouponLayout0706Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but with no parent and nothing attached.
    return ViewDataBinding.<ItemUnifiedCouponLayout0706Binding>inflateInternal(inflater, R.layout.item_unified_coupon_layout_0706, null, false, component);
  }

  public static ItemUnifiedCouponLayout0706Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnifiedCouponLayout0706Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from item_unified_coupon_layout_0706.
    return (ItemUnifiedCouponLayout0706Binding)bind(component, view, R.layout.item_unified_coupon_layout_0706);
  }
}
