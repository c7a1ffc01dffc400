/*
 * Gives the activity_commonproducts layout typed view fields and three bindable values (a timer
 * module, points and browse time), plus static inflate and bind entry points. The constructor
 * receives every view already located from the inflated tree and stores it in a final field. The
 * three @Bindable fields hold the values the layout reads, and their setters are abstract so the
 * implementing binding can store a value and schedule a rebind in one call. The inflate overloads
 * without a component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view tree that is already
 * inflated.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.widget.FDFilterTopTabLayout;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.NoSlidingRtlViewPager;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCommonproductsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. Its declared type must match
   * the view class the layout uses, or the cast made when the views are mapped fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainer;

  @NonNull
  public final ImageView couponBgLayout;

  @NonNull
  public final ImageView couponClose;

  @NonNull
  public final Group couponContentLayoutGroup;

  @NonNull
  public final FDFontTextView couponGet;

  @NonNull
  public final RtlImageView couponGetBgView;

  @NonNull
  public final TextView couponTips;

  @NonNull
  public final RtlImageView couponValueBgView;

  @NonNull
  public final FDFontTextView couponValueContent;

  @NonNull
  public final FDFontTextView couponValueValid;

  @NonNull
  public final Group groupTopCouponCounter;

  @NonNull
  public final ImageView imageRewardCoin;

  @NonNull
  public final ImageView ivStickBanner;

  @NonNull
  public final ConstraintLayout llTimerContainer;

  @NonNull
  public final RelativeLayout rewardBaseLayout;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RelativeLayout rewardsPointsLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvNewTabs;

  @NonNull
  public final FDFilterTopTabLayout tabContainer;

  /**
   * Holds the binding of the included title bar layout rather than a view. The implementing
   * binding links it as a contained binding, so invalidation, pending checks and the lifecycle
   * owner are passed on to it.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FDFontTextView tvCouponValueTips;

  @NonNull
  public final FDFontTextView tvMid1;

  @NonNull
  public final FDFontTextView tvMid2;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresHours;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresMinute;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresSecond;

  @NonNull
  public final FDFontTextView tvNewTypeTips;

  @NonNull
  public final NoSlidingRtlViewPager vpContent;

  /**
   * Holds the last value passed to setTimerModule; the getter returns it as is. Its hour, minute
   * and second observables feed the three countdown text views.
   */
  @Bindable
  protected FDTimeCounterModule mTimerModule;

  /**
   * Holds the last value passed to setPoints and may be null. It becomes part of the points label
   * text.
   */
  @Bindable
  protected Integer mPoints;

  /**
   * Holds the last value passed to setBrowseTime, used as the format argument of the browsing tip
   * text.
   */
  @Bindable
  protected Integer mBrowseTime;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots to reserve; the
   * implementing binding passes 4, one per local field id its onFieldChange handles. The view
   * arguments arrive in field order and are stored without checks.
   */
  protected ActivityCommonproductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayoutContainer, ImageView couponBgLayout,
      ImageView couponClose, Group couponContentLayoutGroup, FDFontTextView couponGet,
      RtlImageView couponGetBgView, TextView couponTips, RtlImageView couponValueBgView,
      FDFontTextView couponValueContent, FDFontTextView couponValueValid, Group groupTopCouponCounter,
      ImageView imageRewardCoin, ImageView ivStickBanner, ConstraintLayout llTimerContainer,
      RelativeLayout rewardBaseLayout, ConstraintLayout rewardLayout, TextView rewardText,
      RelativeLayout rewardsPointsLayout, ConstraintLayout rootContainer, RecyclerView rvNewTabs,
      FDFilterTopTabLayout tabContainer, IncludeNativeTitleBarAdapterBinding titlebar, Banner topBanner,
      FDFontTextView tvCouponValueTips, FDFontTextView tvMid1, FDFontTextView tvMid2,
      FDFontTextView tvNewRegisterExpiresHours, FDFontTextView tvNewRegisterExpiresMinute,
      FDFontTextView tvNewRegisterExpiresSecond, FDFontTextView tvNewTypeTips,
      NoSlidingRtlViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayoutContainer = coordinatorLayoutContainer;
    this.couponBgLayout = couponBgLayout;
    this.couponClose = couponClose;
    this.couponContentLayoutGroup = couponContentLayoutGroup;
    this.couponGet = couponGet;
    this.couponGetBgView = couponGetBgView;
    this.couponTips = couponTips;
    this.couponValueBgView = couponValueBgView;
    this.couponValueContent = couponValueContent;
    this.couponValueValid = couponValueValid;
    this.groupTopCouponCounter = groupTopCouponCounter;
    this.imageRewardCoin = imageRewardCoin;
    this.ivStickBanner = ivStickBanner;
    this.llTimerContainer = llTimerContainer;
    this.rewardBaseLayout = rewardBaseLayout;
    this.rewardLayout = rewardLayout;
    this.rewardText = rewardText;
    this.rewardsPointsLayout = rewardsPointsLayout;
    this.rootContainer = rootContainer;
    this.rvNewTabs = rvNewTabs;
    this.tabContainer = tabContainer;
    this.titlebar = titlebar;
    this.topBanner = topBanner;
    this.tvCouponValueTips = tvCouponValueTips;
    this.tvMid1 = tvMid1;
    this.tvMid2 = tvMid2;
    this.tvNewRegisterExpiresHours = tvNewRegisterExpiresHours;
    this.tvNewRegisterExpiresMinute = tvNewRegisterExpiresMinute;
    this.tvNewRegisterExpiresSecond = tvNewRegisterExpiresSecond;
    this.tvNewTypeTips = tvNewTypeTips;
    this.vpContent = vpContent;
  }

  /**
   * Left abstract so the implementation both stores the value and marks its dirty flag. Writing
   * mTimerModule directly would schedule no rebind.
   */
  public abstract void setTimerModule(@Nullable FDTimeCounterModule timerModule);

  @Nullable
  public FDTimeCounterModule getTimerModule() {
    return mTimerModule;
  }

  public abstract void setPoints(@Nullable Integer points);

  @Nullable
  public Integer getPoints() {
    return mPoints;
  }

  public abstract void setBrowseTime(@Nullable Integer browseTime);

  @Nullable
  public Integer getBrowseTime() {
    return mBrowseTime;
  }

  /**
   * Uses the default component. With attachToRoot true the new views are added to root; otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityCommonproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding of its root view, typed as
    // this class.
    return ViewDataBinding.<ActivityCommonproductsBinding>inflateInternal(inflater, R.layout.activity_commonproducts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the component overload below.
   */
  @NonNull
  public static ActivityCommonproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonproductsBinding>inflateInternal(inflater, R.layout.activity_commonproducts, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_commonproducts, using the default component.
   */
  public static ActivityCommonproductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCommonproductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_commonproducts, since the layout id passed here
    // selects which binding class is produced.
    return (ActivityCommonproductsBinding)bind(component, view, R.layout.activity_commonproducts);
  }
}
