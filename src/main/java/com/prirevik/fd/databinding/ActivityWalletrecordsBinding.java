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
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityWalletrecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityWalletrecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityWalletrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_walletrecords, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletrecordsBinding>inflateInternal(inflater, R.layout.activity_walletrecords, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_walletrecords, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletrecordsBinding>inflateInternal(inflater, R.layout.activity_walletrecords, null, false, component);
  }

  public static ActivityWalletrecordsBinding bind(@NonNull View view) {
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
  public static ActivityWalletrecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletrecordsBinding)bind(component, view, R.layout.activity_walletrecords);
  }
}
