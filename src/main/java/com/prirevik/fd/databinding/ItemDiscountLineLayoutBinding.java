/*
 * Declares the abstract binding for one discount goods row shown as a line. It exposes the product
 * image, name, discount, market price, shop price, a layout row and an add-to-cart image. It also
 * declares two bindable variables: the Goods item shown and the DiscountPL.DiscountClickEvent that
 * receives taps. The subclass implements the setters, and the getters return the stored values.
 * Static inflate overloads build R.layout.item_discount_line_layout, and bind overloads wrap an
 * existing view of it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.discount.DiscountPL;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemDiscountLineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add2cartImg;

  @NonNull
  public final FDFontTextView goodsNameTextview;

  @NonNull
  public final FDFontTextView goodsOffTextview;

  @NonNull
  public final ImageView googsImg;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * The row's data item; the subclass reads its plain and observable fields during each binding
   * pass, and null leaves those views bound to null values.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Read at tap time, not during binding; when it is null, taps on the row do nothing.
   */
  @Bindable
  protected DiscountPL.DiscountClickEvent mClick;

  /**
   * The view arguments are positional, so the subclass must pass them in this exact order from its
   * binding array.
   */
  protected ItemDiscountLineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView add2cartImg, FDFontTextView goodsNameTextview,
      FDFontTextView goodsOffTextview, ImageView googsImg, LinearLayout l1,
      FDFontTextView marketPrice, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartImg = add2cartImg;
    this.goodsNameTextview = goodsNameTextview;
    this.goodsOffTextview = goodsOffTextview;
    this.googsImg = googsImg;
    this.l1 = l1;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  /**
   * The implementation marks the row for a re-read of the item's values and requests a rebind.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  /**
   * The implementation stores the handler without rebinding any view.
   */
  public abstract void setClick(@Nullable DiscountPL.DiscountClickEvent click);

  @Nullable
  public DiscountPL.DiscountClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDiscountLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only supplies layout params; the caller, often a
    // list adapter, adds the root.
    return ViewDataBinding.<ItemDiscountLineLayoutBinding>inflateInternal(inflater, R.layout.item_discount_line_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDiscountLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params until it is added somewhere.
    return ViewDataBinding.<ItemDiscountLineLayoutBinding>inflateInternal(inflater, R.layout.item_discount_line_layout, null, false, component);
  }

  public static ItemDiscountLineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountLineLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_discount_line_layout.
    return (ItemDiscountLineLayoutBinding)bind(component, view, R.layout.item_discount_line_layout);
  }
}
