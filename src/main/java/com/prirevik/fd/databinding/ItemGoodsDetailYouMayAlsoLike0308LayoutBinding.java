/*
 * Declares the views and bindable variables of the item_goods_detail_you_may_also_like_0308_layout
 * layout, plus the static factories that inflate or bind it. setModule, setClickEvent and
 * setPosition are abstract, so a subclass stores them and binds the views. The getters here return
 * the protected fields as that subclass last set them. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload
 * does the work.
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

public abstract class ItemGoodsDetailYouMayAlsoLike0308LayoutBinding extends ViewDataBinding {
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

  @Bindable
  protected Goods mModule;

  @Bindable
  protected BaseAdapter.ClickListener mClickEvent;

  /**
   * Boxed, so the position may be null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives views already found in the inflated layout. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass can register.
   */
  protected ItemGoodsDetailYouMayAlsoLike0308LayoutBinding(Object _bindingComponent, View _root,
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
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The given root supplies layout params to the inflated view, and when attachToRoot is true
    // the view is also added to that root.
    return ViewDataBinding.<ItemGoodsDetailYouMayAlsoLike0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_you_may_also_like_0308_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the view is inflated with no parent and no parent layout params.
    return ViewDataBinding.<ItemGoodsDetailYouMayAlsoLike0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_you_may_also_like_0308_layout, null, false, component);
  }

  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding bind(@NonNull View view) {
    // For a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this layout id on the given view.
    return (ItemGoodsDetailYouMayAlsoLike0308LayoutBinding)bind(component, view, R.layout.item_goods_detail_you_may_also_like_0308_layout);
  }
}
