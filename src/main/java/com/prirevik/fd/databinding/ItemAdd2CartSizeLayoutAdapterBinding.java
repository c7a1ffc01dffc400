/*
 * Exposes the single FDFontTextView of the item_add_2_cart_size_layout_adapter layout as ftvSize.
 * The overloads that take a component call ViewDataBinding.inflateInternal with this layout id,
 * and the shorter ones supply DataBindingUtil's default component. The bind methods wrap a view
 * that is already inflated. Each route returns the concrete subclass, and its constructor passes
 * the layout's root view in as ftvSize.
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

public abstract class ItemAdd2CartSizeLayoutAdapterBinding extends ViewDataBinding {
  /**
   * Never reassigned after construction. In this layout it is the root view itself, not a child of
   * the root.
   */
  @NonNull
  public final FDFontTextView ftvSize;

  protected ItemAdd2CartSizeLayoutAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvSize = ftvSize;
  }

  @NonNull
  public static ItemAdd2CartSizeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartSizeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already added to root. When it is
    // false, the caller must add it.
    return ViewDataBinding.<ItemAdd2CartSizeLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_add_2_cart_size_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdd2CartSizeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartSizeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdd2CartSizeLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_add_2_cart_size_layout_adapter, null, false, component);
  }

  public static ItemAdd2CartSizeLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdd2CartSizeLayoutAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding class for this view.
    return (ItemAdd2CartSizeLayoutAdapterBinding)bind(component, view, R.layout.item_add_2_cart_size_layout_adapter);
  }
}
