package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityWireTransferConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup llBankInfoContainer;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final View tvScreenShotButton;

  protected ActivityWireTransferConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup llBankInfoContainer,
      IncludeNativeTitleBarBinding titlebar,
      View tvScreenShotButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBankInfoContainer = llBankInfoContainer;
    this.titlebar = titlebar;
    this.tvScreenShotButton = tvScreenShotButton;
  }

  @NonNull
  public static ActivityWireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wire_transfer_confirmation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWireTransferConfirmationBinding>inflateInternal(inflater, R.layout.activity_wire_transfer_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wire_transfer_confirmation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWireTransferConfirmationBinding>inflateInternal(inflater, R.layout.activity_wire_transfer_confirmation, null, false, component);
  }

  public static ActivityWireTransferConfirmationBinding bind(@NonNull View view) {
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
  public static ActivityWireTransferConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWireTransferConfirmationBinding)bind(component, view, R.layout.activity_wire_transfer_confirmation);
  }
}
