/*
 * Abstract base binding for item_dialog_address_verify_top_layout that holds the
 * AddressVerifyTopVM variable and offers static inflate and bind factories, all resolving to that
 * one layout, while setVm and the view updates are left to a subclass.
 */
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
import com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyTopVM;

public abstract class ItemDialogAddressVerifyTopLayoutBinding extends ViewDataBinding {
  @Bindable
  protected AddressVerifyTopVM mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers;
   * ItemDialogAddressVerifyTopLayoutBindingImpl passes 1.
   */
  protected ItemDialogAddressVerifyTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AddressVerifyTopVM vm);

  public AddressVerifyTopVM getVm() {
    return mVm;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
   * the deprecated overloads that take one.
   */
  @NonNull
  public static ItemDialogAddressVerifyTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAddressVerifyTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDialogAddressVerifyTopLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_address_verify_top_layout, root, attachToRoot, component);
  }

  /**
   * This form passes a null parent and false, so the root view is not attached to any parent.
   */
  @NonNull
  public static ItemDialogAddressVerifyTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAddressVerifyTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDialogAddressVerifyTopLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_address_verify_top_layout, null, false, component);
  }

  /**
   * bind wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemDialogAddressVerifyTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAddressVerifyTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogAddressVerifyTopLayoutBinding)bind(component, view, R.layout.item_dialog_address_verify_top_layout);
  }
}
