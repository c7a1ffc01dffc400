/*
 * Holds the view references and the bound CreditPayViewModel for the credit-card payment layout,
 * plus static entry points that inflate that layout or attach to an existing view. Every view
 * field is final and non-null, set once by the protected constructor from arguments a subclass has
 * already located. The only bindable value is mModule, written through the abstract setModule and
 * read through getModule. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads taking it as Object, which
 * call into ViewDataBinding with R.layout.activity_credit_pay.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.module.payment.credit.v2.CreditPayViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SpaceEditText;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;

/**
 * Abstract: a concrete subclass must supply setModule and the binding logic, while callers read
 * the public fields in place of view lookups.
 */
public abstract class ActivityCreditPayBinding extends ViewDataBinding {
  /**
   * These containers split the screen into billing address, bottom bar, card form, price breakdown
   * and scrolling content. Like every view field here, each one stays the same for the binding's
   * whole life.
   */
  @NonNull
  public final ConstraintLayout clBillingAddressLayout;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clCardInformationLayout;

  @NonNull
  public final ConstraintLayout clPriceDetailContainer;

  @NonNull
  public final ConstraintLayout clRootScroll;

  @NonNull
  public final AppCompatEditText etCardHolder;

  /**
   * The card number uses the project's SpaceEditText, while holder name and CVV are
   * AppCompatEditText.
   */
  @NonNull
  public final SpaceEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etCvvNumber;

  /**
   * Flow, Group and Layer are ConstraintLayout helpers that act on sets of views they reference
   * instead of holding children.
   */
  @NonNull
  public final Flow flowAddressTopInfo;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivCardNumberClear;

  @NonNull
  public final ImageView ivCardNumberScan;

  @NonNull
  public final ImageView ivCurrentSelectedAddress;

  @NonNull
  public final ImageView ivCvvQuestion;

  @NonNull
  public final RtlImageView ivDateArrow;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final RtlImageView ivInstallmentArrow;

  @NonNull
  public final ImageView ivPayMethod;

  @NonNull
  public final ImageView ivSafetyFlag;

  @NonNull
  public final Layer layerSafeTips;

  /**
   * loadingView appears next to groupLoading and vLoadingBg, which are further view fields for
   * loading state.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final SwitchCompat switchRememberCard;

  /**
   * Each TextInputLayout wraps one input, which is referenced by its own field: the edit texts for
   * holder, number and CVV, and tvCardExpireDate and tvInstallment for expiry and installment.
   */
  @NonNull
  public final TextInputLayout tilCardExpireDate;

  @NonNull
  public final TextInputLayout tilCardHolder;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCvvNumber;

  @NonNull
  public final TextInputLayout tilInstallment;

  /**
   * titlebar is the binding of an included layout, not a View. Its views are reached through its
   * own fields, and its root must be used where a View is needed.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  /**
   * Price breakdown rows come as Title and Price (or Detail) pairs of FDFontTextView, for example
   * tvSubtotalTitle and tvSubtotalPrice.
   */
  @NonNull
  public final FDFontTextView tvBalanceDetailPrice;

  @NonNull
  public final FDFontTextView tvBalanceDetailTitle;

  @NonNull
  public final TextView tvBillingAddressTitle;

  @NonNull
  public final FDFontTextView tvBonusDetailPrice;

  @NonNull
  public final FDFontTextView tvBonusDetailTitle;

  /**
   * Despite the tv prefix, this field and tvInstallment are AppCompatEditText, so they take text
   * input and expose getText as editable.
   */
  @NonNull
  public final AppCompatEditText tvCardExpireDate;

  @NonNull
  public final FDFontTextView tvExpirationDateTitle;

  @NonNull
  public final FDFontTextView tvGetPointsTips;

  @NonNull
  public final AppCompatEditText tvInstallment;

  @NonNull
  public final FDFontTextView tvInsuranceDetailPrice;

  @NonNull
  public final FDFontTextView tvInsuranceDetailTitle;

  @NonNull
  public final FDFontTextView tvOrderNumberDetail;

  @NonNull
  public final FDFontTextView tvOrderNumberTitle;

  @NonNull
  public final FDFontTextView tvPaymentDiscountDetailPrice;

  @NonNull
  public final FDFontTextView tvPaymentDiscountDetailTitle;

  @NonNull
  public final FDFontTextView tvPointsDetailPrice;

  @NonNull
  public final FDFontTextView tvPointsDetailTitle;

  @NonNull
  public final FDFontTextView tvPromotionDiscountPrice;

