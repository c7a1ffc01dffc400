package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.R;

public abstract class ItemHomeBuyerShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.RtlViewPager viewPager;

  protected ItemHomeBuyerShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemHomeBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_buyer_show_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBuyerShowLayoutBinding>inflateInternal(inflater, R.layout.item_home_buyer_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_buyer_show_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBuyerShowLayoutBinding>inflateInternal(inflater, R.layout.item_home_buyer_show_layout, null, false, component);
  }

  public static ItemHomeBuyerShowLayoutBinding bind(@NonNull View view) {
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
  public static ItemHomeBuyerShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBuyerShowLayoutBinding)bind(component, view, R.layout.item_home_buyer_show_layout);
  }
}
