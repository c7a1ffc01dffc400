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
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftVM;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityFreeGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  @Bindable
  protected FreeGiftVM mVm;

  protected ActivityFreeGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDSmartRefreshLayout refreshLayout,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable FreeGiftVM vm);

  @Nullable
  public FreeGiftVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_free_gift_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.activity_free_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_free_gift_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.activity_free_gift_layout, null, false, component);
  }

  public static ActivityFreeGiftLayoutBinding bind(@NonNull View view) {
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
  public static ActivityFreeGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreeGiftLayoutBinding)bind(component, view, R.layout.activity_free_gift_layout);
  }
}
