/*
 * Declares the binding for a filter header item whose only exposed view is the count text field;
 * it has no bindable variables. inflate creates the views from
 * item_common_products_filter_head_layout_adapter, and bind wraps views already inflated from it.
 * The shorter overloads supply DataBindingUtil's default component and delegate to the deprecated
 * forms that take an explicit component.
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

public abstract class ItemCommonProductsFilterHeadLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvCount;

  /**
   * Calls the base constructor first, then keeps the count view, which never changes afterwards.
   */
  protected ItemCommonProductsFilterHeadLayoutAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemCommonProductsFilterHeadLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsFilterHeadLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated header to root; false only borrows root for layout
    // params.
    return ViewDataBinding.<ItemCommonProductsFilterHeadLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_filter_head_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsFilterHeadLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsFilterHeadLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ItemCommonProductsFilterHeadLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_filter_head_layout_adapter, null, false, component);
  }

  public static ItemCommonProductsFilterHeadLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsFilterHeadLayoutAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from
    // item_common_products_filter_head_layout_adapter.
    return (ItemCommonProductsFilterHeadLayoutAdapterBinding)bind(component, view, R.layout.item_common_products_filter_head_layout_adapter);
  }
}
