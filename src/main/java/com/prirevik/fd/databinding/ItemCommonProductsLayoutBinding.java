/*
 * Declares the typed handle for the item_common_products_layout product card. It holds final
 * references to the card's views and three bound variables that the layout's expressions read: a
 * Goods item, a click listener and a placeholder model. The static inflate and bind methods create
 * a binding through the data binding runtime, or attach one to an existing view, and hand back the
 * concrete subclass that evaluates the expressions. Callers then set the variables through setters
 * that are left abstract. The subclass implements them to mark what must be redrawn and to
 * schedule a rebind.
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
import com.prirevik.fd.widget.RtlImageView;

/**
 * Abstract because the setters must flag dirty state and schedule a rebind, and that work belongs
 * to the layout-specific subclass the runtime instantiates.
 */
public abstract class ItemCommonProductsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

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

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * at once.
   */
  @NonNull
  public final Group groupList2Placeholder;

  @NonNull
  public final Group groupList3Placeholder;

  @NonNull
  public final FDImageView ivFavorite;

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
  public final RtlImageView ivTimeFlag;

  @NonNull
  public final LinearLayout llTimeDown;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvMarketprice;

  @NonNull
  public final FDFontTextView tvMarketprice2;

  @NonNull
  public final FDFontTextView tvMarketprice3;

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

  /**
   * Written by the subclass setters, which also set a dirty bit. Assigning the field directly
   * would change what click callbacks receive, but no view would be redrawn.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected BaseAdapter.ClickListener mClick;

  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already located by the subclass from the inflated hierarchy, so nothing is looked up
   * here.
   */
  protected ItemCommonProductsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ConstraintLayout clPlaceholderContainer, RecyclerView colorContainer,
      FDFontTextView ftvTime, RecyclerView goodsFlags, FDImageView goodsImg,
      Group groupList2Placeholder, Group groupList3Placeholder, FDImageView ivFavorite,
      FDImageView ivGoodsAddToCart, ImageView ivGoodsColorfulFlag, FDImageView ivGoodsFavFlag,
      ImageView ivPlaceholderBg, ImageView ivPlaceholderLogo, RtlImageView ivTimeFlag,
      LinearLayout llTimeDown, FDFontTextView tvFlashsale, FDFontTextView tvMarketprice,
      FDFontTextView tvMarketprice2, FDFontTextView tvMarketprice3, FDFontTextView tvPrice,
      FDFontTextView tvPrice2, View vPlaceholderColor, View vPlaceholderMarketPrice,
      View vPlaceholderPrice, View vPlaceholderShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clPlaceholderContainer = clPlaceholderContainer;
    this.colorContainer = colorContainer;
    this.ftvTime = ftvTime;
    this.goodsFlags = goodsFlags;
    this.goodsImg = goodsImg;
    this.groupList2Placeholder = groupList2Placeholder;
    this.groupList3Placeholder = groupList3Placeholder;
    this.ivFavorite = ivFavorite;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.ivGoodsColorfulFlag = ivGoodsColorfulFlag;
    this.ivGoodsFavFlag = ivGoodsFavFlag;
    this.ivPlaceholderBg = ivPlaceholderBg;
    this.ivPlaceholderLogo = ivPlaceholderLogo;
    this.ivTimeFlag = ivTimeFlag;
    this.llTimeDown = llTimeDown;
    this.tvFlashsale = tvFlashsale;
    this.tvMarketprice = tvMarketprice;
    this.tvMarketprice2 = tvMarketprice2;
    this.tvMarketprice3 = tvMarketprice3;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.vPlaceholderColor = vPlaceholderColor;
    this.vPlaceholderMarketPrice = vPlaceholderMarketPrice;
    this.vPlaceholderPrice = vPlaceholderPrice;
    this.vPlaceholderShopPrice = vPlaceholderShopPrice;
  }

  /**
   * Implementations store the item and schedule a rebind. The views change only when pending
   * bindings run, not during this call.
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

  /**
   * Uses the app-wide default DataBindingComponent. The deprecated overload below takes an
   * explicit component instead.
   */
  @NonNull
  public static ItemCommonProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its generated binding. With
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemCommonProductsLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductsLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this same layout rather than inflating a new one, for
   * example a view recycled by a list.
   */
  public static ItemCommonProductsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonProductsLayoutBinding)bind(component, view, R.layout.item_common_products_layout);
  }
}
