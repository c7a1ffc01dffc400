/*
 * Declares the view references and the Goods module variable for the item_wishlist_layout_v5
 * layout, with static factories that inflate the layout or attach to an existing view built from
 * it. The factories hand the layout id to the data-binding library, which builds a concrete
 * subclass. That subclass implements setModule, while getModule here reads back the shared mModule
 * field. Callers inflate or bind first, then pass a Goods through setModule.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemWishlistLayoutV5Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteContainer;

  @NonNull
  public final ConstraintLayout clFunctionContainer;

  @NonNull
  public final ConstraintLayout clGoodsInfoContainer;

  @NonNull
  public final ConstraintLayout clSizeContainer;

  @NonNull
  public final FrameLayout flSelectFlagContainer;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final ImageView ivBtnAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoodsSelectedFlag;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final RelativeLayout rlGoodsImg;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView tvColorValue;

  @NonNull
  public final FDFontTextView tvDelete;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvSave;

  @NonNull
  public final FDFontTextView tvStockTips;

  @NonNull
  public final View vBg;

  @Bindable
  protected Goods mModule;

  /**
   * Receives each view already located in the inflated tree; _localFieldCount sizes the observable
   * slots of the concrete binding.
   */
  protected ItemWishlistLayoutV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteContainer, ConstraintLayout clFunctionContainer,
      ConstraintLayout clGoodsInfoContainer, ConstraintLayout clSizeContainer,
      FrameLayout flSelectFlagContainer, ImageView goodsImg, FDFontTextView goodsName,
      ImageView ivBtnAdd, ImageView ivDelete, ImageView ivGoodsSelectedFlag, ImageView ivLike,
      ImageView ivSave, FDFontTextView marketPrice, RelativeLayout rlGoodsImg,
      FDFontTextView shopPrice, FDFontTextView tvColorValue, FDFontTextView tvDelete,
      FDFontTextView tvFlashsale, FDFontTextView tvSave, FDFontTextView tvStockTips, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteContainer = clDeleteContainer;
    this.clFunctionContainer = clFunctionContainer;
    this.clGoodsInfoContainer = clGoodsInfoContainer;
    this.clSizeContainer = clSizeContainer;
    this.flSelectFlagContainer = flSelectFlagContainer;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.ivBtnAdd = ivBtnAdd;
    this.ivDelete = ivDelete;
    this.ivGoodsSelectedFlag = ivGoodsSelectedFlag;
    this.ivLike = ivLike;
    this.ivSave = ivSave;
    this.marketPrice = marketPrice;
    this.rlGoodsImg = rlGoodsImg;
    this.shopPrice = shopPrice;
    this.tvColorValue = tvColorValue;
    this.tvDelete = tvDelete;
    this.tvFlashsale = tvFlashsale;
    this.tvSave = tvSave;
    this.tvStockTips = tvStockTips;
    this.vBg = vBg;
  }

  /**
   * Abstract here, so the concrete binding decides how a new module reaches the views; null is
   * accepted.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    // Returns the module last stored in mModule, or null before any has been stored.
    return mModule;
  }

  @NonNull
  public static ItemWishlistLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the row to root; a null root leaves the row without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so it must name a layout whose
    // binding extends this class.
    return ViewDataBinding.<ItemWishlistLayoutV5Binding>inflateInternal(inflater, R.layout.item_wishlist_layout_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistLayoutV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistLayoutV5Binding>inflateInternal(inflater, R.layout.item_wishlist_layout_v5, null, false, component);
  }

  public static ItemWishlistLayoutV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistLayoutV5Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_wishlist_layout_v5; the returned binding is cast
    // to this type.
    return (ItemWishlistLayoutV5Binding)bind(component, view, R.layout.item_wishlist_layout_v5);
  }
}
