/*
 * Holds final references to every view of the cart goods row layout. These include the save,
 * delete, size and quantity containers, the goods image, name and prices, flag labels, a VIP
 * layout and separator views. The static inflate and bind methods create or attach an instance for
 * R.layout.item_cart_goods through the data binding library. ItemCartGoodsBindingImpl fills the
 * fields through the protected constructor. There are no bindable variables, so any content beyond
 * what the layout itself sets must be applied to these views directly.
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

/**
 * Field order is alphabetical and matches the constructor parameters; adding a view means changing
 * both, plus the slot table and casts in ItemCartGoodsBindingImpl.
 */
public abstract class ItemCartGoodsBinding extends ViewDataBinding {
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
  public final ImageView ivSizeChangeBtn;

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
  public final View vSizeQtyLine;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Twenty-six views arrive in the order declared above, and each is stored as given;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemCartGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteContainer, ConstraintLayout clDeleteParentContainer,
      ConstraintLayout clFunctionContainer, ConstraintLayout clFunctionParentContainer,
      ConstraintLayout clQtyContainer, ConstraintLayout clSizeContainer, ImageView goodsImg,
      ConstraintLayout goodsInfoContainer, FDFontTextView goodsName, ImageView ivDelete,
      ImageView ivQtyChangeBtn, ImageView ivSave, ImageView ivSizeChangeBtn,
      FDFontTextView marketPrice, FDFontTextView shopPrice, FDFontTextView tvDelete,
      FDFontTextView tvFlashsale, FDFontTextView tvQtyTitle, FDFontTextView tvQtyValue,
      FDFontTextView tvSave, FDFontTextView tvSizeTitle, FDFontTextView tvSizeValue,
      FDFontTextView tvSpecialGoodsFlag, View vBg, View vSizeQtyLine, LinearLayout vipLayout) {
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
    this.ivSizeChangeBtn = ivSizeChangeBtn;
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
    this.vSizeQtyLine = vSizeQtyLine;
    this.vipLayout = vipLayout;
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies layout
   * params, as with LayoutInflater.
   */
  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at this call or the one below, which fixes the layout to
    // item_cart_goods; only the component varies.
    return ViewDataBinding.<ItemCartGoodsBinding>inflateInternal(inflater, R.layout.item_cart_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the row is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #inflate(LayoutInflater)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartGoodsBinding>inflateInternal(inflater, R.layout.item_cart_goods, null, false, component);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_cart_goods, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #bind(View)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (ItemCartGoodsBinding)bind(component, view, R.layout.item_cart_goods);
  }
}
