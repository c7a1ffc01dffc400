package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;

public abstract class ItemDialogAddressVerifyOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView address;

  @NonNull
  public final FDFontTextView country;

  @NonNull
  public final FDFontTextView name;

  @NonNull
  public final FDImageView optional;

  @NonNull
  public final FDFontTextView phone;

  @NonNull
  public final FDFontTextView street;

  @NonNull
  public final FDFontTextView title;

  @Bindable
  protected AddressVerifyContentVM mVm;

  protected ItemDialogAddressVerifyOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView address,
      FDFontTextView country,
      FDFontTextView name,
      FDImageView optional,
      FDFontTextView phone,
      FDFontTextView street,
      FDFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.country = country;
    this.name = name;
    this.optional = optional;
    this.phone = phone;
    this.street = street;
    this.title = title;
  }

  public abstract void setVm(@Nullable AddressVerifyContentVM vm);

  @Nullable
  public AddressVerifyContentVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDialogAddressVerifyOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_address_verify_option_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogAddressVerifyOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogAddressVerifyOptionLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_address_verify_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogAddressVerifyOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_address_verify_option_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogAddressVerifyOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogAddressVerifyOptionLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_address_verify_option_layout, null, false, component);
  }

  public static ItemDialogAddressVerifyOptionLayoutBinding bind(@NonNull View view) {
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
  public static ItemDialogAddressVerifyOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogAddressVerifyOptionLayoutBinding)bind(component, view, R.layout.item_dialog_address_verify_option_layout);
  }
}
