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

public abstract class ItemHomeTabBestSellingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final ViewPager vpContent;

  protected ItemHomeTabBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabContainer,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ItemHomeTabBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_tab_best_selling, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeTabBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTabBestSellingBinding>inflateInternal(inflater, R.layout.item_home_tab_best_selling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTabBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_tab_best_selling, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeTabBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTabBestSellingBinding>inflateInternal(inflater, R.layout.item_home_tab_best_selling, null, false, component);
  }

  public static ItemHomeTabBestSellingBinding bind(@NonNull View view) {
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
  public static ItemHomeTabBestSellingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTabBestSellingBinding)bind(component, view, R.layout.item_home_tab_best_selling);
  }
}
