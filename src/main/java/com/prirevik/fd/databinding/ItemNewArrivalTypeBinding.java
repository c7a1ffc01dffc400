/*
 * Gives typed access to the views of the new-arrival goods item layout: five views are final
 * fields, and two bindable variables, a Goods record and a click listener, are kept for the
 * subclass to push into those views. Every static factory ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.item_new_arrival_type, so the returned object is always tied
 * to that layout. Setters are abstract, and getters return the stored value without reading any
 * view.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemNewArrivalTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exclusiveFlagImg;

  @NonNull
  public final ImageView flashSaleFlagIv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final FDFontTextView marketPrice;

  /**
   * Last value given to setModule, and null until one is set; the subclass setter writes it before
   * it schedules a rebind.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * Takes views already found in the inflated hierarchy; _localFieldCount sizes the base class
   * table of observed fields.
   */
  protected ItemNewArrivalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exclusiveFlagImg, ImageView flashSaleFlagIv, ImageView goodsImg,
      FDFontTextView goodsName, FDFontTextView marketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exclusiveFlagImg = exclusiveFlagImg;
    this.flashSaleFlagIv = flashSaleFlagIv;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.marketPrice = marketPrice;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component; with attachToRoot false, root only provides layout
   * params for the inflated row.
   */
  @NonNull
  public static ItemNewArrivalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewArrivalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewArrivalTypeBinding>inflateInternal(inflater, R.layout.item_new_arrival_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until it is added to
   * one.
   */
  @NonNull
  public static ItemNewArrivalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewArrivalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewArrivalTypeBinding>inflateInternal(inflater, R.layout.item_new_arrival_type, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form needs a view that was
   * inflated from item_new_arrival_type.
   */
  public static ItemNewArrivalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewArrivalTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewArrivalTypeBinding)bind(component, view, R.layout.item_new_arrival_type);
  }
}
