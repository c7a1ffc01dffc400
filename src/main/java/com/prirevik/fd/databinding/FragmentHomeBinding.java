package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.module.main.MainViewModel;
import com.prirevik.fd.widget.FDSearchEditTextWithDelFunc;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FDSearchEditTextWithDelFunc etSearchContent;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final LottieAnimationView rivSignupAnim;

  @NonNull
  public final View rootContainer;

  @NonNull
  public final ImageView signupIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topNotificationLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MainViewModel mVm;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDSearchEditTextWithDelFunc etSearchContent,
      View placeHolder,
      LottieAnimationView rivSignupAnim,
      View rootContainer,
      ImageView signupIv,
      TabLayout tabLayout,
      View topNotificationLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.placeHolder = placeHolder;
    this.rivSignupAnim = rivSignupAnim;
    this.rootContainer = rootContainer;
    this.signupIv = signupIv;
    this.tabLayout = tabLayout;
    this.topNotificationLayout = topNotificationLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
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
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
