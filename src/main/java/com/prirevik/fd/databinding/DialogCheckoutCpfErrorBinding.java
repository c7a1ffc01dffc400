/*
 * Abstract binding for the dialog_checkout_cpf_error layout. It exposes the pay button, the
 * editable field, the close icon and three text views, together with one bindable
 * CheckoutCpfErrorVM variable. The static inflate and bind methods delegate to ViewDataBinding
 * with R.layout.dialog_checkout_cpf_error, which creates the concrete subclass. That subclass
 * passes the views into the protected constructor and implements setVm. getVm returns the stored
 * model without causing any rebind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM;

public abstract class DialogCheckoutCpfErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  /**
   * Only the reference to the input field is kept here, so reading or watching its text happens in
   * whatever code uses this binding.
   */
  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textCpfError;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a model is stored through setVm.
   */
  @Bindable
  protected CheckoutCpfErrorVM mVm;

  /**
   * Parameter order must match the order in which the concrete subclass casts and passes its
   * views.
   */
  protected DialogCheckoutCpfErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, AppCompatEditText editContent, ImageView ivClose,
      TextView textCpfError, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.editContent = editContent;
    this.ivClose = ivClose;
    this.textCpfError = textCpfError;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete binding returned by inflate or bind decides how the model is stored and
   * applied.
   */
  public abstract void setVm(@Nullable CheckoutCpfErrorVM vm);

  @Nullable
  public CheckoutCpfErrorVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCheckoutCpfErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed,
    // then defers to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCheckoutCpfErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated views.
    return ViewDataBinding.<DialogCheckoutCpfErrorBinding>inflateInternal(inflater, R.layout.dialog_checkout_cpf_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckoutCpfErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCheckoutCpfErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view is returned detached and without layout parameters
    // derived from a parent.
    return ViewDataBinding.<DialogCheckoutCpfErrorBinding>inflateInternal(inflater, R.layout.dialog_checkout_cpf_error, null, false, component);
  }

  public static DialogCheckoutCpfErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCheckoutCpfErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of a dialog_checkout_cpf_error hierarchy. The layout id
    // selects the concrete class that makes the cast valid.
    return (DialogCheckoutCpfErrorBinding)bind(component, view, R.layout.dialog_checkout_cpf_error);
  }
}
