/*
 * Gives typed access to the dialog_after_pay_help layout: eight of its views are exposed as final
 * fields, and an AfterpayHelpDialogVM is held in mVm for the layout. The inflate methods build a
 * new view tree from that layout, and the bind methods wrap one that already exists. Both return
 * the concrete subclass, which owns setVm and the updating of views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.AfterpayHelpDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogAfterPayHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout afterPayAccountLayout;

  @NonNull
  public final LinearLayout afterPayCheckoutFavourite;

  @NonNull
  public final LinearLayout afterPayCheckoutLayout;

  @NonNull
  public final ConstraintLayout afterPayLayout;

  @NonNull
  public final ImageView afterPayLogo;

  @NonNull
  public final LinearLayout afterPayPamentsLayout;

  @NonNull
  public final FDFontTextView afterPayText;

  @NonNull
  public final FDFontTextView afterPayTitle;

  @Bindable
  protected AfterpayHelpDialogVM mVm;

  /**
   * Four parameters are LinearLayouts and two are FDFontTextViews, so only the parameter order
   * keeps each field on the right view. A swap within either group would compile without error.
   */
  protected DialogAfterPayHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout afterPayAccountLayout, LinearLayout afterPayCheckoutFavourite,
      LinearLayout afterPayCheckoutLayout, ConstraintLayout afterPayLayout, ImageView afterPayLogo,
      LinearLayout afterPayPamentsLayout, FDFontTextView afterPayText,
      FDFontTextView afterPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPayAccountLayout = afterPayAccountLayout;
    this.afterPayCheckoutFavourite = afterPayCheckoutFavourite;
    this.afterPayCheckoutLayout = afterPayCheckoutLayout;
    this.afterPayLayout = afterPayLayout;
    this.afterPayLogo = afterPayLogo;
    this.afterPayPamentsLayout = afterPayPamentsLayout;
    this.afterPayText = afterPayText;
    this.afterPayTitle = afterPayTitle;
  }

  public abstract void setVm(@Nullable AfterpayHelpDialogVM vm);

  @Nullable
  public AfterpayHelpDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogAfterPayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default DataBindingComponent and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAfterPayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAfterPayHelpBinding>inflateInternal(inflater, R.layout.dialog_after_pay_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAfterPayHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAfterPayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root. Its layout parameters are
    // those the eventual parent gives it, not the ones declared in the XML.
    return ViewDataBinding.<DialogAfterPayHelpBinding>inflateInternal(inflater, R.layout.dialog_after_pay_help, null, false, component);
  }

  public static DialogAfterPayHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAfterPayHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_after_pay_help tree for the cast to be valid.
    return (DialogAfterPayHelpBinding)bind(component, view, R.layout.dialog_after_pay_help);
  }
}
