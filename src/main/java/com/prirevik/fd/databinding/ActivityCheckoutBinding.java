/*
 * Declares the checkout screen's binding type. It holds public final references to the views code
 * needs from activity_checkout, two nested bindings for included layouts, and two bindable
 * variables, module and timer, whose setters ActivityCheckoutBindingImpl supplies. The static
 * inflate and bind methods build or attach the layout and return it as this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the Object-taking versions.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel;

/**
 * The class is abstract so that the variable setters and the binding logic live in the subclass.
 * Every view field is assigned once in the constructor and then stays fixed.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  /**
   * Fields typed plain View expose only View methods. Code that needs text setters must cast, as
   * the subclass does for tvUseCouponBonus.
   */
  @NonNull
  public final View btnExchange;

  /**
   * This is a nested binding for an included layout, not a view, so views inside the countdown
   * tips are reached through this binding object.
   */
  @NonNull
  public final LayoutOrderCountdownTipsBinding clCountdownContainer;

  @NonNull
  public final View clLayerInsuranceLayout;

  @NonNull
  public final View clNoAddressLayout;

  @NonNull
  public final View clOrderItemsLayout;

  @NonNull
  public final View clPriceDetailContainerTile;

  @NonNull
  public final View clPudoDetailInfoContainer;

  @NonNull
  public final View clTimeDown;

  @NonNull
  public final View clUseBalanceTile;

  @NonNull
  public final View clUseCouponTile;

  @NonNull
  public final View clUsePointsTile;

  @NonNull
  public final View clUserAddressLayout;

  @NonNull
  public final TextView ftvShippingTips;

  @NonNull
  public final View groupBottomReturnPolicyTips;

  @NonNull
  public final View groupLoading;

  @NonNull
  public final View ivCodDisableFlag;

  @NonNull
  public final View ivCouponClose;

  @NonNull
  public final View ivInsuranceTipsFlag2;

  @NonNull
  public final View ivPointsTips;

  @NonNull
  public final ImageView ivPudoLoading;

  @NonNull
  public final View llExchangeCouponTips;

  @NonNull
  public final View llTimeDown;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  /**
   * CompoundButton is the shared supertype of switches and checkboxes, so this declared type does
   * not fix which widget the layout uses.
   */
  @NonNull
  public final CompoundButton switchBalance;

  @NonNull
  public final CompoundButton switchInsurance;

  @NonNull
  public final CompoundButton switchPoints;

  /**
   * This is the included title bar's binding. The subclass forwards invalidation, the lifecycle
   * owner and binding execution to it.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final View tvCodDisableTips;

  @NonNull
  public final View tvContinueButton;

  @NonNull
  public final TextView tvExchangeCouponTips;

  @NonNull
  public final TextView tvGetPointsTips;

  @NonNull
  public final TextView tvItemsNum;

  @NonNull
  public final TextView tvLayerShippingNote;

  @NonNull
  public final View tvPudoSelectButton;

  @NonNull
  public final View tvReselectButton;

  @NonNull
  public final View tvUseCouponBonus;

  @NonNull
  public final View vPudoSelectClickArea;

  @Bindable
  protected CheckoutViewModel mModule;

  /**
   * Set through setTimer or through setVariable with BR.timer. It is null until one of them runs.
   */
  @Bindable
  protected TimerModule mTimer;

  /**
   * These shipping-layer fields are declared after the bindable variables but sit in the middle of
   * the constructor's parameter list. Declaration order here has no effect on which view each
   * field receives.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLayerShippingLayout;

  @NonNull
  public final android.widget.ImageView ivShippingTips;

  @NonNull
  public final android.widget.TextView tvLayerShippingFee;

  @NonNull
  public final android.widget.TextView tvLayerShippingFreeFlag;

  @NonNull
  public final android.widget.TextView tvLayerShippingTime;

  @NonNull
  public final android.widget.TextView tvLayerShippingTitle;

  @NonNull
  public final android.widget.TextView tvReturnPolicyTips;

  @NonNull
  public final android.widget.TextView tvShippingFeeDiscount;

  @NonNull
  public final android.widget.TextView tvShippingFeeOff;

  @NonNull
  public final android.widget.TextView tvShippingFeeOrigin;

  /**
   * Parameter order is the contract with the subclass, which passes mapped slots by position.
   * Reordering or inserting a parameter without matching the subclass's argument list would put
   * views in the wrong fields or throw ClassCastException.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnExchange,
      LayoutOrderCountdownTipsBinding clCountdownContainer,
      View clLayerInsuranceLayout,
      androidx.constraintlayout.widget.ConstraintLayout clLayerShippingLayout,
      View clNoAddressLayout,
      View clOrderItemsLayout,
      View clPriceDetailContainerTile,
      View clPudoDetailInfoContainer,
      View clTimeDown,
      View clUseBalanceTile,
      View clUseCouponTile,
      View clUsePointsTile,
      View clUserAddressLayout,
      TextView ftvShippingTips,
      View groupBottomReturnPolicyTips,
      View groupLoading,
      View ivCodDisableFlag,
      View ivCouponClose,
      View ivInsuranceTipsFlag2,
      View ivPointsTips,
      ImageView ivPudoLoading,
      android.widget.ImageView ivShippingTips,
      View llExchangeCouponTips,
      View llTimeDown,
      NestedScrollView nestedSv,
      RecyclerView rvPaymentMethod,
      CompoundButton switchBalance,
      CompoundButton switchInsurance,
      CompoundButton switchPoints,
      IncludeNativeTitleBarBinding titlebar,
      View tvCodDisableTips,
      View tvContinueButton,
      TextView tvExchangeCouponTips,
      TextView tvGetPointsTips,
      TextView tvItemsNum,
      android.widget.TextView tvLayerShippingFee,
      android.widget.TextView tvLayerShippingFreeFlag,
      TextView tvLayerShippingNote,
      android.widget.TextView tvLayerShippingTime,
      android.widget.TextView tvLayerShippingTitle,
      View tvPudoSelectButton,
      View tvReselectButton,
      android.widget.TextView tvReturnPolicyTips,
      android.widget.TextView tvShippingFeeDiscount,
      android.widget.TextView tvShippingFeeOff,
      android.widget.TextView tvShippingFeeOrigin,
      View tvUseCouponBonus,
      View vPudoSelectClickArea) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 11,
    // for ids 0 to 10.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayerShippingLayout = clLayerShippingLayout;
    this.ivShippingTips = ivShippingTips;
    this.tvLayerShippingFee = tvLayerShippingFee;
    this.tvLayerShippingFreeFlag = tvLayerShippingFreeFlag;
    this.tvLayerShippingTime = tvLayerShippingTime;
    this.tvLayerShippingTitle = tvLayerShippingTitle;
    this.tvReturnPolicyTips = tvReturnPolicyTips;
    this.tvShippingFeeDiscount = tvShippingFeeDiscount;
    this.tvShippingFeeOff = tvShippingFeeOff;
    this.tvShippingFeeOrigin = tvShippingFeeOrigin;
    this.btnExchange = btnExchange;
    this.clCountdownContainer = clCountdownContainer;
    this.clLayerInsuranceLayout = clLayerInsuranceLayout;
    this.clNoAddressLayout = clNoAddressLayout;
    this.clOrderItemsLayout = clOrderItemsLayout;
    this.clPriceDetailContainerTile = clPriceDetailContainerTile;
    this.clPudoDetailInfoContainer = clPudoDetailInfoContainer;
    this.clTimeDown = clTimeDown;
    this.clUseBalanceTile = clUseBalanceTile;
    this.clUseCouponTile = clUseCouponTile;
    this.clUsePointsTile = clUsePointsTile;
    this.clUserAddressLayout = clUserAddressLayout;
    this.ftvShippingTips = ftvShippingTips;
    this.groupBottomReturnPolicyTips = groupBottomReturnPolicyTips;
    this.groupLoading = groupLoading;
    this.ivCodDisableFlag = ivCodDisableFlag;
    this.ivCouponClose = ivCouponClose;
    this.ivInsuranceTipsFlag2 = ivInsuranceTipsFlag2;
    this.ivPointsTips = ivPointsTips;
    this.ivPudoLoading = ivPudoLoading;
    this.llExchangeCouponTips = llExchangeCouponTips;
    this.llTimeDown = llTimeDown;
    this.nestedSv = nestedSv;
    this.rvPaymentMethod = rvPaymentMethod;
    this.switchBalance = switchBalance;
    this.switchInsurance = switchInsurance;
    this.switchPoints = switchPoints;
    this.titlebar = titlebar;
    this.tvCodDisableTips = tvCodDisableTips;
    this.tvContinueButton = tvContinueButton;
    this.tvExchangeCouponTips = tvExchangeCouponTips;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvItemsNum = tvItemsNum;
    this.tvLayerShippingNote = tvLayerShippingNote;
    this.tvPudoSelectButton = tvPudoSelectButton;
    this.tvReselectButton = tvReselectButton;
    this.tvUseCouponBonus = tvUseCouponBonus;
    this.vPudoSelectClickArea = vPudoSelectClickArea;
  }

  /**
   * The subclass's version marks the binding dirty and requests a rebind. Views therefore change
   * on the next binding pass, not during the call.
   */
  public abstract void setModule(@Nullable CheckoutViewModel module);

  /**
   * Returns the last model set, or null if none has been set yet.
   */
  @Nullable
  public CheckoutViewModel getModule() {
    return mModule;
  }

  /**
   * Unlike setModule, the subclass's implementation only stores the value and requests no rebind.
   */
  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }

  /**
   * With attachToRoot true the inflated view is added to root. The binding is returned in both
   * cases.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_checkout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_checkout and wraps the result. The type argument
    // only decides the cast of the returned binding.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root element's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_checkout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view must be the root
   * of activity_checkout.
   */
  public static ActivityCheckoutBinding bind(@NonNull View view) {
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
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for this view. The cast assumes the view really is
    // activity_checkout's root.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
