package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_category_goods. It has no variables, so callers fill goodsImg,
 * goodsName and icon directly.
 */
public abstract class ItemCategoryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final ImageView icon;

  /**
   * The Impl passes slots 1, 3 and 2 in that order to match these parameters, not in slot order.
   */
  protected ItemCategoryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg, FDFontTextView goodsName, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.icon = icon;
  }

  @NonNull
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_goods, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is used for layout params and is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemCategoryGoodsBinding>inflateInternal(inflater, R.layout.item_category_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_goods, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and must be attached by the caller.
    return ViewDataBinding.<ItemCategoryGoodsBinding>inflateInternal(inflater, R.layout.item_category_goods, null, false, component);
  }

  public static ItemCategoryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCategoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws unless the view came from item_category_goods.
    return (ItemCategoryGoodsBinding)bind(component, view, R.layout.item_category_goods);
  }
}
