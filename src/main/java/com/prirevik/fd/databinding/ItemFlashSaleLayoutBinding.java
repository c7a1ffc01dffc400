/*
 * Gives typed access to the item_flash_sale_layout item: nine views and two bindable values, a
 * Goods module and a BaseAdapter click listener. The getters read protected fields, while the
 * setters are abstract, so the concrete binding decides how a new value is stored and rebound.
 * Inflate overloads go through inflateInternal with this layout's ID, and bind overloads go
 * through ViewDataBinding.bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemFlashSaleLayoutBinding extends ViewDataBinding {
  /**
   * Bindable so the layout's expressions can use it. It stays null until setClick is called.
   */
  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * The goods item shown by this row. It is null before setModule runs, so layout expressions
   * reading it must handle null.
   */
  @Bindable
  protected Goods mModule;

  @NonNull
  public final ImageView add2cartImg;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final FDFontTextView goodsOffTextview;

  /**
   * Exposed under its layout ID as it stands.
   */
  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView percentageTextview;

  /**
   * Exposed as a plain ProgressBar. Its value comes from the layout or the caller, not from this
   * class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Nine views in field-name order. The subclass must pass each in the matching position, since
   * they go straight into final fields.
   */
  protected ItemFlashSaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add2cartImg, ImageView goodsImg, FDFontTextView goodsName,
      FDFontTextView goodsOffTextview, LinearLayout l1, FDFontTextView marketPrice,
      FDFontTextView percentageTextview, ProgressBar progressBar, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartImg = add2cartImg;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsOffTextview = goodsOffTextview;
    this.l1 = l1;
    this.marketPrice = marketPrice;
    this.percentageTextview = percentageTextview;
    this.progressBar = progressBar;
    this.shopPrice = shopPrice;
  }

  /**
   * Abstract so the concrete binding can store the listener and schedule a rebind in one step.
   */
  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    // Returns the last stored listener without any sync, so a value set on another thread may not
    // show yet.
    return mClick;
  }

  @Nullable
  public Goods getModule() {
    // Returns whatever setModule last stored, or null if it was never called.
    return mModule;
  }

  /**
   * A new value takes effect only after the concrete binding's rebind pass runs.
   */
  public abstract void setModule(@Nullable Goods module);

  @NonNull
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root gives layout parameters even when the view is not
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_flash_sale_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding subclass that matches item_flash_sale_layout.
    return ViewDataBinding.<ItemFlashSaleLayoutBinding>inflateInternal(inflater, R.layout.item_flash_sale_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_flash_sale_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the XML layout parameters are not resolved until the view
    // is added somewhere.
    return ViewDataBinding.<ItemFlashSaleLayoutBinding>inflateInternal(inflater, R.layout.item_flash_sale_layout, null, false, component);
  }

  @NonNull
  public static ItemFlashSaleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemFlashSaleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_flash_sale_layout.
    return (ItemFlashSaleLayoutBinding)bind(component, view, R.layout.item_flash_sale_layout);
  }
}
