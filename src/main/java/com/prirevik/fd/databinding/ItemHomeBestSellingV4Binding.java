/*
 * Declares the typed handle for the fourth best-selling item layout: five view references, three
 * bindable variables (the Goods module, a click listener and the position) with getters, and
 * static inflate and bind helpers. Each setter is abstract, so a subclass decides how setting a
 * variable marks the binding dirty and rebinds. The base class only stores the views passed to its
 * constructor. The overloads without a component pass the default DataBindingComponent to the
 * deprecated overloads, which use R.layout.item_home_best_selling_v4.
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

public abstract class ItemHomeBestSellingV4Binding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Protected so that subclass setters can assign it; getModule returns whatever was last stored,
   * which is null before any set.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected BaseAdapter.ClickListener mClickEvent;

  @Bindable
  protected Integer mPosition;

  /**
   * Views arrive already located by the subclass, in the order containerView, goodsImg,
   * ivAdBrandMark, marketPrice, shopPrice.
   */
  protected ItemHomeBestSellingV4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerView, ImageView goodsImg, ImageView ivAdBrandMark,
      FDFontTextView marketPrice, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClickEvent(@Nullable BaseAdapter.ClickListener clickEvent);

  @Nullable
  public BaseAdapter.ClickListener getClickEvent() {
    return mClickEvent;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeBestSellingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false lets the layout params come from the parent without adding
    // the view to it.
    return ViewDataBinding.<ItemHomeBestSellingV4Binding>inflateInternal(inflater, R.layout.item_home_best_selling_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingV4Binding>inflateInternal(inflater, R.layout.item_home_best_selling_v4, null, false, component);
  }

  public static ItemHomeBestSellingV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBestSellingV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from the v4 item layout.
    return (ItemHomeBestSellingV4Binding)bind(component, view, R.layout.item_home_best_selling_v4);
  }
}
