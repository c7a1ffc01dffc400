/*
 * Declares typed references for every id-bearing view in the sports rewards layout, including a
 * reference to the included title bar binding, and a bindable slot for a SportsRewardsViewModel.
 * Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_sports_rewards and an optional binding component to the ViewDataBinding
 * helpers. The constructor stores each view once in a final field, so screen code reads views
 * directly without lookups. The view model is set through the abstract setVm and read back through
 * getVm from mVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.WaveProgressView;

/**
 * Abstract because setVm has no body here; a concrete subclass must supply it.
 */
public abstract class ActivitySportsRewardsBinding extends ViewDataBinding {
  /**
   * Despite the btn prefix, this is a text view of type FDFontTextView.
   */
  @NonNull
  public final FDFontTextView btnFunction;

  /**
   * ConstraintLayout Group fields let one visibility change apply to every view each group
   * references.
   */
  @NonNull
  public final Group groupExchangeRuleContainer;

  @NonNull
  public final Group groupExchangedTotalPointsContainer;

  @NonNull
  public final Group groupExchangedTotalSteps;

  @NonNull
  public final ImageView ivDCoin;

  @NonNull
  public final ImageView ivDExchangeIcon;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final RtlImageView ivExchangedStepsPeople;

  @NonNull
  public final ImageView ivInnerDLetterIcon;

  @NonNull
  public final RtlImageView ivRulesPeople;

  @NonNull
  public final RtlImageView ivWaveInnerPeople;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final SwitchCompat switchSportsNotify;

  /**
   * This holds the included layout's binding, not a View; its own views are reached through it.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final FDFontTextView tvCanExchangePoints;

  @NonNull
  public final FDFontTextView tvEqualsSymbol;

  @NonNull
  public final FDFontTextView tvExchangePointsRuleCount;

  @NonNull
  public final FDFontTextView tvExchangeStepRuleCount;

  @NonNull
  public final FDFontTextView tvExchangedPoints;

  @NonNull
  public final FDFontTextView tvExchangedStepsNum;

  @NonNull
  public final FDFontTextView tvPointsRecordTitle;

  @NonNull
  public final FDFontTextView tvRemindTips;

  @NonNull
  public final FDFontTextView tvSportsStatusTips;

  @NonNull
  public final FDFontTextView tvSportsTips;

  @NonNull
  public final FDFontTextView tvUserPointsNum;

  @NonNull
  public final FDFontTextView tvUserStepCount;

  @NonNull
  public final FDFontTextView tvWaveInnerTitle;

  /**
   * Declared as a TextView even though its name marks it as a background.
   */
  @NonNull
  public final TextView vButtonBg;

  /**
   * The step progress container is a custom WaveProgressView rather than a plain layout.
   */
  @NonNull
  public final WaveProgressView vSportsStepsContainer;

  /**
   * A plain View, typed only as View, so only View methods are available on it.
   */
  @NonNull
  public final View vSwitchClickArea;

  @NonNull
  public final View vTopLine;

  @Bindable
  protected SportsRewardsViewModel mVm;

