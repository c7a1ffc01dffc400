/*
 * Holds typed references to the views of the shoe product list item layout and to the three values
 * it is bound to: a Goods item, a click listener and a placeholder model. It also creates
 * instances by inflating that layout or by binding a view of it. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those hand the layout id to ViewDataBinding. The concrete subclass supplies the
 * setters and fills the view fields through the constructor. Each getter returns whatever the last
 * setter stored, so it is null until that setter runs.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;

/**
 * Abstract so that callers depend only on the view fields and variable accessors, while
 * ItemCommonProductsShoesLayoutBindingImpl holds the logic that fills the views.
 */
public abstract class ItemCommonProductsShoesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlaceholderContainer;

  @NonNull
  public final RecyclerView colorContainer;

  @NonNull
  public final FDFontTextView ftvTime;

  @NonNull
  public final RecyclerView goodsFlags;

  @NonNull
  public final FDImageView goodsImg;

  @NonNull
  public final Group groupList2Placeholder;

  @NonNull
  public final Group groupList3Placeholder;

  @NonNull
  public final FDImageView ivGoodsAddToCart;

  @NonNull
  public final ImageView ivGoodsColorfulFlag;

  @NonNull
  public final FDImageView ivGoodsFavFlag;

  @NonNull
  public final ImageView ivPlaceholderBg;

  @NonNull
  public final ImageView ivPlaceholderLogo;

  @NonNull
  public final LinearLayout llTimeDown;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvMarketprice;

  @NonNull
  public final FDFontTextView tvMarketprice2;

  @NonNull
  public final FDFontTextView tvPrice;

  @NonNull
  public final FDFontTextView tvPrice2;

  @NonNull
  public final View vPlaceholderColor;

  @NonNull
  public final View vPlaceholderMarketPrice;

  @NonNull
  public final View vPlaceholderPrice;

  @NonNull
  public final View vPlaceholderShopPrice;

  @Bindable
  protected Goods mModule;

  /**
   * Listener that the subclass's tap handlers call; while it is null, taps on the item and on the
   * favourite icon do nothing.
   */
  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * Source of the alpha that the subclass applies to the placeholder views.
   */
  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * Receives the views already located and cast by the subclass, in parameter order;
   * _localFieldCount is how many observables the binding may watch at once.
   */
  protected ItemCommonProductsShoesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPlaceholderContainer,
      RecyclerView colorContainer, FDFontTextView ftvTime, RecyclerView goodsFlags,
      FDImageView goodsImg, Group groupList2Placeholder, Group groupList3Placeholder,
      FDImageView ivGoodsAddToCart, ImageView ivGoodsColorfulFlag, FDImageView ivGoodsFavFlag,
      ImageView ivPlaceholderBg, ImageView ivPlaceholderLogo, LinearLayout llTimeDown,
      FDFontTextView tvFlashsale, FDFontTextView tvMarketprice, FDFontTextView tvMarketprice2,
      FDFontTextView tvPrice, FDFontTextView tvPrice2, View vPlaceholderColor,
      View vPlaceholderMarketPrice, View vPlaceholderPrice, View vPlaceholderShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlaceholderContainer = clPlaceholderContainer;
    this.colorContainer = colorContainer;
    this.ftvTime = ftvTime;
    this.goodsFlags = goodsFlags;
    this.goodsImg = goodsImg;
    this.groupList2Placeholder = groupList2Placeholder;
    this.groupList3Placeholder = groupList3Placeholder;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.ivGoodsColorfulFlag = ivGoodsColorfulFlag;
    this.ivGoodsFavFlag = ivGoodsFavFlag;
    this.ivPlaceholderBg = ivPlaceholderBg;
    this.ivPlaceholderLogo = ivPlaceholderLogo;
    this.llTimeDown = llTimeDown;
    this.tvFlashsale = tvFlashsale;
    this.tvMarketprice = tvMarketprice;
    this.tvMarketprice2 = tvMarketprice2;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.vPlaceholderColor = vPlaceholderColor;
    this.vPlaceholderMarketPrice = vPlaceholderMarketPrice;
    this.vPlaceholderPrice = vPlaceholderPrice;
    this.vPlaceholderShopPrice = vPlaceholderShopPrice;
  }

  /**
   * Implemented by the subclass to store the item, mark the views that depend on it as dirty, and
   * schedule a rebind.
   */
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

  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

  @Nullable
  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  @NonNull
  public static ItemCommonProductsShoesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsShoesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_common_products_shoes_layout; when attachToRoot is false, the parent
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemCommonProductsShoesLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_shoes_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsShoesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsShoesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemCommonProductsShoesLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_shoes_layout, null, false, component);
  }

  @NonNull
  public static ItemCommonProductsShoesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsShoesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type, so view must be the root
    // of an inflated item_common_products_shoes_layout.
    return (ItemCommonProductsShoesLayoutBinding)bind(component, view, R.layout.item_common_products_shoes_layout);
  }
}
