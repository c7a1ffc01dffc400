/*
 * Exposes each view of the order detail screen layout as a typed final field, along with the
 * bindable OrderDetailViewModel, so screen code can reach views without looking them up. The
 * static inflate overloads build R.layout.activity_order_detail through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The concrete subclass
 * passes the views to the constructor and implements setVm, while getVm only reads back the stored
 * mVm. Two fields, titleBar and clCountdownContainer, are nested bindings of included layouts
 * rather than views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MarqueeTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView addressJumpImg;

  @NonNull
  public final View addressParent;

  @NonNull
  public final FDFontTextView billAddrIdText;

  @NonNull
  public final AppCompatTextView billUsrNameText;

  @NonNull
  public final FDFontTextView btnWorryFreeReturn;

  @NonNull
  public final FDFontTextView btnWorryFreeReturnShipped;

  /**
   * Container at the bottom of the screen, held as a ConstraintLayout so code can change its
   * children or constraints directly.
   */
  @NonNull
  public final ConstraintLayout clBottomContainer;

  /**
   * A nested binding for the countdown tips layout, not a view. Its child views are reached
   * through that binding's own fields, and its root view comes from the binding itself.
   */
  @NonNull
  public final LayoutOrderCountdownTipsBinding clCountdownContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout. This lets one call show or hide a set of countdown views instead of toggling them one
   * by one.
   */
  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final RtlImageView ivCopyOrderSn;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final RtlImageView ivTipsIcon;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final View llBindEmailTips;

  @NonNull
  public final ImageView mapFlagIv;

  @NonNull
  public final FDFontTextView orderAddrText;

  @NonNull
  public final FDFontTextView orderCountryinfoText;

  /**
   * List of the order's goods. This field only holds the RecyclerView, so an adapter and a layout
   * manager must be attached to it before any rows can appear.
   */
  @NonNull
  public final RecyclerView orderGoodsRecyclerview;

  @NonNull
  public final View orderInfoParent;

  @NonNull
  public final AppCompatTextView orderPayBtn;

  @NonNull
  public final RelativeLayout orderRecyclerGoodsParent;

  @NonNull
  public final RtlImageView orderStatusJumpImg;

  @NonNull
  public final FDFontTextView orderText;

  @NonNull
  public final FDFontTextView receivedbtn;

  /**
   * Nested binding of the included title bar layout, not a view. Its views and any variables are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final FDFontTextView tracking2contentText;

  @NonNull
  public final FDFontTextView tvBalancePrice;

  @NonNull
  public final FDFontTextView tvBalanceTitle;

  /**
   * Declared as MarqueeTextView, while most labels here are FDFontTextView, so code that relies on
   * that widget's behaviour must go through this field's own type.
   */
  @NonNull
  public final MarqueeTextView tvBindTips;

  @NonNull
  public final FDFontTextView tvBonusPrice;

  @NonNull
  public final FDFontTextView tvBonusTitle;

  @NonNull
  public final FDFontTextView tvDeliveryTitle;

  @NonNull
  public final FDFontTextView tvDoublePoints;

  @NonNull
  public final AppCompatTextView tvEditAddress;

  @NonNull
  public final FDFontTextView tvGetPointsTips;

  @NonNull
  public final FDFontTextView tvInsurancePrice;

  @NonNull
  public final FDFontTextView tvInsuranceTitle;

  @NonNull
  public final AppCompatTextView tvJapanPayTipsContent;

  @NonNull
  public final AppCompatTextView tvJapanPayTipsDetailsTitle;

  @NonNull
  public final AppCompatTextView tvJapanPayTipsTitle;

  @NonNull
  public final AppCompatTextView tvJapanPaymentTipsComplete;

  @NonNull
  public final FDFontTextView tvOrderDate;

  @NonNull
  public final FDFontTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderStatusTitle;

  @NonNull
  public final FDFontTextView tvPaymentDiscountPrice;

  @NonNull
  public final FDFontTextView tvPaymentDiscountTitle;

  @NonNull
  public final FDFontTextView tvPaymentTitle;

  @NonNull
  public final FDFontTextView tvPointsPrice;

  @NonNull
  public final FDFontTextView tvPointsTitle;

  @NonNull
  public final FDFontTextView tvPromotionDiscountPrice;

  @NonNull
  public final FDFontTextView tvPromotionDiscountTitle;

  @NonNull
  public final FDFontTextView tvReorderGoods;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscountPrice;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscountTitle;

  @NonNull
  public final FDFontTextView tvShippingPrice;

  @NonNull
  public final FDFontTextView tvShippingTitle;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTicket;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips1;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips2;

  @NonNull
  public final FDFontTextView tvSubtotalPrice;

  @NonNull
  public final FDFontTextView tvSubtotalTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalSummaryPrice;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final View vAddressSeparateLine;

  @NonNull
  public final View vDeliveryPaymentSeparateLine;

  @NonNull
  public final View vJapanSeparateLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vOrderInfoSeparateLine;

  @NonNull
  public final View vSeparateLine;

  @Bindable
  protected OrderDetailViewModel mVm;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * assigned to the field of the same name. _localFieldCount goes to ViewDataBinding, which sizes
   * its table of observed local fields from it.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView addressJumpImg, View addressParent, FDFontTextView billAddrIdText,
      AppCompatTextView billUsrNameText, FDFontTextView btnWorryFreeReturn,
      FDFontTextView btnWorryFreeReturnShipped, ConstraintLayout clBottomContainer,
      LayoutOrderCountdownTipsBinding clCountdownContainer, Group groupCountdown,
      ImageView ivAddressIcon, RtlImageView ivCopyOrderSn, ImageView ivQuestionMark,
      RtlImageView ivTipsIcon, ImageView ivTriangle, View llBindEmailTips, ImageView mapFlagIv,
      FDFontTextView orderAddrText, FDFontTextView orderCountryinfoText,
      RecyclerView orderGoodsRecyclerview, View orderInfoParent, AppCompatTextView orderPayBtn,
      RelativeLayout orderRecyclerGoodsParent, RtlImageView orderStatusJumpImg,
      FDFontTextView orderText, FDFontTextView receivedbtn,
      IncludeNativeTitleBarAdapterBinding titleBar, FDFontTextView tracking2contentText,
      FDFontTextView tvBalancePrice, FDFontTextView tvBalanceTitle, MarqueeTextView tvBindTips,
      FDFontTextView tvBonusPrice, FDFontTextView tvBonusTitle, FDFontTextView tvDeliveryTitle,
      FDFontTextView tvDoublePoints, AppCompatTextView tvEditAddress,
      FDFontTextView tvGetPointsTips, FDFontTextView tvInsurancePrice,
      FDFontTextView tvInsuranceTitle, AppCompatTextView tvJapanPayTipsContent,
      AppCompatTextView tvJapanPayTipsDetailsTitle, AppCompatTextView tvJapanPayTipsTitle,
      AppCompatTextView tvJapanPaymentTipsComplete, FDFontTextView tvOrderDate,
      FDFontTextView tvOrderNumber, AppCompatTextView tvOrderStatusTitle,
      FDFontTextView tvPaymentDiscountPrice, FDFontTextView tvPaymentDiscountTitle,
      FDFontTextView tvPaymentTitle, FDFontTextView tvPointsPrice, FDFontTextView tvPointsTitle,
      FDFontTextView tvPromotionDiscountPrice, FDFontTextView tvPromotionDiscountTitle,
      FDFontTextView tvReorderGoods, FDFontTextView tvShippingFeeDiscountPrice,
      FDFontTextView tvShippingFeeDiscountTitle, FDFontTextView tvShippingPrice,
      FDFontTextView tvShippingTitle, FDFontTextView tvSpecialPaymentTicket,
      FDFontTextView tvSpecialPaymentTips1, FDFontTextView tvSpecialPaymentTips2,
      FDFontTextView tvSubtotalPrice, FDFontTextView tvSubtotalTitle,
      AppCompatTextView tvTotalPrice, AppCompatTextView tvTotalSummaryPrice,
      AppCompatTextView tvTotalTitle, View vAddressSeparateLine,
      View vDeliveryPaymentSeparateLine, View vJapanSeparateLine, View vLine,
      View vOrderInfoSeparateLine, View vSeparateLine) {
    // Must run first, as Java requires, so the base binding holds its component and root before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressJumpImg = addressJumpImg;
    this.addressParent = addressParent;
    this.billAddrIdText = billAddrIdText;
    this.billUsrNameText = billUsrNameText;
    this.btnWorryFreeReturn = btnWorryFreeReturn;
    this.btnWorryFreeReturnShipped = btnWorryFreeReturnShipped;
    this.clBottomContainer = clBottomContainer;
    this.clCountdownContainer = clCountdownContainer;
    this.groupCountdown = groupCountdown;
    this.ivAddressIcon = ivAddressIcon;
    this.ivCopyOrderSn = ivCopyOrderSn;
    this.ivQuestionMark = ivQuestionMark;
    this.ivTipsIcon = ivTipsIcon;
    this.ivTriangle = ivTriangle;
    this.llBindEmailTips = llBindEmailTips;
    this.mapFlagIv = mapFlagIv;
    this.orderAddrText = orderAddrText;
    this.orderCountryinfoText = orderCountryinfoText;
    this.orderGoodsRecyclerview = orderGoodsRecyclerview;
    this.orderInfoParent = orderInfoParent;
    this.orderPayBtn = orderPayBtn;
    this.orderRecyclerGoodsParent = orderRecyclerGoodsParent;
    this.orderStatusJumpImg = orderStatusJumpImg;
    this.orderText = orderText;
    this.receivedbtn = receivedbtn;
    this.titleBar = titleBar;
    this.tracking2contentText = tracking2contentText;
    this.tvBalancePrice = tvBalancePrice;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBindTips = tvBindTips;
    this.tvBonusPrice = tvBonusPrice;
    this.tvBonusTitle = tvBonusTitle;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvDoublePoints = tvDoublePoints;
    this.tvEditAddress = tvEditAddress;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvJapanPayTipsContent = tvJapanPayTipsContent;
    this.tvJapanPayTipsDetailsTitle = tvJapanPayTipsDetailsTitle;
    this.tvJapanPayTipsTitle = tvJapanPayTipsTitle;
    this.tvJapanPaymentTipsComplete = tvJapanPaymentTipsComplete;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvPaymentDiscountPrice = tvPaymentDiscountPrice;
    this.tvPaymentDiscountTitle = tvPaymentDiscountTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPointsPrice = tvPointsPrice;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPromotionDiscountPrice = tvPromotionDiscountPrice;
    this.tvPromotionDiscountTitle = tvPromotionDiscountTitle;
    this.tvReorderGoods = tvReorderGoods;
    this.tvShippingFeeDiscountPrice = tvShippingFeeDiscountPrice;
    this.tvShippingFeeDiscountTitle = tvShippingFeeDiscountTitle;
    this.tvShippingPrice = tvShippingPrice;
    this.tvShippingTitle = tvShippingTitle;
    this.tvSpecialPaymentTicket = tvSpecialPaymentTicket;
    this.tvSpecialPaymentTips1 = tvSpecialPaymentTips1;
    this.tvSpecialPaymentTips2 = tvSpecialPaymentTips2;
    this.tvSubtotalPrice = tvSubtotalPrice;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalSummaryPrice = tvTotalSummaryPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.vAddressSeparateLine = vAddressSeparateLine;
    this.vDeliveryPaymentSeparateLine = vDeliveryPaymentSeparateLine;
    this.vJapanSeparateLine = vJapanSeparateLine;
    this.vLine = vLine;
    this.vOrderInfoSeparateLine = vOrderInfoSeparateLine;
    this.vSeparateLine = vSeparateLine;
  }

  /**
   * Abstract here, so how the model is stored and applied to the views is left to the concrete
   * subclass. The annotation allows passing null.
   */
  public abstract void setVm(@Nullable OrderDetailViewModel vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    // Returns the field directly with no fallback, so the result is null before any model has been
    // set.
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, a non-null root only
   * supplies layout parameters for the new view. The default binding component is forwarded to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal fixes the return type to this class, so the
    // caller gets the right binding type without casting.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, so the inflated view is returned unattached,
    // with no layout parameters from a parent.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it. The cast throws
    // ClassCastException if the binding found is not of this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
