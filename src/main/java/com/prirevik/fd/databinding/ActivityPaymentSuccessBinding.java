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

public abstract class ActivityPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final FDSmartRefreshLayout srlContentContainer;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContainer,
      FDSmartRefreshLayout srlContentContainer,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.srlContentContainer = srlContentContainer;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payment_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payment_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, null, false, component);
  }

  public static ActivityPaymentSuccessBinding bind(@NonNull View view) {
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
  public static ActivityPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentSuccessBinding)bind(component, view, R.layout.activity_payment_success);
  }
}
