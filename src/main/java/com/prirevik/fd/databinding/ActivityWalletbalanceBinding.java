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

public abstract class ActivityWalletbalanceBinding extends ViewDataBinding {
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final TextView currencySymbolTv;

  @NonNull
  public final TextView etAmount;

  @NonNull
  public final TextView etEmail;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView tvAmounterror;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEmaillerror;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine3;

  protected ActivityWalletbalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnConfirm,
      TextView currencySymbolTv,
      TextView etAmount,
      TextView etEmail,
      IncludeNativeTitleBarBinding titlebar,
      TextView tvAmounterror,
      TextView tvCurrency,
      TextView tvEmaillerror,
      View vLine1,
      View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.currencySymbolTv = currencySymbolTv;
    this.etAmount = etAmount;
    this.etEmail = etEmail;
    this.titlebar = titlebar;
    this.tvAmounterror = tvAmounterror;
    this.tvCurrency = tvCurrency;
    this.tvEmaillerror = tvEmaillerror;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
  }

  @NonNull
  public static ActivityWalletbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_walletbalance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletbalanceBinding>inflateInternal(inflater, R.layout.activity_walletbalance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_walletbalance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletbalanceBinding>inflateInternal(inflater, R.layout.activity_walletbalance, null, false, component);
  }

  public static ActivityWalletbalanceBinding bind(@NonNull View view) {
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
  public static ActivityWalletbalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletbalanceBinding)bind(component, view, R.layout.activity_walletbalance);
  }
}
