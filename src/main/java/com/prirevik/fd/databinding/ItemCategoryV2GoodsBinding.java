/*
 * Typed handle for the item_category_v2_goods layout. It exposes the goodsSortImg image, the
 * goodsSortName text and the llCategoryItemParent container, and holds the bound
 * CategoryChildBean. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, which lets the library build the matching subclass that implements
 * setModule.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CategoryChildBean;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCategoryV2GoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsSortImg;

  @NonNull
  public final FDFontTextView goodsSortName;

  @NonNull
  public final LinearLayout llCategoryItemParent;

  /**
   * Null until setModule stores an item. getModule returns it unchanged.
   */
  @Bindable
  protected CategoryChildBean mModule;

  protected ItemCategoryV2GoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsSortImg, FDFontTextView goodsSortName, LinearLayout llCategoryItemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsSortImg = goodsSortImg;
    this.goodsSortName = goodsSortName;
    this.llCategoryItemParent = llCategoryItemParent;
  }

  public abstract void setModule(@Nullable CategoryChildBean module);

  @Nullable
  public CategoryChildBean getModule() {
    return mModule;
  }

  @NonNull
  public static ItemCategoryV2GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. With false, root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryV2GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryV2GoodsBinding>inflateInternal(inflater, R.layout.item_category_v2_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryV2GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryV2GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryV2GoodsBinding>inflateInternal(inflater, R.layout.item_category_v2_goods, null, false, component);
  }

  /**
   * Takes a view already inflated from item_category_v2_goods. The layout id selects the binding
   * class to cast to.
   */
  public static ItemCategoryV2GoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryV2GoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryV2GoodsBinding)bind(component, view, R.layout.item_category_v2_goods);
  }
}
