/*
 * Declares the views and variable of the V3 flash-sale layout. The views cover an app bar and
 * toolbar, a cart count, countdown timer texts, a tab strip and an FDViewPager, and the variable
 * is a FlashSaleV3ViewModel held in mVm. Every view field is final and set only by the protected
 * constructor, which a concrete subclass calls with the views in the parameter order shown. The
 * static inflate and bind methods resolve R.layout.activity_flashslae_v3, using DataBindingUtil's
 * default component when none is passed. setVm is abstract, so storing the model and scheduling a
 * rebind belong to the subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.module.flashsale.FlashSaleV3ViewModel;

public abstract class ActivityFlashslaeV3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablTitleBar;

  @NonNull
  public final View clHotSelling;

  @NonNull
  public final View clToolbarFunction;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View ivCartBag;

  /**
   * Typed as ViewGroup rather than View, so callers can add or remove children without a cast.
   */
  @NonNull
  public final ViewGroup llFlashSellHotSelling;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabContainer;

  @NonNull
  public final View timerLayout;

  @NonNull
  public final View timerLayout2;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCountDown;

  /**
   * tvHour, tvMunite and tvSecond are the only views the implementation's executeBindings writes,
   * from the view model's timeH, timeM and timeS fields.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMunite;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSper1;

  @NonNull
  public final TextView tvSper2;

  @NonNull
  public final View tvTitleFlashSale;

  @NonNull
  public final View vAlpha;

  @NonNull
  public final View vTabContainerBottomLine;

  @NonNull
  public final com.prirevik.fd.widget.FDViewPager vpContent;

  /**
   * Backing field for the vm variable, read by getVm and by the implementation's executeBindings
   * for the countdown texts.
   */
  @Bindable
  protected FlashSaleV3ViewModel mVm;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected ActivityFlashslaeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablTitleBar,
      View clHotSelling,
      View clToolbarFunction,
      View ivBack,
      View ivCartBag,
      ViewGroup llFlashSellHotSelling,
      com.google.android.material.tabs.TabLayout tabContainer,
      View timerLayout,
      View timerLayout2,
      View toolbarView,
      TextView tvCartCount,
      TextView tvCountDown,
      TextView tvHour,
      TextView tvMunite,
      TextView tvSecond,
      TextView tvSper1,
      TextView tvSper2,
      View tvTitleFlashSale,
      View vAlpha,
      View vTabContainerBottomLine,
      com.prirevik.fd.widget.FDViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTitleBar = ablTitleBar;
    this.clHotSelling = clHotSelling;
    this.clToolbarFunction = clToolbarFunction;
    this.ivBack = ivBack;
    this.ivCartBag = ivCartBag;
    this.llFlashSellHotSelling = llFlashSellHotSelling;
    this.tabContainer = tabContainer;
    this.timerLayout = timerLayout;
    this.timerLayout2 = timerLayout2;
    this.toolbarView = toolbarView;
    this.tvCartCount = tvCartCount;
    this.tvCountDown = tvCountDown;
    this.tvHour = tvHour;
    this.tvMunite = tvMunite;
    this.tvSecond = tvSecond;
    this.tvSper1 = tvSper1;
    this.tvSper2 = tvSper2;
    this.tvTitleFlashSale = tvTitleFlashSale;
    this.vAlpha = vAlpha;
    this.vTabContainerBottomLine = vTabContainerBottomLine;
    this.vpContent = vpContent;
  }

  /**
   * The implementation stores vm, marks it dirty and requests a rebind, so all three countdown
   * texts refresh on the next pass.
   */
  public abstract void setVm(@Nullable FlashSaleV3ViewModel vm);

  @Nullable
  public FlashSaleV3ViewModel getVm() {
    // Null until a model is set, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static ActivityFlashslaeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flashslae_v3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlashslaeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_flashslae_v3 and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityFlashslaeV3Binding>inflateInternal(inflater, R.layout.activity_flashslae_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashslaeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view is inflated detached, without layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flashslae_v3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlashslaeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashslaeV3Binding>inflateInternal(inflater, R.layout.activity_flashslae_v3, null, false, component);
  }

  public static ActivityFlashslaeV3Binding bind(@NonNull View view) {
    // For a view tree already inflated from activity_flashslae_v3, bound with the default
    // component.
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
  public static ActivityFlashslaeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The library call picks the binding class from the layout id given here, and the cast narrows
    // the result to this type.
    return (ActivityFlashslaeV3Binding)bind(component, view, R.layout.activity_flashslae_v3);
  }
}
