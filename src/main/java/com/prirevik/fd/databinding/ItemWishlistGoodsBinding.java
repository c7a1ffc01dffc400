/*
 * Holds references to the views of the item_wishlist_goods layout and offers static factories that
 * either inflate that layout or attach to a view already built from it. Each factory passes the
 * layout id to the data-binding library, which creates the concrete binding and fills in these
 * fields. The class declares no variables, so callers only read the views. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemWishlistGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteContainer;

  @NonNull
  public final ConstraintLayout clDeleteParentContainer;

  @NonNull
  public final ConstraintLayout clFunctionContainer;

  @NonNull
  public final ConstraintLayout clFunctionParentContainer;

  @NonNull
  public final ConstraintLayout clQtyContainer;

  @NonNull
  public final ConstraintLayout clSizeContainer;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ConstraintLayout goodsInfoContainer;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQtyChangeBtn;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView tvDelete;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvQtyTitle;

  @NonNull
  public final FDFontTextView tvQtyValue;

  @NonNull
  public final FDFontTextView tvSave;

  @NonNull
  public final FDFontTextView tvSizeTitle;

  @NonNull
  public final FDFontTextView tvSizeValue;

  @NonNull
  public final FDFontTextView tvSpecialGoodsFlag;

  @NonNull
  public final View vBg;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * The library supplies every view already located in the inflated tree; _localFieldCount is the
   * number of observable slots the concrete binding tracks.
   */
  protected ItemWishlistGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteContainer, ConstraintLayout clDeleteParentContainer,
      ConstraintLayout clFunctionContainer, ConstraintLayout clFunctionParentContainer,
      ConstraintLayout clQtyContainer, ConstraintLayout clSizeContainer, ImageView goodsImg,
      ConstraintLayout goodsInfoContainer, FDFontTextView goodsName, ImageView ivDelete,
      ImageView ivQtyChangeBtn, ImageView ivSave, FDFontTextView marketPrice,
      FDFontTextView shopPrice, FDFontTextView tvDelete, FDFontTextView tvFlashsale,
      FDFontTextView tvQtyTitle, FDFontTextView tvQtyValue, FDFontTextView tvSave,
      FDFontTextView tvSizeTitle, FDFontTextView tvSizeValue, FDFontTextView tvSpecialGoodsFlag,
      View vBg, LinearLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteContainer = clDeleteContainer;
    this.clDeleteParentContainer = clDeleteParentContainer;
    this.clFunctionContainer = clFunctionContainer;
    this.clFunctionParentContainer = clFunctionParentContainer;
    this.clQtyContainer = clQtyContainer;
    this.clSizeContainer = clSizeContainer;
    this.goodsImg = goodsImg;
    this.goodsInfoContainer = goodsInfoContainer;
    this.goodsName = goodsName;
    this.ivDelete = ivDelete;
    this.ivQtyChangeBtn = ivQtyChangeBtn;
    this.ivSave = ivSave;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.tvDelete = tvDelete;
    this.tvFlashsale = tvFlashsale;
    this.tvQtyTitle = tvQtyTitle;
    this.tvQtyValue = tvQtyValue;
    this.tvSave = tvSave;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSizeValue = tvSizeValue;
    this.tvSpecialGoodsFlag = tvSpecialGoodsFlag;
    this.vBg = vBg;
    this.vipLayout = vipLayout;
  }

  /**
   * Inflates under an optional parent. attachToRoot adds the new row to root, and a null root
   * gives the row no parent layout params.
   */
  @NonNull
  public static ItemWishlistGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so it must name a layout whose
    // binding extends this class.
    return ViewDataBinding.<ItemWishlistGoodsBinding>inflateInternal(inflater, R.layout.item_wishlist_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistGoodsBinding>inflateInternal(inflater, R.layout.item_wishlist_goods, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_wishlist_goods; the result is cast to this type.
   */
  public static ItemWishlistGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWishlistGoodsBinding)bind(component, view, R.layout.item_wishlist_goods);
  }
}
