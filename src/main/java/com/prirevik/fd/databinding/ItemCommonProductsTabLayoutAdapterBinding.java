/*
 * Holds the title text view and the indicator view of a tab item layout, and creates instances by
 * inflating item_common_products_tab_layout_adapter or by binding an existing view of it. The
 * layout has no bound variables, so the binding exposes only these two views. Overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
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

/**
 * Abstract so that callers see only the two view fields;
 * ItemCommonProductsTabLayoutAdapterBindingImpl does the view lookup.
 */
public abstract class ItemCommonProductsTabLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final View vIndicate;

  /**
   * Receives the views already cast by the subclass; _localFieldCount is how many observables the
   * binding may watch.
   */
  protected ItemCommonProductsTabLayoutAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView tvTitle, View vIndicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vIndicate = vIndicate;
  }

  @NonNull
  public static ItemCommonProductsTabLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params.
    return ViewDataBinding.<ItemCommonProductsTabLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_tab_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsTabLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ItemCommonProductsTabLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_tab_layout_adapter, null, false, component);
  }

  @NonNull
  public static ItemCommonProductsTabLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so view must be the root of that
    // layout.
    return (ItemCommonProductsTabLayoutAdapterBinding)bind(component, view, R.layout.item_common_products_tab_layout_adapter);
  }
}
