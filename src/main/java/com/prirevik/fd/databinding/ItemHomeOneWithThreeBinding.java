package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.banner.Banner;

public abstract class ItemHomeOneWithThreeBinding extends ViewDataBinding {
  @NonNull
  public final Banner vpHomeBannerGuide;

  @NonNull
  public final RecyclerView vpHomeCvGoods;

  protected ItemHomeOneWithThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner vpHomeBannerGuide,
      RecyclerView vpHomeCvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHomeBannerGuide = vpHomeBannerGuide;
    this.vpHomeCvGoods = vpHomeCvGoods;
  }

  @NonNull
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_one_with_three, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOneWithThreeBinding>inflateInternal(inflater, R.layout.item_home_one_with_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_one_with_three, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOneWithThreeBinding>inflateInternal(inflater, R.layout.item_home_one_with_three, null, false, component);
  }

  public static ItemHomeOneWithThreeBinding bind(@NonNull View view) {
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
  public static ItemHomeOneWithThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeOneWithThreeBinding)bind(component, view, R.layout.item_home_one_with_three);
  }
}
