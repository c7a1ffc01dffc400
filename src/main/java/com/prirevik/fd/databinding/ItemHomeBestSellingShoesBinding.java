package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeBestSellingShoesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clwItemBestSelling;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivGoodsAddToCart;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView tvDiscountLabel;

  @Bindable
  protected Goods mModule;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.ClickListener mClick;

  protected ItemHomeBestSellingShoesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clwItemBestSelling,
      ImageView goodsImg,
      ImageView ivAdBrandMark,
      ImageView ivGoodsAddToCart,
      FDFontTextView shopPrice,
      FDFontTextView tvDiscountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clwItemBestSelling = clwItemBestSelling;
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.shopPrice = shopPrice;
    this.tvDiscountLabel = tvDiscountLabel;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemHomeBestSellingShoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_best_selling_shoes, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBestSellingShoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingShoesBinding>inflateInternal(inflater, R.layout.item_home_best_selling_shoes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingShoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_best_selling_shoes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBestSellingShoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingShoesBinding>inflateInternal(inflater, R.layout.item_home_best_selling_shoes, null, false, component);
  }

  public static ItemHomeBestSellingShoesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeBestSellingShoesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBestSellingShoesBinding)bind(component, view, R.layout.item_home_best_selling_shoes);
  }
}
