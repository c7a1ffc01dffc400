/*
 * Gives typed access to the views of the item_cart_goods_v2 layout and to three bindable
 * variables: a shipping tips string, a timer module and the cart goods info. A subclass supplies
 * the concrete storage and rendering. Callers get an instance from the static inflate or bind
 * factories, which hand the layout id to ViewDataBinding and return the subclass instance it
 * creates. Callers then push data in through the abstract setters and can read it back through the
 * getters. The view fields are final and assigned once in the constructor, so each reference stays
 * fixed for the life of the binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.bean.KCartGoodsInfo;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract with a protected constructor, so code outside the package and its subclasses gets an
 * instance only through the inflate and bind factories, never with new.
 */
public abstract class ItemCartGoodsV2Binding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is filled exactly once by the constructor below, so
   * holders can use them without null checks as long as the layout defines the view.
   */
  @NonNull
  public final ConstraintLayout clDeleteContainer;

  @NonNull
  public final ConstraintLayout clFunctionContainer;

  @NonNull
  public final ConstraintLayout clGoodsInfoContainer;

  @NonNull
  public final ConstraintLayout clNewRegisterFreeGiftContainer;

  @NonNull
  public final ConstraintLayout clSizeContainer;

  @NonNull
  public final AppCompatTextView estimatedPrice;

  @NonNull
  public final ConstraintLayout estimatedPriceLayout;

  @NonNull
  public final FlexboxLayout flLongTimeTips;

  @NonNull
  public final FrameLayout flSelectFlagContainer;

  @NonNull
  public final FDFontTextView ftvExtraCouponTips;

  @NonNull
  public final FDFontTextView ftvShipping;

  @NonNull
  public final FDFontTextView ftvShippingLongTime;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsName;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call here
   * shows or hides those views together.
   */
  @NonNull
  public final Group groupGoodsXyActivityFlag;

  @NonNull
  public final ImageView iv24SoldOutFlag;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivBtnAdd;

  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView ivBtnSave;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivExtraCouponTips;

  @NonNull
  public final ImageView ivGoodsSelectedFlag;

  @NonNull
  public final ImageView ivNewRegisterClock;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShippingLongTime;

  @NonNull
  public final ImageView ivSizeArrow;

  @NonNull
  public final ImageView ivXyActivityFlagIcon;

  @NonNull
  public final LinearLayout llExtraCouponTips;

  @NonNull
  public final LinearLayout llShippingLongTime;

  @NonNull
  public final AppCompatTextView marketPrice;

  @NonNull
  public final RelativeLayout rlGoodsImg;

  @NonNull
  public final AppCompatTextView shopPrice;

  @NonNull
  public final TextView tv24SoldOutTitle;

  @NonNull
  public final FDFontTextView tvColorValue;

  @NonNull
  public final FDFontTextView tvDelete;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final AppCompatTextView tvFreeGiftSoldOut;

  @NonNull
  public final FDFontTextView tvFreeGiftTips;

  @NonNull
  public final FDFontTextView tvNewRegisterExpires;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresDay;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresHours;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresMinute;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresSecond;

  @NonNull
  public final AppCompatTextView tvNewRegisterFreeFlag;

  @NonNull
  public final FDFontTextView tvNewRegisterTips;

  @NonNull
  public final AppCompatTextView tvQtyValue;

  @NonNull
  public final FDFontTextView tvSave;

  @NonNull
  public final FDFontTextView tvSizeValue;

  @NonNull
  public final FDFontTextView tvSlash;

  @NonNull
  public final AppCompatTextView tvSpecialGoodsFlag;

  @NonNull
  public final FDFontTextView tvStockTips;

  @NonNull
  public final FDFontTextView tvXyActivityDetailTips;

  @NonNull
  public final View v24SoldOutMaskBg;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTopSpace;

  @NonNull
  public final View vXyActivityTipsBg;

  @Bindable
  protected String mShippingTips;

  /**
   * Holds the timer module given to setTimerModule; it is null until that happens, and
   * getTimerModule returns it unchanged.
   */
  @Bindable
  protected FDTimeCounterModule mTimerModule;

  /**
   * Cart goods data for this row, written through setModule; it is null before the first call.
   */
  @Bindable
  protected KCartGoodsInfo mModule;

  /**
   * The view arguments are positional and many share a type, for example around forty
   * FDFontTextView and ImageView slots. A subclass that passes two of them in swapped order still
   * compiles but wires the wrong view to a field. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ItemCartGoodsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteContainer, ConstraintLayout clFunctionContainer,
      ConstraintLayout clGoodsInfoContainer, ConstraintLayout clNewRegisterFreeGiftContainer,
      ConstraintLayout clSizeContainer, AppCompatTextView estimatedPrice,
      ConstraintLayout estimatedPriceLayout, FlexboxLayout flLongTimeTips,
      FrameLayout flSelectFlagContainer, FDFontTextView ftvExtraCouponTips, FDFontTextView ftvShipping,
      FDFontTextView ftvShippingLongTime, ImageView goodsImg, FDFontTextView goodsName,
      Group groupGoodsXyActivityFlag, ImageView iv24SoldOutFlag, ImageView ivAdBrandMark,
      ImageView ivBtnAdd, ImageView ivBtnDel, ImageView ivBtnSave, ImageView ivDelete,
      ImageView ivExtraCouponTips, ImageView ivGoodsSelectedFlag, ImageView ivNewRegisterClock,
      ImageView ivSave, ImageView ivShippingLongTime, ImageView ivSizeArrow,
      ImageView ivXyActivityFlagIcon, LinearLayout llExtraCouponTips, LinearLayout llShippingLongTime,
      AppCompatTextView marketPrice, RelativeLayout rlGoodsImg, AppCompatTextView shopPrice,
      TextView tv24SoldOutTitle, FDFontTextView tvColorValue, FDFontTextView tvDelete,
      FDFontTextView tvFlashsale, AppCompatTextView tvFreeGiftSoldOut, FDFontTextView tvFreeGiftTips,
      FDFontTextView tvNewRegisterExpires, FDFontTextView tvNewRegisterExpiresDay,
      FDFontTextView tvNewRegisterExpiresHours, FDFontTextView tvNewRegisterExpiresMinute,
      FDFontTextView tvNewRegisterExpiresSecond, AppCompatTextView tvNewRegisterFreeFlag,
      FDFontTextView tvNewRegisterTips, AppCompatTextView tvQtyValue, FDFontTextView tvSave,
      FDFontTextView tvSizeValue, FDFontTextView tvSlash, AppCompatTextView tvSpecialGoodsFlag,
      FDFontTextView tvStockTips, FDFontTextView tvXyActivityDetailTips, View v24SoldOutMaskBg,
      View vBg, View vSpace, View vTopSpace, View vXyActivityTipsBg) {
    // Java requires the super call first; it sets up the root view and binding component before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteContainer = clDeleteContainer;
    this.clFunctionContainer = clFunctionContainer;
    this.clGoodsInfoContainer = clGoodsInfoContainer;
    this.clNewRegisterFreeGiftContainer = clNewRegisterFreeGiftContainer;
    this.clSizeContainer = clSizeContainer;
    this.estimatedPrice = estimatedPrice;
    this.estimatedPriceLayout = estimatedPriceLayout;
    this.flLongTimeTips = flLongTimeTips;
    this.flSelectFlagContainer = flSelectFlagContainer;
    this.ftvExtraCouponTips = ftvExtraCouponTips;
    this.ftvShipping = ftvShipping;
    this.ftvShippingLongTime = ftvShippingLongTime;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.groupGoodsXyActivityFlag = groupGoodsXyActivityFlag;
    this.iv24SoldOutFlag = iv24SoldOutFlag;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivBtnAdd = ivBtnAdd;
    this.ivBtnDel = ivBtnDel;
    this.ivBtnSave = ivBtnSave;
    this.ivDelete = ivDelete;
    this.ivExtraCouponTips = ivExtraCouponTips;
    this.ivGoodsSelectedFlag = ivGoodsSelectedFlag;
    this.ivNewRegisterClock = ivNewRegisterClock;
    this.ivSave = ivSave;
    this.ivShippingLongTime = ivShippingLongTime;
    this.ivSizeArrow = ivSizeArrow;
    this.ivXyActivityFlagIcon = ivXyActivityFlagIcon;
    this.llExtraCouponTips = llExtraCouponTips;
    this.llShippingLongTime = llShippingLongTime;
    this.marketPrice = marketPrice;
    this.rlGoodsImg = rlGoodsImg;
    this.shopPrice = shopPrice;
    this.tv24SoldOutTitle = tv24SoldOutTitle;
    this.tvColorValue = tvColorValue;
    this.tvDelete = tvDelete;
    this.tvFlashsale = tvFlashsale;
    this.tvFreeGiftSoldOut = tvFreeGiftSoldOut;
    this.tvFreeGiftTips = tvFreeGiftTips;
    this.tvNewRegisterExpires = tvNewRegisterExpires;
    this.tvNewRegisterExpiresDay = tvNewRegisterExpiresDay;
    this.tvNewRegisterExpiresHours = tvNewRegisterExpiresHours;
    this.tvNewRegisterExpiresMinute = tvNewRegisterExpiresMinute;
    this.tvNewRegisterExpiresSecond = tvNewRegisterExpiresSecond;
    this.tvNewRegisterFreeFlag = tvNewRegisterFreeFlag;
    this.tvNewRegisterTips = tvNewRegisterTips;
    this.tvQtyValue = tvQtyValue;
    this.tvSave = tvSave;
    this.tvSizeValue = tvSizeValue;
    this.tvSlash = tvSlash;
    this.tvSpecialGoodsFlag = tvSpecialGoodsFlag;
    this.tvStockTips = tvStockTips;
    this.tvXyActivityDetailTips = tvXyActivityDetailTips;
    this.v24SoldOutMaskBg = v24SoldOutMaskBg;
    this.vBg = vBg;
    this.vSpace = vSpace;
    this.vTopSpace = vTopSpace;
    this.vXyActivityTipsBg = vXyActivityTipsBg;
  }

  /**
   * Implemented by a subclass; getShippingTips reads mShippingTips, so a value shows up there only
   * once the implementation stores it in that field.
   */
  public abstract void setShippingTips(@Nullable String shippingTips);

  @Nullable
  public String getShippingTips() {
    // Returns the stored field as is; null is a normal result before any tips are set.
    return mShippingTips;
  }

  /**
   * Same contract as setShippingTips: the matching getter reads mTimerModule, so the
   * implementation is what makes the value visible.
   */
  public abstract void setTimerModule(@Nullable FDTimeCounterModule timerModule);

  @Nullable
  public FDTimeCounterModule getTimerModule() {
    return mTimerModule;
  }

  /**
   * Subclass hook for the goods info; getModule returns whatever the implementation last wrote to
   * mModule.
   */
  public abstract void setModule(@Nullable KCartGoodsInfo module);

  @Nullable
  public KCartGoodsInfo getModule() {
    return mModule;
  }

  /**
   * Uses the process-wide default binding component. As with LayoutInflater, root supplies layout
   * params and attachToRoot decides whether the inflated view is also added to root.
   */
  @NonNull
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the other overload forwards to; inflateInternal inflates
   * item_cart_goods_v2 and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartGoodsV2Binding>inflateInternal(inflater, R.layout.item_cart_goods_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until someone adds it
   * to a container.
   */
  @NonNull
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, matching the parent-less overload that delegates
    // here.
    return ViewDataBinding.<ItemCartGoodsV2Binding>inflateInternal(inflater, R.layout.item_cart_goods_v2, null, false, component);
  }

  /**
   * For a view already inflated from item_cart_goods_v2, for example one recycled in a list; uses
   * the default component.
   */
  @NonNull
  public static ItemCartGoodsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding resolves for item_cart_goods_v2 being of
    // this type.
    return (ItemCartGoodsV2Binding)bind(component, view, R.layout.item_cart_goods_v2);
  }
}
