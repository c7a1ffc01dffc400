/*
 * Gives typed access to the views of the general payment success header layout: order, consignee,
 * address, phone and amount rows, along with points, coupon and special-payment tips, a banner and
 * buttons. It also offers static ways to inflate that layout or attach to an already inflated copy
 * of it. Each overload without a component passes DataBindingUtil's default component to a
 * deprecated overload. That overload hands R.layout.item_payment_success_header_layout to
 * ViewDataBinding's inflateInternal or bind. Every field is final and set once in the protected
 * constructor, so the exposed views stay fixed for the binding's lifetime.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Abstract so callers rely only on these view fields; a concrete subclass for this layout id finds
 * the views and builds the instance.
 */
public abstract class ItemPaymentSuccessHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The three buttons are plain TextViews, while the label and detail texts are FDFontTextViews.
   */
  @NonNull
  public final TextView btnCheckOrder;

  @NonNull
  public final TextView btnCheckOrderBlack;

  @NonNull
  public final TextView btnGetTicket;

  @NonNull
  public final ConstraintLayout clButtonContainer;

  @NonNull
  public final ConstraintLayout clOrderInfoLayout;

  @NonNull
  public final ConstraintLayout clSpecialPaymentTipsContainer;

  /**
   * Four Groups follow, each a ConstraintLayout Group: setting one Group's visibility shows or
   * hides all the views it references in the layout together.
   */
  @NonNull
  public final Group groupCouponTips;

  @NonNull
  public final Group groupPoints;

  @NonNull
  public final Group groupSpecialButton;

  @NonNull
  public final Group groupSpecialTipsContainer;

  /**
   * The only ImageView in this binding.
   */
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final FDFontTextView tvAddressDetail;

  @NonNull
  public final FDFontTextView tvAddressTitle;

  @NonNull
  public final FDFontTextView tvAmountDetail;

  @NonNull
  public final FDFontTextView tvAmountTitle;

  @NonNull
  public final FDFontTextView tvConsigneeDetail;

  @NonNull
  public final FDFontTextView tvConsigneeTitle;

  @NonNull
  public final FDFontTextView tvCouponTips;

  @NonNull
  public final FDFontTextView tvOrderNumberDetail;

  @NonNull
  public final FDFontTextView tvOrderNumberTitle;

  @NonNull
  public final FDFontTextView tvPhoneNumberDetail;

  @NonNull
  public final FDFontTextView tvPhoneNumberTitle;

  @NonNull
  public final FDFontTextView tvPointsDetail;

  @NonNull
  public final FDFontTextView tvPointsGetTips;

  @NonNull
  public final FDFontTextView tvPointsTitle;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips1;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips2;

  @NonNull
  public final FDFontTextView tvSuccessTitle;

  @NonNull
  public final FDFontTextView tvYouMayLikeTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vMid;

  /**
   * Takes 32 views in a fixed order that the subclass must match. Many arguments share a type,
   * such as the three ConstraintLayouts and four Groups, so a misordered call still compiles but
   * binds the wrong views.
   */
  protected ItemPaymentSuccessHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCheckOrder, TextView btnCheckOrderBlack,
      TextView btnGetTicket, ConstraintLayout clButtonContainer, ConstraintLayout clOrderInfoLayout,
      ConstraintLayout clSpecialPaymentTipsContainer, Group groupCouponTips, Group groupPoints,
      Group groupSpecialButton, Group groupSpecialTipsContainer, ImageView ivBanner,
      FDFontTextView tvAddressDetail, FDFontTextView tvAddressTitle,
      FDFontTextView tvAmountDetail, FDFontTextView tvAmountTitle,
      FDFontTextView tvConsigneeDetail, FDFontTextView tvConsigneeTitle,
      FDFontTextView tvCouponTips, FDFontTextView tvOrderNumberDetail,
      FDFontTextView tvOrderNumberTitle, FDFontTextView tvPhoneNumberDetail,
      FDFontTextView tvPhoneNumberTitle, FDFontTextView tvPointsDetail,
      FDFontTextView tvPointsGetTips, FDFontTextView tvPointsTitle,
      FDFontTextView tvSpecialPaymentTips1, FDFontTextView tvSpecialPaymentTips2,
      FDFontTextView tvSuccessTitle, FDFontTextView tvYouMayLikeTitle, View vLine, View vLine2,
      View vMid) {
    // Has to come first; it stores the component, the root view and the number of observable
    // fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOrder = btnCheckOrder;
    this.btnCheckOrderBlack = btnCheckOrderBlack;
    this.btnGetTicket = btnGetTicket;
    this.clButtonContainer = clButtonContainer;
    this.clOrderInfoLayout = clOrderInfoLayout;
    this.clSpecialPaymentTipsContainer = clSpecialPaymentTipsContainer;
    this.groupCouponTips = groupCouponTips;
    this.groupPoints = groupPoints;
    this.groupSpecialButton = groupSpecialButton;
    this.groupSpecialTipsContainer = groupSpecialTipsContainer;
    this.ivBanner = ivBanner;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountTitle = tvAmountTitle;
    this.tvConsigneeDetail = tvConsigneeDetail;
    this.tvConsigneeTitle = tvConsigneeTitle;
    this.tvCouponTips = tvCouponTips;
    this.tvOrderNumberDetail = tvOrderNumberDetail;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPhoneNumberDetail = tvPhoneNumberDetail;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvPointsDetail = tvPointsDetail;
    this.tvPointsGetTips = tvPointsGetTips;
    this.tvPointsTitle = tvPointsTitle;
    this.tvSpecialPaymentTips1 = tvSpecialPaymentTips1;
    this.tvSpecialPaymentTips2 = tvSpecialPaymentTips2;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvYouMayLikeTitle = tvYouMayLikeTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vMid = vMid;
  }

  /**
   * With attachToRoot true the inflated header is added to root. A non-null root with false only
   * supplies layout parameters; a null root supplies neither.
   */
  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemPaymentSuccessHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_payment_success_header_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned header is detached and has no container layout parameters.
   */
  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make the result a detached view tree that the caller must add to a hierarchy.
    return ViewDataBinding.<ItemPaymentSuccessHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_payment_success_header_layout, null, false, component);
  }

  /**
   * The view should be the top view of an inflated item_payment_success_header_layout; the default
   * component is used.
   */
  public static ItemPaymentSuccessHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentSuccessHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind returns a general ViewDataBinding for the layout id, so the result is cast
    // to this type.
    return (ItemPaymentSuccessHeaderLayoutBinding)bind(component, view, R.layout.item_payment_success_header_layout);
  }
}
