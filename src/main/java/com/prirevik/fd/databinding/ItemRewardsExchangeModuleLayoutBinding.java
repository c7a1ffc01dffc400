/*
 * Declares the views and bindable variables of the rewards exchange module layout, plus the static
 * entry points that create a binding for it. The inflate overloads that take no component fetch
 * the default component from DataBindingUtil and fall through to inflateInternal with this
 * layout's id. bind does the same for a view that has already been inflated. The five variable
 * setters are abstract, so a subclass supplies the stores and the rebind logic, while this class
 * only holds the fields and returns them from the getters.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonExtraData;
import com.prirevik.fd.module.rewards.MyRewardsActivity;
import com.prirevik.fd.module.rewards.RewardsViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * The view fields are final and assigned once in the constructor, so each one names a single view
 * object for as long as the binding exists.
 */
public abstract class ItemRewardsExchangeModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFreePlayTipsContainer;

  @NonNull
  public final ConstraintLayout clFreePlayTipsContainerOne;

  @NonNull
  public final ConstraintLayout clFreePlayTipsContainerTwo;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FDFontTextView couponCarousel;

  @NonNull
  public final RelativeLayout couponCarouselContainerLayout;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so one
   * call on this field shows or hides all of them together.
   */
  @NonNull
  public final Group groupExchangeModuleContainer;

  @NonNull
  public final RtlImageView ivArrow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final ImageView ivBanner2;

  @NonNull
  public final LinearLayout llBannerTwo;

  @NonNull
  public final RelativeLayout llIvBanner;

  @NonNull
  public final RelativeLayout rlBannerOne;

  @NonNull
  public final RecyclerView rvCouponExchangeInfo;

  @NonNull
  public final View topLine;

  @NonNull
  public final FDFontTextView tvExchangeTitle;

  @NonNull
  public final FDFontTextView tvLuckyDrawFreePlayTips;

  @NonNull
  public final FDFontTextView tvLuckyDrawFreePlayTipsOne;

  @NonNull
  public final FDFontTextView tvLuckyDrawFreePlayTipsTwo;

  @NonNull
  public final FDFontTextView tvMore;

  @NonNull
  public final View viewLine;

  @Bindable
  protected CommonExtraData mBannerData;

  @Bindable
  protected RewardsViewModel mVm;

  @Bindable
  protected CommonExtraData mBannerData2;

  @Bindable
  protected CommonExtraData mBannerData3;

  @Bindable
  protected MyRewardsActivity.ClickProxy mClick;

  /**
   * The view parameters arrive already cast by the caller, which unpacks them from the mapped
   * bindings array; _localFieldCount sizes the table of observed fields that ViewDataBinding
   * keeps.
   */
  protected ItemRewardsExchangeModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFreePlayTipsContainer,
      ConstraintLayout clFreePlayTipsContainerOne,
      ConstraintLayout clFreePlayTipsContainerTwo,
      ConstraintLayout clRoot,
      FDFontTextView couponCarousel,
      RelativeLayout couponCarouselContainerLayout,
      Group groupExchangeModuleContainer,
      RtlImageView ivArrow,
      ImageView ivBanner,
      ImageView ivBanner1,
      ImageView ivBanner2,
      LinearLayout llBannerTwo,
      RelativeLayout llIvBanner,
      RelativeLayout rlBannerOne,
      RecyclerView rvCouponExchangeInfo,
      View topLine,
      FDFontTextView tvExchangeTitle,
      FDFontTextView tvLuckyDrawFreePlayTips,
      FDFontTextView tvLuckyDrawFreePlayTipsOne,
      FDFontTextView tvLuckyDrawFreePlayTipsTwo,
      FDFontTextView tvMore,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFreePlayTipsContainer = clFreePlayTipsContainer;
    this.clFreePlayTipsContainerOne = clFreePlayTipsContainerOne;
    this.clFreePlayTipsContainerTwo = clFreePlayTipsContainerTwo;
    this.clRoot = clRoot;
    this.couponCarousel = couponCarousel;
    this.couponCarouselContainerLayout = couponCarouselContainerLayout;
    this.groupExchangeModuleContainer = groupExchangeModuleContainer;
    this.ivArrow = ivArrow;
    this.ivBanner = ivBanner;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.llBannerTwo = llBannerTwo;
    this.llIvBanner = llIvBanner;
    this.rlBannerOne = rlBannerOne;
    this.rvCouponExchangeInfo = rvCouponExchangeInfo;
    this.topLine = topLine;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvLuckyDrawFreePlayTips = tvLuckyDrawFreePlayTips;
    this.tvLuckyDrawFreePlayTipsOne = tvLuckyDrawFreePlayTipsOne;
    this.tvLuckyDrawFreePlayTipsTwo = tvLuckyDrawFreePlayTipsTwo;
    this.tvMore = tvMore;
    this.viewLine = viewLine;
  }

  /**
   * Abstract: the subclass decides how the value is stored and when the views are rebound, and
   * getBannerData returns whatever that subclass last wrote to mBannerData.
   */
  public abstract void setBannerData(@Nullable CommonExtraData bannerData);

  @Nullable
  public CommonExtraData getBannerData() {
    // Nothing in this class assigns mBannerData, so this stays null until a subclass setter has
    // run.
    return mBannerData;
  }

  public abstract void setVm(@Nullable RewardsViewModel vm);

  @Nullable
  public RewardsViewModel getVm() {
    return mVm;
  }

  /**
   * bannerData2 and bannerData3 follow the same pattern as bannerData, each with its own protected
   * field that only a subclass writes.
   */
  public abstract void setBannerData2(@Nullable CommonExtraData bannerData2);

  @Nullable
  public CommonExtraData getBannerData2() {
    return mBannerData2;
  }

  public abstract void setBannerData3(@Nullable CommonExtraData bannerData3);

  @Nullable
  public CommonExtraData getBannerData3() {
    return mBannerData3;
  }

  public abstract void setClick(@Nullable MyRewardsActivity.ClickProxy click);

  @Nullable
  public MyRewardsActivity.ClickProxy getClick() {
    // Returns the stored proxy, or null when none has been set.
    return mClick;
  }

  @NonNull
  public static ItemRewardsExchangeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is process-wide and stays null unless the app has set
    // one, so this call behaves the same as passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rewards_exchange_module_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRewardsExchangeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it as this type.
    return ViewDataBinding.<ItemRewardsExchangeModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_exchange_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsExchangeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // As the overload below shows, this inflates with no parent and without attaching, so the root
    // view's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rewards_exchange_module_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRewardsExchangeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsExchangeModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_exchange_module_layout, null, false, component);
  }

  public static ItemRewardsExchangeModuleLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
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
  public static ItemRewardsExchangeModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the created binding match this layout, and the result is then
    // cast down to this type.
    return (ItemRewardsExchangeModuleLayoutBinding)bind(component, view, R.layout.item_rewards_exchange_module_layout);
  }
}
