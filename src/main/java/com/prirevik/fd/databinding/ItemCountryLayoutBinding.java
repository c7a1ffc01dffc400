/*
 * Declares the binding for one country row, with two bindable inputs: the Country shown, and the
 * address selection view model that decides selection and receives clicks. No views are exposed as
 * fields. The setters are abstract so the subclass can raise its own dirty bits, and the getters
 * return the stored fields. The inflate and bind factories match the other bindings in this
 * package.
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
import com.prirevik.fd.db.Country;
import com.prirevik.fd.kotlin.module.address.CommonAddressSelectFragment;

@SuppressWarnings("unchecked")
public abstract class ItemCountryLayoutBinding extends ViewDataBinding {

  
  /**
   * May be null; the subclass then leaves the region text null.
   */
  @Bindable
  protected Country mData;
  /**
   * Read both when the selection mark is rendered and when a row is clicked.
   */
  @Bindable
  protected CommonAddressSelectFragment.CommonAddressSelectViewModel mVm;

  protected ItemCountryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setData(@Nullable Country data);

  @Nullable
  public Country getData() {
    return mData;
  }
  public abstract void setVm(@Nullable CommonAddressSelectFragment.CommonAddressSelectViewModel vm);

  @Nullable
  public CommonAddressSelectFragment.CommonAddressSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached only when attachToParent is true; otherwise parent only supplies layout
    // params.
    return ViewDataBinding.<ItemCountryLayoutBinding>inflateInternal(inflater, R.layout.item_country_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryLayoutBinding>inflateInternal(inflater, R.layout.item_country_layout, null, false, component);
  }

  public static ItemCountryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from item_country_layout.
    return (ItemCountryLayoutBinding)bind(component, view, R.layout.item_country_layout);
  }
}
