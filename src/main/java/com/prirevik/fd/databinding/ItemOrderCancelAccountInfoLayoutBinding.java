/*
 * Abstract binding for item_order_cancel_account_info_layout, which holds three pairs of
 * TextInputLayout and AppCompatEditText for account name, BIC and IBAN. Callers reach the inputs
 * and their containers through public final fields, and the layout has no bindable variables.
 * Every static inflate or bind overload resolves to inflateInternal or bind with this layout id.
 * The overloads without a component take it from DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemOrderCancelAccountInfoLayoutBinding extends ViewDataBinding {
  /**
   * Each TextInputLayout is the container whose hint the concrete binding sets; the matching
   * AppCompatEditText holds the typed value.
   */
  @NonNull
  public final TextInputLayout accountNameLayout;

  @NonNull
  public final AppCompatEditText accountNameText;

  @NonNull
  public final TextInputLayout bicLayout;

  @NonNull
  public final AppCompatEditText bicText;

  @NonNull
  public final TextInputLayout iBanLayout;

  @NonNull
  public final AppCompatEditText iBanText;

  /**
   * The concrete subclass passes each container and its edit text, which are stored as given. The
   * pairing of container to text field depends only on argument position.
   */
  protected ItemOrderCancelAccountInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout accountNameLayout, AppCompatEditText accountNameText,
      TextInputLayout bicLayout, AppCompatEditText bicText, TextInputLayout iBanLayout,
      AppCompatEditText iBanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameLayout = accountNameLayout;
    this.accountNameText = accountNameText;
    this.bicLayout = bicLayout;
    this.bicText = bicText;
    this.iBanLayout = iBanLayout;
    this.iBanText = iBanText;
  }

  @NonNull
  public static ItemOrderCancelAccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOrderCancelAccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCancelAccountInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_account_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancelAccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOrderCancelAccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<ItemOrderCancelAccountInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_account_info_layout, null, false, component);
  }

  public static ItemOrderCancelAccountInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemOrderCancelAccountInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this binding type to hold.
    return (ItemOrderCancelAccountInfoLayoutBinding)bind(component, view, R.layout.item_order_cancel_account_info_layout);
  }
}
