package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class GuideGuessPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View guideSeekBar;

  protected GuideGuessPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideSeekBar = guideSeekBar;
  }

  @NonNull
  public static GuideGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.guide_guess_price_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GuideGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideGuessPriceLayoutBinding>inflateInternal(inflater, R.layout.guide_guess_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuideGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.guide_guess_price_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GuideGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideGuessPriceLayoutBinding>inflateInternal(inflater, R.layout.guide_guess_price_layout, null, false, component);
  }

  public static GuideGuessPriceLayoutBinding bind(@NonNull View view) {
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
  public static GuideGuessPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideGuessPriceLayoutBinding)bind(component, view, R.layout.guide_guess_price_layout);
  }
}
