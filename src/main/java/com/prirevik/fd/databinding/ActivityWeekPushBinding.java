/*
 * Typed holder for R.layout.activity_week_push, with one bindable variable, a WeekPushViewModel
 * kept in mVm. Its fields expose the banner, tab layouts, view pagers, text and containers, plus
 * the included title bar's binding. Static inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to an inflated view.
 * Subclasses supply setVm, while getVm only reads the stored field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.products.weekPush.WeekPushViewModel;
import com.prirevik.fd.widget.FDFilterTopTabLayout;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.GoodsDescViewPager;
import com.prirevik.fd.widget.RtlViewPager;
import com.prirevik.fd.widget.banner.Banner;

public abstract class ActivityWeekPushBinding extends ViewDataBinding {
  @NonNull
  public final Banner weekPushActivityBanner;

  @NonNull
  public final LinearLayout weekPushActivityContainer;

  @NonNull
  public final FDFilterTopTabLayout weekPushActivityDataTab;

  @NonNull
  public final CoordinatorLayout weekPushActivityLayout;

  @NonNull
  public final RtlViewPager weekPushActivityNewRecommendationViewPager;

  @NonNull
  public final FDFontTextView weekPushActivityTextNewRec;

  /**
   * Binding object of the included include_native_title_bar_adapter layout, not a view.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding weekPushActivityTitleBar;

  @NonNull
  public final GoodsDescViewPager weekPushRecViewPager;

  @NonNull
  public final FDFilterTopTabLayout weekPushTabContainer;

  @Bindable
  protected WeekPushViewModel mVm;

  /**
   * Argument order must match the subclass's call; swapping the two FDFilterTopTabLayout arguments
   * would still compile but bind the wrong views.
   */
  protected ActivityWeekPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner weekPushActivityBanner, LinearLayout weekPushActivityContainer,
      FDFilterTopTabLayout weekPushActivityDataTab, CoordinatorLayout weekPushActivityLayout,
      RtlViewPager weekPushActivityNewRecommendationViewPager,
      FDFontTextView weekPushActivityTextNewRec,
      IncludeNativeTitleBarAdapterBinding weekPushActivityTitleBar,
      GoodsDescViewPager weekPushRecViewPager, FDFilterTopTabLayout weekPushTabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekPushActivityBanner = weekPushActivityBanner;
    this.weekPushActivityContainer = weekPushActivityContainer;
    this.weekPushActivityDataTab = weekPushActivityDataTab;
    this.weekPushActivityLayout = weekPushActivityLayout;
    this.weekPushActivityNewRecommendationViewPager = weekPushActivityNewRecommendationViewPager;
    this.weekPushActivityTextNewRec = weekPushActivityTextNewRec;
    this.weekPushActivityTitleBar = weekPushActivityTitleBar;
    this.weekPushRecViewPager = weekPushRecViewPager;
    this.weekPushTabContainer = weekPushTabContainer;
  }

  /**
   * Subclasses decide how the view model is stored and whether a rebind follows.
   */
  public abstract void setVm(@Nullable WeekPushViewModel vm);

  @Nullable
  public WeekPushViewModel getVm() {
    // Returns whatever setVm last stored, or null if it was never called.
    return mVm;
  }

  @NonNull
  public static ActivityWeekPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekPushBinding>inflateInternal(inflater, R.layout.activity_week_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must place the returned root view.
    return ViewDataBinding.<ActivityWeekPushBinding>inflateInternal(inflater, R.layout.activity_week_push, null, false, component);
  }

  public static ActivityWeekPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Only correct for a view inflated from activity_week_push.
    return (ActivityWeekPushBinding)bind(component, view, R.layout.activity_week_push);
  }
}
