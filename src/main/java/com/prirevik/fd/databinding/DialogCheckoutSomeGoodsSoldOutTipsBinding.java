/*
 * Declares the typed view references and the view-model slot for the sold-out tips dialog, and
 * leaves setVm to a subclass. Every static inflate and bind method ends in inflateInternal or the
 * parent bind with R.layout.dialog_checkout_some_goods_sold_out_tips. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM;

public abstract class DialogCheckoutSomeGoodsSoldOutTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReturnToCart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model that getVm returns as is; it stays null until a subclass's setVm assigns
   * it.
   */
  @Bindable
  protected CheckoutSomeGoodsSoldOutVM mVm;

  /**
   * Subclasses pass views already cast from their bindings array, and the parameter order fixes
   * which view lands in which field.
   */
  protected DialogCheckoutSomeGoodsSoldOutTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, ImageView ivClose, TextView tvContent,
      TextView tvReturnToCart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvReturnToCart = tvReturnToCart;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CheckoutSomeGoodsSoldOutVM vm);

  @Nullable
  public CheckoutSomeGoodsSoldOutVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCheckoutSomeGoodsSoldOutTipsBinding>inflateInternal(inflater, R.layout.dialog_checkout_some_goods_sold_out_tips, null, false, component);
  }

  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<DialogCheckoutSomeGoodsSoldOutTipsBinding>inflateInternal(inflater, R.layout.dialog_checkout_some_goods_sold_out_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the parent bind which binding to build, so the cast holds only for views
    // inflated from this layout.
    return (DialogCheckoutSomeGoodsSoldOutTipsBinding)bind(component, view, R.layout.dialog_checkout_some_goods_sold_out_tips);
  }
}
