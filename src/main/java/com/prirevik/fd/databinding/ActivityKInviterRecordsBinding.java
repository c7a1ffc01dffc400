package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.prirevik.fd.R;

public abstract class ActivityKInviterRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityKInviterRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      IncludeTitleBackWithCartBinding titlebar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityKInviterRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_k_inviter_records, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityKInviterRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKInviterRecordsBinding>inflateInternal(inflater, R.layout.activity_k_inviter_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKInviterRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_k_inviter_records, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityKInviterRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKInviterRecordsBinding>inflateInternal(inflater, R.layout.activity_k_inviter_records, null, false, component);
  }

  public static ActivityKInviterRecordsBinding bind(@NonNull View view) {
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
  public static ActivityKInviterRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKInviterRecordsBinding)bind(component, view, R.layout.activity_k_inviter_records);
  }
}
