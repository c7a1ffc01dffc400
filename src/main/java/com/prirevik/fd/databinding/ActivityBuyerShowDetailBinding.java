package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityBuyerShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final View contentContainer;

  @NonNull
  public final View rootContainer;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityBuyerShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentContainer,
      View rootContainer,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.rootContainer = rootContainer;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buyer_show_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerShowDetailBinding>inflateInternal(inflater, R.layout.activity_buyer_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buyer_show_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerShowDetailBinding>inflateInternal(inflater, R.layout.activity_buyer_show_detail, null, false, component);
  }

  public static ActivityBuyerShowDetailBinding bind(@NonNull View view) {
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
  public static ActivityBuyerShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyerShowDetailBinding)bind(component, view, R.layout.activity_buyer_show_detail);
  }
}
