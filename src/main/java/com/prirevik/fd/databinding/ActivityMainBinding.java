package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.NavItemButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View flHomeActivityContainer;

  @NonNull
  public final ImageView ivHomeActivity;

  @NonNull
  public final NavItemButton rbAccount;

  @NonNull
  public final NavItemButton rbCart;

  @NonNull
  public final NavItemButton rbCategory;

  @NonNull
  public final NavItemButton rbHome;

  @NonNull
  public final TextView tvNavCartCount;

  @NonNull
  public final View vCheckInTips;

  @NonNull
  public final View viewHolder;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View flHomeActivityContainer,
      ImageView ivHomeActivity,
      NavItemButton rbAccount,
      NavItemButton rbCart,
      NavItemButton rbCategory,
      NavItemButton rbHome,
      TextView tvNavCartCount,
      View vCheckInTips,
      View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeActivityContainer = flHomeActivityContainer;
    this.ivHomeActivity = ivHomeActivity;
    this.rbAccount = rbAccount;
    this.rbCart = rbCart;
    this.rbCategory = rbCategory;
    this.rbHome = rbHome;
    this.tvNavCartCount = tvNavCartCount;
    this.vCheckInTips = vCheckInTips;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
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
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
