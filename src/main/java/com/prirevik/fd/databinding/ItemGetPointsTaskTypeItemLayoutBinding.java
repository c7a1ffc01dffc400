package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PointsListResultData;
import com.prirevik.fd.module.rewards.MyRewardsActivity;

public abstract class ItemGetPointsTaskTypeItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected PointsListResultData mData;

  @Bindable
  protected MyRewardsActivity.ClickProxy mClick;

  protected ItemGetPointsTaskTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PointsListResultData data);

  @Nullable
  public PointsListResultData getData() {
    return mData;
  }

  public abstract void setClick(@Nullable MyRewardsActivity.ClickProxy click);

  @Nullable
  public MyRewardsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemGetPointsTaskTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_get_points_task_type_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGetPointsTaskTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGetPointsTaskTypeItemLayoutBinding>inflateInternal(inflater, R.layout.item_get_points_task_type_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetPointsTaskTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_get_points_task_type_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGetPointsTaskTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGetPointsTaskTypeItemLayoutBinding>inflateInternal(inflater, R.layout.item_get_points_task_type_item_layout, null, false, component);
  }

  public static ItemGetPointsTaskTypeItemLayoutBinding bind(@NonNull View view) {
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
  public static ItemGetPointsTaskTypeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGetPointsTaskTypeItemLayoutBinding)bind(component, view, R.layout.item_get_points_task_type_item_layout);
  }
}
