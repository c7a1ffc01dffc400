/*
 * Wraps the item_add_2_cart_size_layout layout and exposes its one FDFontTextView as ftvSize.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id, optionally attaching
 * the result to a parent. bind adopts a view that is already inflated. When no component is given,
 * the default from DataBindingUtil is used.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemAdd2CartSizeLayoutBinding extends ViewDataBinding {
  /**
   * Final, and filled with the root view by the concrete constructor.
   */
  @NonNull
  public final FDFontTextView ftvSize;

  protected ItemAdd2CartSizeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvSize = ftvSize;
  }

  @NonNull
  public static ItemAdd2CartSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that do not use a custom
    // component can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdd2CartSizeLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_size_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdd2CartSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ItemAdd2CartSizeLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_size_layout, null, false, component);
  }

  public static ItemAdd2CartSizeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdd2CartSizeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, because the base class returns the general ViewDataBinding type.
    return (ItemAdd2CartSizeLayoutBinding)bind(component, view, R.layout.item_add_2_cart_size_layout);
  }
}