  @NonNull
  public final FDFontTextView tvPromotionDiscountTitle;

  @NonNull
  public final FDFontTextView tvRememberCardTips;

  @NonNull
  public final FDFontTextView tvSafetyTips;

  /**
   * The checkout button, total title and total price are plain TextView, not FDFontTextView like
   * most labels.
   */
  @NonNull
  public final TextView tvSecureCheckoutButton;

  @NonNull
  public final FDFontTextView tvSecurityCodeTitle;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscountPrice;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscountTitle;

  @NonNull
  public final FDFontTextView tvShippingPrice;

  @NonNull
  public final FDFontTextView tvShippingTitle;

  @NonNull
  public final FDFontTextView tvSubtotalPrice;

  @NonNull
  public final FDFontTextView tvSubtotalTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final FDFontTextView tvUserAddressCountryInfo;

  @NonNull
  public final FDFontTextView tvUserAddressDetailInfo;

  @NonNull
  public final FDFontTextView tvUserAddressProvinceInfo;

  @NonNull
  public final FDFontTextView tvUserName;

  @NonNull
  public final FDFontTextView tvUserPhoneNumber;

  @NonNull
  public final View vLoadingBg;

  @Bindable
  protected CreditPayViewModel mModule;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
   * arguments are positional and each is stored in the field of the same name, so a subclass must
   * pass them in declaration order.
   */
  protected ActivityCreditPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBillingAddressLayout,
      ConstraintLayout clBottomContainer,
      ConstraintLayout clCardInformationLayout,
      ConstraintLayout clPriceDetailContainer,
      ConstraintLayout clRootScroll,
      AppCompatEditText etCardHolder,
      SpaceEditText etCardNumber,
      AppCompatEditText etCvvNumber,
      Flow flowAddressTopInfo,
      Group groupLoading,
      ImageView ivCardNumberClear,
      ImageView ivCardNumberScan,
      ImageView ivCurrentSelectedAddress,
      ImageView ivCvvQuestion,
      RtlImageView ivDateArrow,
      ImageView ivEditAddress,
      RtlImageView ivInstallmentArrow,
      ImageView ivPayMethod,
      ImageView ivSafetyFlag,
      Layer layerSafeTips,
      AVLoadingIndicatorView loadingView,
      NestedScrollView nestedSv,
      SwitchCompat switchRememberCard,
      TextInputLayout tilCardExpireDate,
      TextInputLayout tilCardHolder,
      TextInputLayout tilCardNumber,
      TextInputLayout tilCvvNumber,
      TextInputLayout tilInstallment,
      IncludeNativeTitleBarBinding titlebar,
      FDFontTextView tvBalanceDetailPrice,
      FDFontTextView tvBalanceDetailTitle,
      TextView tvBillingAddressTitle,
      FDFontTextView tvBonusDetailPrice,
      FDFontTextView tvBonusDetailTitle,
      AppCompatEditText tvCardExpireDate,
      FDFontTextView tvExpirationDateTitle,
      FDFontTextView tvGetPointsTips,
      AppCompatEditText tvInstallment,
      FDFontTextView tvInsuranceDetailPrice,
      FDFontTextView tvInsuranceDetailTitle,
      FDFontTextView tvOrderNumberDetail,
      FDFontTextView tvOrderNumberTitle,
      FDFontTextView tvPaymentDiscountDetailPrice,
      FDFontTextView tvPaymentDiscountDetailTitle,
      FDFontTextView tvPointsDetailPrice,
      FDFontTextView tvPointsDetailTitle,
      FDFontTextView tvPromotionDiscountPrice,
      FDFontTextView tvPromotionDiscountTitle,
      FDFontTextView tvRememberCardTips,
      FDFontTextView tvSafetyTips,
      TextView tvSecureCheckoutButton,
      FDFontTextView tvSecurityCodeTitle,
      FDFontTextView tvShippingFeeDiscountPrice,
      FDFontTextView tvShippingFeeDiscountTitle,
      FDFontTextView tvShippingPrice,
      FDFontTextView tvShippingTitle,
      FDFontTextView tvSubtotalPrice,
      FDFontTextView tvSubtotalTitle,
      TextView tvTotalPrice,
      TextView tvTotalTitle,
      FDFontTextView tvUserAddressCountryInfo,
      FDFontTextView tvUserAddressDetailInfo,
      FDFontTextView tvUserAddressProvinceInfo,
      FDFontTextView tvUserName,
      FDFontTextView tvUserPhoneNumber,
      View vLoadingBg) {
    // The super call must come first and only takes the component, root and field count. No view
    // field is readable until the assignments below finish.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBillingAddressLayout = clBillingAddressLayout;
    this.clBottomContainer = clBottomContainer;
    this.clCardInformationLayout = clCardInformationLayout;
    this.clPriceDetailContainer = clPriceDetailContainer;
    this.clRootScroll = clRootScroll;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.etCvvNumber = etCvvNumber;
    this.flowAddressTopInfo = flowAddressTopInfo;
    this.groupLoading = groupLoading;
    this.ivCardNumberClear = ivCardNumberClear;
    this.ivCardNumberScan = ivCardNumberScan;
    this.ivCurrentSelectedAddress = ivCurrentSelectedAddress;
    this.ivCvvQuestion = ivCvvQuestion;
    this.ivDateArrow = ivDateArrow;
    this.ivEditAddress = ivEditAddress;
    this.ivInstallmentArrow = ivInstallmentArrow;
    this.ivPayMethod = ivPayMethod;
    this.ivSafetyFlag = ivSafetyFlag;
    this.layerSafeTips = layerSafeTips;
    this.loadingView = loadingView;
    this.nestedSv = nestedSv;
    this.switchRememberCard = switchRememberCard;
    this.tilCardExpireDate = tilCardExpireDate;
    this.tilCardHolder = tilCardHolder;
    this.tilCardNumber = tilCardNumber;
    this.tilCvvNumber = tilCvvNumber;
    this.tilInstallment = tilInstallment;
    this.titlebar = titlebar;
    this.tvBalanceDetailPrice = tvBalanceDetailPrice;
    this.tvBalanceDetailTitle = tvBalanceDetailTitle;
    this.tvBillingAddressTitle = tvBillingAddressTitle;
    this.tvBonusDetailPrice = tvBonusDetailPrice;
    this.tvBonusDetailTitle = tvBonusDetailTitle;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvExpirationDateTitle = tvExpirationDateTitle;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvInstallment = tvInstallment;
    this.tvInsuranceDetailPrice = tvInsuranceDetailPrice;
    this.tvInsuranceDetailTitle = tvInsuranceDetailTitle;
    this.tvOrderNumberDetail = tvOrderNumberDetail;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPaymentDiscountDetailPrice = tvPaymentDiscountDetailPrice;
    this.tvPaymentDiscountDetailTitle = tvPaymentDiscountDetailTitle;
    this.tvPointsDetailPrice = tvPointsDetailPrice;
    this.tvPointsDetailTitle = tvPointsDetailTitle;
    this.tvPromotionDiscountPrice = tvPromotionDiscountPrice;
    this.tvPromotionDiscountTitle = tvPromotionDiscountTitle;
    this.tvRememberCardTips = tvRememberCardTips;
    this.tvSafetyTips = tvSafetyTips;
    this.tvSecureCheckoutButton = tvSecureCheckoutButton;
    this.tvSecurityCodeTitle = tvSecurityCodeTitle;
    this.tvShippingFeeDiscountPrice = tvShippingFeeDiscountPrice;
    this.tvShippingFeeDiscountTitle = tvShippingFeeDiscountTitle;
    this.tvShippingPrice = tvShippingPrice;
    this.tvShippingTitle = tvShippingTitle;
    this.tvSubtotalPrice = tvSubtotalPrice;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUserAddressCountryInfo = tvUserAddressCountryInfo;
    this.tvUserAddressDetailInfo = tvUserAddressDetailInfo;
    this.tvUserAddressProvinceInfo = tvUserAddressProvinceInfo;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
    this.vLoadingBg = vLoadingBg;
  }

  /**
   * Implementations are expected to store the model in mModule so getModule returns it.
   */
  public abstract void setModule(@Nullable CreditPayViewModel module);

  @Nullable
  public CreditPayViewModel getModule() {
    // Returns null until a subclass has assigned mModule.
    return mModule;
  }

  @NonNull
  public static ActivityCreditPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and may be null, so the Object overload must
    // accept null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_credit_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreditPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_credit_pay under root and returns the binding created for
    // it. With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ActivityCreditPayBinding>inflateInternal(inflater, R.layout.activity_credit_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent, so the result is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_credit_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreditPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false are passed so the view is created detached. The caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<ActivityCreditPayBinding>inflateInternal(inflater, R.layout.activity_credit_pay, null, false, component);
  }

  public static ActivityCreditPayBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreditPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind treats view as the root of activity_credit_pay, and its result is
    // cast to this type.
    return (ActivityCreditPayBinding)bind(component, view, R.layout.activity_credit_pay);
  }
}
