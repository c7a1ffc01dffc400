/*
 * Typed access to item_pudo_pickup_point_detail: a container, a bottom-bar image and six text
 * views in the app's font, plus three bindable values, a PudoShopInfo and two view models. Callers
 * inflate or bind the layout through the static methods, then supply the values through the
 * setters. Each setter is abstract, so a concrete subclass fills the matching field and decides
 * how the views react. The getters return the last value set, which is null before any setter
 * runs.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PudoShopInfo;
import com.prirevik.fd.module.checkout.pudo.PudoPickupPointViewModel;
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemPudoPickupPointDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, in the order the constructor's
   * parameters list them.
   */
  @NonNull
  public final ConstraintLayout clPudoDetailInfoContainer;

  @NonNull
  public final ImageView ivPudoBottomBar;

  @NonNull
  public final FDFontTextView tvPudoCheckTime;

  @NonNull
  public final FDFontTextView tvPudoOpenTime;

  @NonNull
  public final FDFontTextView tvPudoUserAddress;

  @NonNull
  public final FDFontTextView tvPudoUserName;

  @NonNull
  public final FDFontTextView tvRecommendTitle;

  @NonNull
  public final FDFontTextView tvSelectButton;

  /**
   * Shop data for the row; the getter returns it as last set, with no copy.
   */
  @Bindable
  protected PudoShopInfo mModule;

  /**
   * Marked Bindable like mModule, so each of the three values can be replaced independently
   * through its own setter.
   */
  @Bindable
  protected PudoPickupPointViewModel mVm;

  @Bindable
  protected CheckoutViewModel mCheckoutVm;

  /**
   * Receives the eight views by position. Six of them share the FDFontTextView type, so the
   * compiler cannot detect two swapped text views, and the caller's argument order must match this
   * list.
   */
  protected ItemPudoPickupPointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPudoDetailInfoContainer, ImageView ivPudoBottomBar,
      FDFontTextView tvPudoCheckTime, FDFontTextView tvPudoOpenTime,
      FDFontTextView tvPudoUserAddress, FDFontTextView tvPudoUserName,
      FDFontTextView tvRecommendTitle, FDFontTextView tvSelectButton) {
    // _localFieldCount tells the base class how many observable fields this binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPudoDetailInfoContainer = clPudoDetailInfoContainer;
    this.ivPudoBottomBar = ivPudoBottomBar;
    this.tvPudoCheckTime = tvPudoCheckTime;
    this.tvPudoOpenTime = tvPudoOpenTime;
    this.tvPudoUserAddress = tvPudoUserAddress;
    this.tvPudoUserName = tvPudoUserName;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSelectButton = tvSelectButton;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mModule; null is accepted.
   */
  public abstract void setModule(@Nullable PudoShopInfo module);

  @Nullable
  public PudoShopInfo getModule() {
    return mModule;
  }

  /**
   * Stores the pickup-point view model; getVm returns only what was last passed here.
   */
  public abstract void setVm(@Nullable PudoPickupPointViewModel vm);

  @Nullable
  public PudoPickupPointViewModel getVm() {
    return mVm;
  }

  /**
   * Stores the checkout view model; getCheckoutVm returns only what was last passed here.
   */
  public abstract void setCheckoutVm(@Nullable CheckoutViewModel checkoutVm);

  @Nullable
  public CheckoutViewModel getCheckoutVm() {
    return mCheckoutVm;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null. When attachToRoot is
   * false, root only provides layout params.
   */
  @NonNull
  public static ItemPudoPickupPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPudoPickupPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPudoPickupPointDetailBinding>inflateInternal(inflater, R.layout.item_pudo_pickup_point_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static ItemPudoPickupPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPudoPickupPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPudoPickupPointDetailBinding>inflateInternal(inflater, R.layout.item_pudo_pickup_point_detail, null, false, component);
  }

  /**
   * Only a view inflated from item_pudo_pickup_point_detail maps to this binding type.
   */
  public static ItemPudoPickupPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPudoPickupPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPudoPickupPointDetailBinding)bind(component, view, R.layout.item_pudo_pickup_point_detail);
  }
}
