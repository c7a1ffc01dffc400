package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListVM;
import com.prirevik.fd.widget.NoSlidingRtlViewPager;

public abstract class ActivityCartRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final NoSlidingRtlViewPager viewPager;

  @Bindable
  protected CartRecommendListVM mVm;

  protected ActivityCartRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootContainer,
      TabLayout tabLayout,
      IncludeNativeTitleBarAdapterBinding titleBar,
      NoSlidingRtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CartRecommendListVM vm);

  @Nullable
  public CartRecommendListVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cart_recommend_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartRecommendLayoutBinding>inflateInternal(inflater, R.layout.activity_cart_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cart_recommend_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartRecommendLayoutBinding>inflateInternal(inflater, R.layout.activity_cart_recommend_layout, null, false, component);
  }

  public static ActivityCartRecommendLayoutBinding bind(@NonNull View view) {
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
  public static ActivityCartRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCartRecommendLayoutBinding)bind(component, view, R.layout.activity_cart_recommend_layout);
  }
}
