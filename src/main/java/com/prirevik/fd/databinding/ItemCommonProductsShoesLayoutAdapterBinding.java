/*
 * Declares the view holder for the shoes product-card layout. It exposes each view that has an id
 * as a public final field and keeps three bindable variables: the goods model, the placeholder
 * model and the click listener. All the static inflate and bind methods lead to ViewDataBinding,
 * which builds the concrete subclass for layout item_common_products_shoes_layout_adapter. The
 * abstract setters are implemented in that subclass, where they mark data dirty and schedule a
 * rebind. Callers inflate or bind once per item view and then call the setters each time the item
 * is shown.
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
 * Abstract because the field wiring and the reaction to variable changes live in the subclass;
 * outside code holds this type and changes state only through the setters.
 */
public abstract class ItemCommonProductsShoesLayoutAdapterBinding extends ViewDataBinding {

  /**
   * The placeholder views (this container, the logo, the two groups and the v-prefixed blocks) are
   * separate from the product views; the subclass fades ivPlaceholderBg and the four v-prefixed
   * views by the placeholder model's alpha.
   */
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
  public final ImageView ivAdBrandMark;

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

  /**
   * tvPrice and tvPrice2 receive the same price text, and the subclass keeps exactly one of them
   * visible, chosen by the goods span-count flag.
   */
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
   * Written only by the subclass setters and returned unchanged by getModule; the subclass also
   * reads it when a click happens.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * Read when a click arrives rather than while views are bound, so a new listener applies to the
   * next click without any view update.
   */
  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * Receives views that the subclass has already resolved from the inflated hierarchy;
   * _localFieldCount is the number of observable slots the subclass listens to, four there.
   */
  protected ItemCommonProductsShoesLayoutAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPlaceholderContainer,
      RecyclerView colorContainer, FDFontTextView ftvTime, RecyclerView goodsFlags,
      FDImageView goodsImg, Group groupList2Placeholder, Group groupList3Placeholder,
      ImageView ivAdBrandMark, FDImageView ivGoodsAddToCart, ImageView ivGoodsColorfulFlag,
      FDImageView ivGoodsFavFlag, ImageView ivPlaceholderBg, ImageView ivPlaceholderLogo,
      LinearLayout llTimeDown, FDFontTextView tvFlashsale, FDFontTextView tvMarketprice,
      FDFontTextView tvMarketprice2, FDFontTextView tvPrice, FDFontTextView tvPrice2,
      View vPlaceholderColor, View vPlaceholderMarketPrice, View vPlaceholderPrice,
      View vPlaceholderShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlaceholderContainer = clPlaceholderContainer;
    this.colorContainer = colorContainer;
    this.ftvTime = ftvTime;
    this.goodsFlags = goodsFlags;
    this.goodsImg = goodsImg;
    this.groupList2Placeholder = groupList2Placeholder;
    this.groupList3Placeholder = groupList3Placeholder;
    this.ivAdBrandMark = ivAdBrandMark;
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
   * Null is accepted; the implementation then binds defaults, such as no price text, tvPrice2
   * shown instead of tvPrice, and the uncollected favorite icon.
   */
  public abstract void setModule(@Nullable Goods module);

  /**
   * Returns the last value given to setModule, or null before the first call.
   */
  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setPlaceholderModel(
      @Nullable CommonPlaceholderModel placeholderModel);

  @Nullable
  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates a detached root, with a null parent and attachToRoot false, so the caller adds the
   * root view itself, as a RecyclerView item holder does.
   */
  @NonNull
  public static ItemCommonProductsShoesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsShoesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * A non-null parent lets LayoutInflater build layout params from it; with attachToRoot true the
   * root is also added to that parent at once.
   */
  @NonNull
  public static ItemCommonProductsShoesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsShoesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here; the layout id tells ViewDataBinding which binding class to
    // create for the inflated root.
    return ViewDataBinding.<ItemCommonProductsShoesLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_shoes_layout_adapter, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemCommonProductsShoesLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsShoesLayoutAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built around the given root, and the result is cast
    // back to this type.
    return (ItemCommonProductsShoesLayoutAdapterBinding)bind(component, view, R.layout.item_common_products_shoes_layout_adapter);
  }
}
