/*
 * Binds the item_week_push_goods layout to typed references for its nine views, so callers reach
 * them without looking them up by id. Every static factory passes this layout's resource id to the
 * data binding library. The library returns a concrete subclass, which resolves each view and
 * fills these final fields once through the protected constructor. The binding declares no
 * variables, so it only exposes views and carries no data into the layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemWeekPushGoodsBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvDiscountLabel;

  @NonNull
  public final RecyclerView weekPushItemColorList;

  @NonNull
  public final RtlImageView weekPushItemImage;

  @NonNull
  public final ImageView weekPushItemImageCart;

  @NonNull
  public final RelativeLayout weekPushItemImageLayout;

  @NonNull
  public final ImageView weekPushItemImageMore;

  @NonNull
  public final ConstraintLayout weekPushItemLayout;

  @NonNull
  public final FDFontTextView weekPushItemMarketPrice;

  @NonNull
  public final FDFontTextView weekPushItemShopPrice;

  /**
   * Stores views the subclass has already resolved from one inflated tree. Each field is final and
   * assigned only here, so the references stay fixed for the life of the binding.
   */
  protected ItemWeekPushGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvDiscountLabel, RecyclerView weekPushItemColorList,
      RtlImageView weekPushItemImage, ImageView weekPushItemImageCart,
      RelativeLayout weekPushItemImageLayout, ImageView weekPushItemImageMore,
      ConstraintLayout weekPushItemLayout, FDFontTextView weekPushItemMarketPrice,
      FDFontTextView weekPushItemShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscountLabel = tvDiscountLabel;
    this.weekPushItemColorList = weekPushItemColorList;
    this.weekPushItemImage = weekPushItemImage;
    this.weekPushItemImageCart = weekPushItemImageCart;
    this.weekPushItemImageLayout = weekPushItemImageLayout;
    this.weekPushItemImageMore = weekPushItemImageMore;
    this.weekPushItemLayout = weekPushItemLayout;
    this.weekPushItemMarketPrice = weekPushItemMarketPrice;
    this.weekPushItemShopPrice = weekPushItemShopPrice;
  }

  /**
   * Uses the default component held by DataBindingUtil, so most callers need not pass one. With
   * attachToRoot false, the parent only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemWeekPushGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekPushGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekPushGoodsBinding>inflateInternal(inflater, R.layout.item_week_push_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static ItemWeekPushGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekPushGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekPushGoodsBinding>inflateInternal(inflater, R.layout.item_week_push_goods, null, false, component);
  }

  /**
   * Builds the binding over an existing view tree instead of inflating a new one.
   */
  public static ItemWeekPushGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekPushGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result for this layout id to this type.
    return (ItemWeekPushGoodsBinding)bind(component, view, R.layout.item_week_push_goods);
  }
}
