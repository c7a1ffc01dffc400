/*
 * Typed access to the item_promotion_detail_v4 layout, which exposes a single RecyclerView under
 * the same field name as the non-v4 binding. The static inflate methods create the layout and bind
 * wraps an existing view. Either way the library resolves the concrete subclass for this layout,
 * and that subclass hands the list view to the constructor.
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

public abstract class ItemPromotionDetailV4Binding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found in the inflated layout.
   */
  @NonNull
  public final RecyclerView rvPromotionDetail;

  protected ItemPromotionDetailV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPromotionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPromotionDetail = rvPromotionDetail;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which may be null. When
   * attachToRoot is false, root is used only to build layout params.
   */
  @NonNull
  public static ItemPromotionDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDetailV4Binding>inflateInternal(inflater, R.layout.item_promotion_detail_v4, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static ItemPromotionDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDetailV4Binding>inflateInternal(inflater, R.layout.item_promotion_detail_v4, null, false, component);
  }

  /**
   * Only a view inflated from item_promotion_detail_v4 maps to this binding type.
   */
  public static ItemPromotionDetailV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionDetailV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionDetailV4Binding)bind(component, view, R.layout.item_promotion_detail_v4);
  }
}
