package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityNewZoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View fragmentLayout;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  protected ActivityNewZoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fragmentLayout,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_zone_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZoneLayoutBinding>inflateInternal(inflater, R.layout.activity_new_zone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_zone_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZoneLayoutBinding>inflateInternal(inflater, R.layout.activity_new_zone_layout, null, false, component);
  }

  public static ActivityNewZoneLayoutBinding bind(@NonNull View view) {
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
  public static ActivityNewZoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewZoneLayoutBinding)bind(component, view, R.layout.activity_new_zone_layout);
  }
}