  /**
   * Parameters are positional, so a caller must pass views in exactly this order; swapping two of
   * the same type would compile but bind the wrong views.
   */
  protected ActivitySportsRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnFunction,
      Group groupExchangeRuleContainer,
      Group groupExchangedTotalPointsContainer,
      Group groupExchangedTotalSteps,
      ImageView ivDCoin,
      ImageView ivDExchangeIcon,
      ImageView ivExchangeIcon,
      RtlImageView ivExchangedStepsPeople,
      ImageView ivInnerDLetterIcon,
      RtlImageView ivRulesPeople,
      RtlImageView ivWaveInnerPeople,
      NestedScrollView nestedSv,
      SwitchCompat switchSportsNotify,
      IncludeNativeTitleBarBinding titlebar,
      TextView tvArrow,
      FDFontTextView tvCanExchangePoints,
      FDFontTextView tvEqualsSymbol,
      FDFontTextView tvExchangePointsRuleCount,
      FDFontTextView tvExchangeStepRuleCount,
      FDFontTextView tvExchangedPoints,
      FDFontTextView tvExchangedStepsNum,
      FDFontTextView tvPointsRecordTitle,
      FDFontTextView tvRemindTips,
      FDFontTextView tvSportsStatusTips,
      FDFontTextView tvSportsTips,
      FDFontTextView tvUserPointsNum,
      FDFontTextView tvUserStepCount,
      FDFontTextView tvWaveInnerTitle,
      TextView vButtonBg,
      WaveProgressView vSportsStepsContainer,
      View vSwitchClickArea,
      View vTopLine) {
    // The base constructor takes the component, the root and the number of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunction = btnFunction;
    this.groupExchangeRuleContainer = groupExchangeRuleContainer;
    this.groupExchangedTotalPointsContainer = groupExchangedTotalPointsContainer;
    this.groupExchangedTotalSteps = groupExchangedTotalSteps;
    this.ivDCoin = ivDCoin;
    this.ivDExchangeIcon = ivDExchangeIcon;
    this.ivExchangeIcon = ivExchangeIcon;
    this.ivExchangedStepsPeople = ivExchangedStepsPeople;
    this.ivInnerDLetterIcon = ivInnerDLetterIcon;
    this.ivRulesPeople = ivRulesPeople;
    this.ivWaveInnerPeople = ivWaveInnerPeople;
    this.nestedSv = nestedSv;
    this.switchSportsNotify = switchSportsNotify;
    // The title bar binding is kept like any view reference, so its fields become reachable
    // through titlebar.
    this.titlebar = titlebar;
    this.tvArrow = tvArrow;
    this.tvCanExchangePoints = tvCanExchangePoints;
    this.tvEqualsSymbol = tvEqualsSymbol;
    this.tvExchangePointsRuleCount = tvExchangePointsRuleCount;
    this.tvExchangeStepRuleCount = tvExchangeStepRuleCount;
    this.tvExchangedPoints = tvExchangedPoints;
    this.tvExchangedStepsNum = tvExchangedStepsNum;
    this.tvPointsRecordTitle = tvPointsRecordTitle;
    this.tvRemindTips = tvRemindTips;
    this.tvSportsStatusTips = tvSportsStatusTips;
    this.tvSportsTips = tvSportsTips;
    this.tvUserPointsNum = tvUserPointsNum;
    this.tvUserStepCount = tvUserStepCount;
    this.tvWaveInnerTitle = tvWaveInnerTitle;
    this.vButtonBg = vButtonBg;
    this.vSportsStepsContainer = vSportsStepsContainer;
    this.vSwitchClickArea = vSwitchClickArea;
    this.vTopLine = vTopLine;
  }

  /**
   * The declaration defines only the contract; how assigning a view model updates mVm and the
   * views is left to the concrete subclass.
   */
  public abstract void setVm(@Nullable SportsRewardsViewModel vm);

  /**
   * Returns whatever mVm holds, which is null until a view model has been stored.
   */
  @Nullable
  public SportsRewardsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the application set one.
   */
  @NonNull
  public static ActivitySportsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sports_rewards, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySportsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivitySportsRewardsBinding>inflateInternal(inflater, R.layout.activity_sports_rewards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor measured against a container.
   */
  @NonNull
  public static ActivitySportsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sports_rewards, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySportsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ActivitySportsRewardsBinding>inflateInternal(inflater, R.layout.activity_sports_rewards, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, rather than creating one.
   */
  public static ActivitySportsRewardsBinding bind(@NonNull View view) {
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
  public static ActivitySportsRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_sports_rewards; a view from another layout
    // would not yield this binding type.
    return (ActivitySportsRewardsBinding)bind(component, view, R.layout.activity_sports_rewards);
  }
}
