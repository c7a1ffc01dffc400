/*
 * Gives typed access to the info row's name and value text views and to the ProductDescription the
 * row shows. An instance is made either by inflating the row layout or by attaching to a view that
 * is already inflated. Each inflate or bind overload without a component fetches DataBindingUtil's
 * default component and forwards to the overload that hands the layout id to ViewDataBinding.
 * Subclasses must implement setModule, which stores the description that getModule later returns.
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
import com.prirevik.fd.bean.ProductDescription;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailModelInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvName;

  @NonNull
  public final FDFontTextView tvValue;

  /**
   * Only setModule in the subclass marks the binding dirty, so assigning this field directly
   * leaves the text views unchanged until some other rebind happens.
   */
  @Bindable
  protected ProductDescription mModule;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields it may register.
   */
  protected ItemGoodsDetailModelInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView tvName, FDFontTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setModule(@Nullable ProductDescription module);

  @Nullable
  public ProductDescription getModule() {
    return mModule;
  }

  @NonNull
  public static ItemGoodsDetailModelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailModelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new row and the row is
    // not added to it.
    return ViewDataBinding.<ItemGoodsDetailModelInfoItemBinding>inflateInternal(inflater, R.layout.item_goods_detail_model_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailModelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailModelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view gets no parent layout parameters.
    return ViewDataBinding.<ItemGoodsDetailModelInfoItemBinding>inflateInternal(inflater, R.layout.item_goods_detail_model_info_item, null, false, component);
  }

  public static ItemGoodsDetailModelInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailModelInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout's id and narrows the returned
    // ViewDataBinding to this type.
    return (ItemGoodsDetailModelInfoItemBinding)bind(component, view, R.layout.item_goods_detail_model_info_item);
  }
}
