package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.prirevik.fd.R;

public abstract class FragmentSizechartgroupV2Binding extends ViewDataBinding {
  @NonNull
  public final View cartBagLayout;

  @NonNull
  public final TextView cartCountTv;

  @NonNull
  public final View goBackIv;

  @NonNull
  public final View titleBarLayout;

  @NonNull
  public final TabLayout tlTab;

  protected FragmentSizechartgroupV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View cartBagLayout,
      TextView cartCountTv,
      View goBackIv,
      View titleBarLayout,
      TabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBagLayout = cartBagLayout;
    this.cartCountTv = cartCountTv;
    this.goBackIv = goBackIv;
    this.titleBarLayout = titleBarLayout;
    this.tlTab = tlTab;
  }

  @NonNull
  public static FragmentSizechartgroupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sizechartgroup_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSizechartgroupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSizechartgroupV2Binding>inflateInternal(inflater, R.layout.fragment_sizechartgroup_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSizechartgroupV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sizechartgroup_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSizechartgroupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSizechartgroupV2Binding>inflateInternal(inflater, R.layout.fragment_sizechartgroup_v2, null, false, component);
  }

  public static FragmentSizechartgroupV2Binding bind(@NonNull View view) {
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
  public static FragmentSizechartgroupV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSizechartgroupV2Binding)bind(component, view, R.layout.fragment_sizechartgroup_v2);
  }
}
