/*
 * Typed handle for the item_category_shoes_layout layout. It exposes five views, holds a Goods
 * item and a BaseAdapter.ClickListener as bindable properties, and offers static factories. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * which lets the data binding library build the matching subclass. That subclass implements the
 * abstract setters so that a new value marks its dirty bits and schedules a rebind.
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

public abstract class ItemCategoryShoesLayoutBinding extends ViewDataBinding {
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
   * Set through setModule in the subclass. getModule returns it unchanged, so it stays null until
   * a Goods is bound.
   */
  @Bindable
  protected Goods mModule;

  /**
   * The subclass reads this listener when the root view is tapped, not during a rebind.
   */
  @Bindable
  protected BaseAdapter.ClickListener mClick;

  protected ItemCategoryShoesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exclusiveFlagImg, ImageView flashSaleFlagIv,
      ImageView goodsImg, FDFontTextView goodsName, FDFontTextView marketPrice) {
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
   * attachToRoot true adds the inflated view to root. With false, root only supplies layout
   * params, as with LayoutInflater.
   */
  @NonNull
  public static ItemCategoryShoesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryShoesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryShoesLayoutBinding>inflateInternal(inflater, R.layout.item_category_shoes_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemCategoryShoesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryShoesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryShoesLayoutBinding>inflateInternal(inflater, R.layout.item_category_shoes_layout, null, false, component);
  }

  /**
   * Takes a view already inflated from item_category_shoes_layout. The layout id lets the library
   * pick and cast the matching binding class.
   */
  public static ItemCategoryShoesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryShoesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryShoesLayoutBinding)bind(component, view, R.layout.item_category_shoes_layout);
  }
}
