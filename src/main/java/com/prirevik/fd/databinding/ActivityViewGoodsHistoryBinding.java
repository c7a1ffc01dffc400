package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityViewGoodsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View clContainer;

  @NonNull
  public final View emptyFragment;

  @NonNull
  public final View flContainer;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityViewGoodsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clContainer,
      View emptyFragment,
      View flContainer,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.emptyFragment = emptyFragment;
    this.flContainer = flContainer;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityViewGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_goods_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewGoodsHistoryBinding>inflateInternal(inflater, R.layout.activity_view_goods_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_goods_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewGoodsHistoryBinding>inflateInternal(inflater, R.layout.activity_view_goods_history, null, false, component);
  }

  public static ActivityViewGoodsHistoryBinding bind(@NonNull View view) {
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
  public static ActivityViewGoodsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewGoodsHistoryBinding)bind(component, view, R.layout.activity_view_goods_history);
  }
}
