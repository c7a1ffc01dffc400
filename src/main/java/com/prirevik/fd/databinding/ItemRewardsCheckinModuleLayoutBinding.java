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

public abstract class ItemRewardsCheckinModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btnCheckIn;

  @NonNull
  public final RecyclerView rvCheckInInfoContainer;

  protected ItemRewardsCheckinModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCheckIn,
      RecyclerView rvCheckInInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.rvCheckInInfoContainer = rvCheckInInfoContainer;
  }

  @NonNull
  public static ItemRewardsCheckinModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rewards_checkin_module_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRewardsCheckinModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsCheckinModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_checkin_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsCheckinModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rewards_checkin_module_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRewardsCheckinModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsCheckinModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_checkin_module_layout, null, false, component);
  }

  public static ItemRewardsCheckinModuleLayoutBinding bind(@NonNull View view) {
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
  public static ItemRewardsCheckinModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardsCheckinModuleLayoutBinding)bind(component, view, R.layout.item_rewards_checkin_module_layout);
  }
}
