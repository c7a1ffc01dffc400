package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityWalletdrawBinding extends ViewDataBinding {
  @NonNull
  public final View btnWithdraw;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWallet;

  protected ActivityWalletdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnWithdraw,
      IncludeNativeTitleBarBinding titlebar,
      TextView tvTips,
      TextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.titlebar = titlebar;
    this.tvTips = tvTips;
    this.tvWallet = tvWallet;
  }

  @NonNull
  public static ActivityWalletdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_walletdraw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletdrawBinding>inflateInternal(inflater, R.layout.activity_walletdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_walletdraw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletdrawBinding>inflateInternal(inflater, R.layout.activity_walletdraw, null, false, component);
  }

  public static ActivityWalletdrawBinding bind(@NonNull View view) {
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
  public static ActivityWalletdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletdrawBinding)bind(component, view, R.layout.activity_walletdraw);
  }
}
