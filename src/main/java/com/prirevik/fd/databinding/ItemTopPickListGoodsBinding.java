/*
 * Holds the views and three bindable variables of the item_top_pick_list_goods layout. It is a
 * simpler goods row than the 730 variant: it has a flash-sale label but no rank, label or comment
 * views. It builds instances either by inflating that layout or by binding a view that is already
 * inflated. Here the hot flag is typed as a plain View and the shop price as an FDFontTextView.
 * The setters are abstract, so rebind behaviour comes from the subclass; the getters return the
 * protected fields those setters write.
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
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.module.toppick.TopPickGoodsViewModel;
import com.prirevik.fd.module.toppick.TopPickViewModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemTopPickListGoodsBinding extends ViewDataBinding {
  @Bindable
  protected Goods mGoodsBean;

  @Bindable
  protected TopPickGoodsViewModel mVm;

  @Bindable
  protected TopPickViewModel mActivityVm;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivCartBag;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Typed as View rather than ImageView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivHotFlag;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvGoodsName;

  @NonNull
  public final FDFontTextView tvGoodsSaleDescribe;

  @NonNull
  public final FDFontTextView tvMarketPrice;

  @NonNull
  public final FDFontTextView tvShopPrice;

  @NonNull
  public final FDFontTextView tvSubtitle;

  @NonNull
  public final View vShoesBg;

  /**
   * The views arrive in the order the subclass reads them. The base class uses _localFieldCount to
   * size its table of observable-field listeners.
   */
  protected ItemTopPickListGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdBrandMark, ImageView ivCartBag, ImageView ivGoodsImg,
      View ivHotFlag, FDFontTextView tvFlashsale, FDFontTextView tvGoodsName,
      FDFontTextView tvGoodsSaleDescribe, FDFontTextView tvMarketPrice,
      FDFontTextView tvShopPrice, FDFontTextView tvSubtitle, View vShoesBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivCartBag = ivCartBag;
    this.ivGoodsImg = ivGoodsImg;
    this.ivHotFlag = ivHotFlag;
    this.tvFlashsale = tvFlashsale;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSaleDescribe = tvGoodsSaleDescribe;
    this.tvMarketPrice = tvMarketPrice;
    this.tvShopPrice = tvShopPrice;
    this.tvSubtitle = tvSubtitle;
    this.vShoesBg = vShoesBg;
  }

  public abstract void setGoodsBean(@Nullable Goods goodsBean);

  @Nullable
  public Goods getGoodsBean() {
    return mGoodsBean;
  }

  public abstract void setVm(@Nullable TopPickGoodsViewModel vm);

  @Nullable
  public TopPickGoodsViewModel getVm() {
    return mVm;
  }

  public abstract void setActivityVm(@Nullable TopPickViewModel activityVm);

  @Nullable
  public TopPickViewModel getActivityVm() {
    return mActivityVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static ItemTopPickListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPickListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type.
    return ViewDataBinding.<ItemTopPickListGoodsBinding>inflateInternal(inflater, R.layout.item_top_pick_list_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopPickListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPickListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ItemTopPickListGoodsBinding>inflateInternal(inflater, R.layout.item_top_pick_list_goods, null, false, component);
  }

  /**
   * Intended for a view that was already inflated from item_top_pick_list_goods; the binding is
   * found through that layout id.
   */
  public static ItemTopPickListGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopPickListGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopPickListGoodsBinding)bind(component, view, R.layout.item_top_pick_list_goods);
  }
}
