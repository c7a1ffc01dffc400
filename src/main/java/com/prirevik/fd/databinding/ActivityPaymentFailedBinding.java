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

public abstract class ActivityPaymentFailedBinding extends ViewDataBinding {
  @NonNull
  public final View btnCheckOrder;

  @NonNull
  public final View btnTryagain;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView tvFailedMsg;

  protected ActivityPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCheckOrder,
      View btnTryagain,
      IncludeNativeTitleBarBinding titlebar,
      TextView tvFailedMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOrder = btnCheckOrder;
    this.btnTryagain = btnTryagain;
    this.titlebar = titlebar;
    this.tvFailedMsg = tvFailedMsg;
  }

  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payment_failed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentFailedBinding>inflateInternal(inflater, R.layout.activity_payment_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payment_failed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentFailedBinding>inflateInternal(inflater, R.layout.activity_payment_failed, null, false, component);
  }

  public static ActivityPaymentFailedBinding bind(@NonNull View view) {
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
  public static ActivityPaymentFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentFailedBinding)bind(component, view, R.layout.activity_payment_failed);
  }
}
