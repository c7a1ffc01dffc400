/*
 * Declares the typed view holder for the rewards screen layout: it exposes the views found in that
 * layout and four bindable values, which are three banner data objects and a click proxy.
 * Subclasses supply the abstract setters and the mapping from the view tree to these fields.
 * Callers get an instance through the static inflate or bind methods. Each of those methods
 * resolves to R.layout.activity_my_rewards and the default binding component unless another
 * component is passed.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonExtraData;
import com.prirevik.fd.module.rewards.MyRewardsActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Abstract because the setters for the bindable values are left to a subclass; the final view
 * fields are set once in the constructor and never change.
 */
public abstract class ActivityMyRewardsBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null; the constructor copies the arguments unchecked, so a null
   * value passed in stays null.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clShrinkContainer;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Groups bundle several views so that visibility can be switched together.
   */
  @NonNull
  public final Group groupCheckInModuleTopContent;

  @NonNull
  public final Group groupOldUserGetPointsTipsContainer;

  @NonNull
  public final Group groupTopInfo;

  @NonNull
  public final ImageView ivFCoin;

  @NonNull
  public final RtlImageView ivGoBack;

  @NonNull
  public final ImageView ivOldUserTipClose;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivShadowBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWhiteBg;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvPageContent;

  @NonNull
  public final Space spaceTipsRelateShadowBottom;

  @NonNull
  public final Space spaceTipsRelateShadowTop;

  @NonNull
  public final FDSmartRefreshLayout srlContentContainer;

  @NonNull
  public final SwitchCompat switchPointsNotice;

  @NonNull
  public final FDFontTextView tvCheckInWinTipsShrink;

  @NonNull
  public final FDFontTextView tvOldUserGetPointsTips;

  @NonNull
  public final FDFontTextView tvPointsRecordArrow;

  @NonNull
  public final FDFontTextView tvPointsTitle;

  @NonNull
  public final FDFontTextView tvPointsToDollarTips;

  @NonNull
  public final FDFontTextView tvRemindMeTitle;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final FDFontTextView tvUserPointsNum;

  @NonNull
  public final View vCheckInDaysSwitchContainer;

  @NonNull
  public final View vStatusbar;

  @NonNull
  public final View vSwitchClickArea;

  @NonNull
  public final View vTitleBarBg;

  @Bindable
  protected CommonExtraData mBannerData;

  /**
   * Second and third banner slots use the same scheme; the names end in 3 and 2 but are declared
   * in the order 3 then 2, which has no effect on behaviour.
   */
  @Bindable
  protected CommonExtraData mBannerData3;

  @Bindable
  protected CommonExtraData mBannerData2;

  /**
   * Holds the screen's click handler object for layout expressions to call.
   */
  @Bindable
  protected MyRewardsActivity.ClickProxy mClick;

  /**
   * Takes the binding component, the root, the count of watched local fields and then all 33 views
   * in the exact order a subclass passes them; swapping two arguments of the same type would
   * silently mix up views.
   */
  protected ActivityMyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ConstraintLayout clShrinkContainer,
      ConstraintLayout clTitlebar,
      FrameLayout flContainer,
      Group groupCheckInModuleTopContent,
      Group groupOldUserGetPointsTipsContainer,
      Group groupTopInfo,
      ImageView ivFCoin,
      RtlImageView ivGoBack,
      ImageView ivOldUserTipClose,
      ImageView ivQuestionMark,
      ImageView ivShadowBg,
      ImageView ivTopBg,
      ImageView ivWhiteBg,
      NestedScrollView nestedSv,
      RelativeLayout rlMain,
      RecyclerView rvPageContent,
      Space spaceTipsRelateShadowBottom,
      Space spaceTipsRelateShadowTop,
      FDSmartRefreshLayout srlContentContainer,
      SwitchCompat switchPointsNotice,
      FDFontTextView tvCheckInWinTipsShrink,
      FDFontTextView tvOldUserGetPointsTips,
      FDFontTextView tvPointsRecordArrow,
      FDFontTextView tvPointsTitle,
      FDFontTextView tvPointsToDollarTips,
      FDFontTextView tvRemindMeTitle,
      FDFontTextView tvTitle,
      FDFontTextView tvUserPointsNum,
      View vCheckInDaysSwitchContainer,
      View vStatusbar,
      View vSwitchClickArea,
      View vTitleBarBg) {
    // Must run first so the base class records the component, the root and the field count before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clShrinkContainer = clShrinkContainer;
    this.clTitlebar = clTitlebar;
    this.flContainer = flContainer;
    this.groupCheckInModuleTopContent = groupCheckInModuleTopContent;
    this.groupOldUserGetPointsTipsContainer = groupOldUserGetPointsTipsContainer;
    this.groupTopInfo = groupTopInfo;
    this.ivFCoin = ivFCoin;
    this.ivGoBack = ivGoBack;
    this.ivOldUserTipClose = ivOldUserTipClose;
    this.ivQuestionMark = ivQuestionMark;
    this.ivShadowBg = ivShadowBg;
    this.ivTopBg = ivTopBg;
    this.ivWhiteBg = ivWhiteBg;
    this.nestedSv = nestedSv;
    this.rlMain = rlMain;
    this.rvPageContent = rvPageContent;
    this.spaceTipsRelateShadowBottom = spaceTipsRelateShadowBottom;
    this.spaceTipsRelateShadowTop = spaceTipsRelateShadowTop;
    this.srlContentContainer = srlContentContainer;
    this.switchPointsNotice = switchPointsNotice;
    this.tvCheckInWinTipsShrink = tvCheckInWinTipsShrink;
    this.tvOldUserGetPointsTips = tvOldUserGetPointsTips;
    this.tvPointsRecordArrow = tvPointsRecordArrow;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPointsToDollarTips = tvPointsToDollarTips;
    this.tvRemindMeTitle = tvRemindMeTitle;
    this.tvTitle = tvTitle;
    this.tvUserPointsNum = tvUserPointsNum;
    this.vCheckInDaysSwitchContainer = vCheckInDaysSwitchContainer;
    this.vStatusbar = vStatusbar;
    this.vSwitchClickArea = vSwitchClickArea;
    this.vTitleBarBg = vTitleBarBg;
  }

  /**
   * A subclass stores the value and requests a rebind; null is allowed and clears the banner.
   */
  public abstract void setBannerData(@Nullable CommonExtraData bannerData);

  /**
   * Returns the stored value as it is, which may be null before any set.
   */
  @Nullable
  public CommonExtraData getBannerData() {
    return mBannerData;
  }

  /**
   * Same contract as setBannerData, for the third banner slot.
   */
  public abstract void setBannerData3(@Nullable CommonExtraData bannerData3);

  @Nullable
  public CommonExtraData getBannerData3() {
    return mBannerData3;
  }

  /**
   * Same contract as setBannerData, for the second banner slot.
   */
  public abstract void setBannerData2(@Nullable CommonExtraData bannerData2);

  @Nullable
  public CommonExtraData getBannerData2() {
    return mBannerData2;
  }

  /**
   * A subclass stores the handler so the layout's click expressions can reach it.
   */
  public abstract void setClick(@Nullable MyRewardsActivity.ClickProxy click);

  /**
   * Returns the last handler set, or null if none was set.
   */
  @Nullable
  public MyRewardsActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the overload that accepts it.
   */
  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_rewards, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the rewards layout under the given parent and returns the matching binding subclass
    // typed as this base.
    return ViewDataBinding.<ActivityMyRewardsBinding>inflateInternal(inflater, R.layout.activity_my_rewards, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_rewards, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMyRewardsBinding>inflateInternal(inflater, R.layout.activity_my_rewards, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ActivityMyRewardsBinding bind(@NonNull View view) {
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
  public static ActivityMyRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view as the rewards layout and casts it; the cast
    // fails if the view came from another layout.
    return (ActivityMyRewardsBinding)bind(component, view, R.layout.activity_my_rewards);
  }
}
