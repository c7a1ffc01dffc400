/*
 * Declares the view handles and factory methods for the item_goods_detail_delivery layout. A
 * subclass fills the seven final view fields through the constructor, and the static inflate and
 * bind overloads create or attach a binding for that layout. The overloads without a component
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those call the
 * ViewDataBinding helpers with this layout id and cast the result to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView descriptionTitle;

  @NonNull
  public final FDFontTextView ftvDescrition;

  @NonNull
  public final FDFontTextView ftvEstimatedDay;

  @NonNull
  public final FDFontTextView ftvProcessingDays;

  @NonNull
  public final FDFontTextView ftvShippingDays;

  @NonNull
  public final LinearLayout llDeliveryDetail;

  @NonNull
  public final LinearLayout llViewMore;

  protected ItemGoodsDetailDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView descriptionTitle, FDFontTextView ftvDescrition, FDFontTextView ftvEstimatedDay,
      FDFontTextView ftvProcessingDays, FDFontTextView ftvShippingDays, LinearLayout llDeliveryDetail,
      LinearLayout llViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTitle = descriptionTitle;
    this.ftvDescrition = ftvDescrition;
    this.ftvEstimatedDay = ftvEstimatedDay;
    this.ftvProcessingDays = ftvProcessingDays;
    this.ftvShippingDays = ftvShippingDays;
    this.llDeliveryDetail = llDeliveryDetail;
    this.llViewMore = llViewMore;
  }

  @NonNull
  public static ItemGoodsDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGoodsDetailDeliveryBinding)inflateInternal(inflater, R.layout.item_goods_detail_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view itself.
    return (ItemGoodsDetailDeliveryBinding)inflateInternal(inflater, R.layout.item_goods_detail_delivery, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_goods_detail_delivery instead of inflating a new
    // one.
    return (ItemGoodsDetailDeliveryBinding)bind(component, view, R.layout.item_goods_detail_delivery);
  }
}
