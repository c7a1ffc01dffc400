/*
 * Holds typed references to the goods detail items layout: its RecyclerView and the binding of its
 * included title bar. It declares no bindable variable. The inflate overloads build
 * R.layout.activity_order_goods_detail_items and the bind overloads wrap an already inflated root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ActivityOrderGoodsDetailItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsDetailItemsRv;

  /**
   * Binding of the included title bar layout, not a view. The subclass reads it from slot 1 of its
   * mapped bindings and registers it as a contained binding.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  /**
   * Called by the subclass with the list and title bar taken from its mapped bindings. Both are
   * stored only after the base constructor has run.
   */
  protected ActivityOrderGoodsDetailItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodsDetailItemsRv,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDetailItemsRv = goodsDetailItemsRv;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityOrderGoodsDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_goods_detail_items and returns it already typed to this class.
    return ViewDataBinding.<ActivityOrderGoodsDetailItemsBinding>inflateInternal(inflater, R.layout.activity_order_goods_detail_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderGoodsDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGoodsDetailItemsBinding>inflateInternal(inflater, R.layout.activity_order_goods_detail_items, null, false, component);
  }

  @NonNull
  public static ActivityOrderGoodsDetailItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsDetailItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding is found for the view, so the view must be the root of an
    // activity_order_goods_detail_items layout.
    return (ActivityOrderGoodsDetailItemsBinding)bind(component, view, R.layout.activity_order_goods_detail_items);
  }
}
