/*
 * Declares the typed handle for the item_wishlist_empty layout: six public views, a bindable Goods
 * held in mModule, and inflate and bind helpers that hand the layout id to the data-binding
 * library. Callers pass the Goods through setModule, which a concrete subclass must implement, and
 * read it back with getModule. The static helpers differ only in whether a parent, an attach flag
 * or a component is supplied.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemWishlistEmptyBinding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivGoodsAddToCart;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final TextView tvDiscountLabel;

  @Bindable
  protected Goods mModule;

  /**
   * The six views are fixed at construction, and _localFieldCount tells the base class how many
   * observables a subclass may register.
   */
  protected ItemWishlistEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerView, ImageView goodsImg, ImageView ivAdBrandMark, ImageView ivGoodsAddToCart,
      FDFontTextView shopPrice, TextView tvDiscountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.shopPrice = shopPrice;
    this.tvDiscountLabel = tvDiscountLabel;
  }

  /**
   * Abstract: how a new Goods reaches the views is left to the subclass, and the annotation allows
   * null.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  @NonNull
  public static ItemWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_wishlist_empty under root and attaches it only when attachToRoot is true; the
    // component can be null.
    return ViewDataBinding.<ItemWishlistEmptyBinding>inflateInternal(inflater, R.layout.item_wishlist_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistEmptyBinding>inflateInternal(inflater, R.layout.item_wishlist_empty, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_wishlist_empty, using the default component.
   */
  public static ItemWishlistEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWishlistEmptyBinding)bind(component, view, R.layout.item_wishlist_empty);
  }
}
