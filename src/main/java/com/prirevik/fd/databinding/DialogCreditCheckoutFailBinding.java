package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.payment.credit.v2.CreditCheckoutFailVm;

public abstract class DialogCreditCheckoutFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView failContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChangePaymentMethod;

  /**
   * Read by the change-method and close clicks when they fire; may be null.
   */
  @Bindable
  protected CreditCheckoutFailVm mVm;

  protected DialogCreditCheckoutFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView failContent, ImageView ivClose, TextView tvChangePaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failContent = failContent;
    this.ivClose = ivClose;
    this.tvChangePaymentMethod = tvChangePaymentMethod;
  }

  public abstract void setVm(@Nullable CreditCheckoutFailVm vm);

  @Nullable
  public CreditCheckoutFailVm getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCreditCheckoutFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_credit_checkout_fail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCreditCheckoutFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreditCheckoutFailBinding>inflateInternal(inflater, R.layout.dialog_credit_checkout_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreditCheckoutFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_credit_checkout_fail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCreditCheckoutFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreditCheckoutFailBinding>inflateInternal(inflater, R.layout.dialog_credit_checkout_fail, null, false, component);
  }

  public static DialogCreditCheckoutFailBinding bind(@NonNull View view) {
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
  public static DialogCreditCheckoutFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreditCheckoutFailBinding)bind(component, view, R.layout.dialog_credit_checkout_fail);
  }
}
