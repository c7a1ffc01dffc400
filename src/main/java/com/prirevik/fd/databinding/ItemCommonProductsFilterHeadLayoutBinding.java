/*
 * Declares the binding for a filter header layout with one count text field and no bindable
 * variables. Callers get it from inflate, which builds item_common_products_filter_head_layout, or
 * from bind on a view already built from that layout. The short inflate and bind overloads each
 * fill in DataBindingUtil's default component and then call the deprecated overload.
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

public abstract class ItemCommonProductsFilterHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvCount;

  /**
   * The base is constructed first, and tvCount is then assigned once.
   */
  protected ItemCommonProductsFilterHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemCommonProductsFilterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsFilterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ItemCommonProductsFilterHeadLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_filter_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsFilterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsFilterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemCommonProductsFilterHeadLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_filter_head_layout, null, false, component);
  }

  public static ItemCommonProductsFilterHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsFilterHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view from item_common_products_filter_head_layout makes this cast valid.
    return (ItemCommonProductsFilterHeadLayoutBinding)bind(component, view, R.layout.item_common_products_filter_head_layout);
  }
}
