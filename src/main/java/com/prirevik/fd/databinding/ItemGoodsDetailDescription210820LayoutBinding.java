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

public abstract class ItemGoodsDetailDescription210820LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final ViewPager viewpager;

  protected ItemGoodsDetailDescription210820LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabContainer,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ItemGoodsDetailDescription210820LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_description_210820_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailDescription210820LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescription210820LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_description_210820_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDescription210820LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_description_210820_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailDescription210820LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescription210820LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_description_210820_layout, null, false, component);
  }

  public static ItemGoodsDetailDescription210820LayoutBinding bind(@NonNull View view) {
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
  public static ItemGoodsDetailDescription210820LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailDescription210820LayoutBinding)bind(component, view, R.layout.item_goods_detail_description_210820_layout);
  }
}
