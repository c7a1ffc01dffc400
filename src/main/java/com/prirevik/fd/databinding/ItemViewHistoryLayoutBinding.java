/*
 * Declares the view fields and the Goods variable of a viewed-goods history row, plus static
 * factories that inflate item_view_history_layout or bind a view already inflated from it. The
 * implementation's constructor pulls each view from the mapped view array and hands it in here,
 * where it is kept in a final field. The Goods is held in mModule, which the implementation's
 * setModule assigns before requesting a rebind. Callers get an instance either through the inflate
 * overloads or through bind, and both routes end in the library's lookup by layout id.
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
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract so that setModule, which must also mark the binding dirty, lives in the implementation.
 * The public view fields are what callers reach directly.
 */
public abstract class ItemViewHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteContainer;

  @NonNull
  public final ConstraintLayout clFunctionContainer;

  @NonNull
  public final ConstraintLayout clGoodsInfoContainer;

  @NonNull
  public final ConstraintLayout clSizeContainer;

  @NonNull
  public final FlexboxLayout fblFlagContainer;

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
  public final FDFontTextView tvFavNum;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvSave;

  @NonNull
  public final FDFontTextView tvSold;

  @NonNull
  public final FDFontTextView tvStockTips;

  @NonNull
  public final View vBg;

  @Bindable
  protected Goods mModule;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the history row
   * passes 0.
   */
  protected ItemViewHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteContainer, ConstraintLayout clFunctionContainer,
      ConstraintLayout clGoodsInfoContainer, ConstraintLayout clSizeContainer,
      FlexboxLayout fblFlagContainer, FrameLayout flSelectFlagContainer, ImageView goodsImg,
      FDFontTextView goodsName, ImageView ivBtnAdd, ImageView ivDelete,
      ImageView ivGoodsSelectedFlag, ImageView ivLike, ImageView ivSave,
      FDFontTextView marketPrice, RelativeLayout rlGoodsImg, FDFontTextView shopPrice,
      FDFontTextView tvColorValue, FDFontTextView tvDelete, FDFontTextView tvFavNum,
      FDFontTextView tvFlashsale, FDFontTextView tvSave, FDFontTextView tvSold,
      FDFontTextView tvStockTips, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteContainer = clDeleteContainer;
    this.clFunctionContainer = clFunctionContainer;
    this.clGoodsInfoContainer = clGoodsInfoContainer;
    this.clSizeContainer = clSizeContainer;
    this.fblFlagContainer = fblFlagContainer;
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
    this.tvFavNum = tvFavNum;
    this.tvFlashsale = tvFlashsale;
    this.tvSave = tvSave;
    this.tvSold = tvSold;
    this.tvStockTips = tvStockTips;
    this.vBg = vBg;
  }

  /**
   * Implementations store the value and schedule a rebind. With null,
   * ItemViewHistoryLayoutBindingImpl leaves the name and favorite count texts empty.
   */
  public abstract void setModule(@Nullable Goods Module);

  @Nullable
  public Goods getModule() {
    // Returns the last value given to setModule, or null before the first call.
    return mModule;
  }

  @NonNull
  public static ItemViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, root still supplies the layout parameters
    // of the new row.
    return ViewDataBinding.<ItemViewHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_view_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ItemViewHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_view_history_layout, null, false, component);
  }

  public static ItemViewHistoryLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_view_history_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewHistoryLayoutBinding)bind(component, view, R.layout.item_view_history_layout);
  }
}
