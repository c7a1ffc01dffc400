/*
 * Gives typed access to the out-of-stock layout's flag image, notice text and continue-shopping
 * text. The binding is created by inflating that layout or by binding an existing view. No
 * variables are declared, so images, text and click handling for these views are set by callers
 * through the fields. Overloads without a component fill in DataBindingUtil's default component
 * and forward to the overloads that use the layout id.
 */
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

public abstract class ItemGoodsDetailOutOfStockBinding extends ViewDataBinding {
  /**
   * Exposed as a field so callers can attach their own handling. This class sets no listener on
   * it.
   */
  @NonNull
  public final FDFontTextView outOfStockContinueShoppingTv;

  @NonNull
  public final ImageView outOfStockFlagIv;

  @NonNull
  public final FDFontTextView outOfStockNoticeTv;

  /**
   * The subclass resolves all three views before calling this constructor. It passes 0 local
   * fields because nothing is observed.
   */
  protected ItemGoodsDetailOutOfStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView outOfStockContinueShoppingTv, ImageView outOfStockFlagIv,
      FDFontTextView outOfStockNoticeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outOfStockContinueShoppingTv = outOfStockContinueShoppingTv;
    this.outOfStockFlagIv = outOfStockFlagIv;
    this.outOfStockNoticeTv = outOfStockNoticeTv;
  }

  @NonNull
  public static ItemGoodsDetailOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemGoodsDetailOutOfStockBinding>inflateInternal(inflater, R.layout.item_goods_detail_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemGoodsDetailOutOfStockBinding>inflateInternal(inflater, R.layout.item_goods_detail_out_of_stock, null, false, component);
  }

  public static ItemGoodsDetailOutOfStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailOutOfStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view using this layout's id and narrows the result to this
    // type.
    return (ItemGoodsDetailOutOfStockBinding)bind(component, view, R.layout.item_goods_detail_out_of_stock);
  }
}
