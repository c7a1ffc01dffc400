/*
 * Gives typed access to the address-verify dialog layout: five of its views are exposed as final
 * fields, and the AddressVerifyDialogVM the layout reads is held in mVm. Callers get an instance
 * in one of two ways: inflate builds a new view tree from R.layout.dialog_address_verify_layout,
 * and bind wraps a tree that already exists. The concrete subclass fills the fields, implements
 * setVm and pushes vm data into the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogAddressVerifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout couponContainerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final FDFontTextView tvCouponUserConfirm;

  @Bindable
  protected AddressVerifyDialogVM mVm;

  /**
   * The views arrive already found, in this parameter order. The two RelativeLayouts share a type,
   * and so do the two FDFontTextViews, so swapping either pair would still compile but would store
   * the wrong view in a field.
   */
  protected DialogAddressVerifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout couponContainerLayout, ImageView ivClose, RelativeLayout rlContainer,
      FDFontTextView title, FDFontTextView tvCouponUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContainerLayout = couponContainerLayout;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.title = title;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
  }

  public abstract void setVm(@Nullable AddressVerifyDialogVM vm);

  @Nullable
  public AddressVerifyDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogAddressVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressVerifyLayoutBinding>inflateInternal(inflater, R.layout.dialog_address_verify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the XML root are not applied to the returned
    // root view.
    return ViewDataBinding.<DialogAddressVerifyLayoutBinding>inflateInternal(inflater, R.layout.dialog_address_verify_layout, null, false, component);
  }

  public static DialogAddressVerifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressVerifyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree built from dialog_address_verify_layout for this cast to
    // hold.
    return (DialogAddressVerifyLayoutBinding)bind(component, view, R.layout.dialog_address_verify_layout);
  }
}
