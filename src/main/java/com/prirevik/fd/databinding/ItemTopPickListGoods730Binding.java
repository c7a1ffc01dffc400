/*
 * Exposes the views and three bindable variables (a goods item, a per-item view model and a screen
 * view model) of the item_top_pick_list_goods_730 layout. It builds instances either by inflating
 * that layout or by attaching to a view tree that is already inflated. The setters are abstract,
 * so the subclass decides when a changed variable leads to a rebind; the getters here just return
 * the protected fields those setters write. Each public view field is set once in the constructor
 * and marked non-null, so callers can reach child views without findViewById.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.module.toppick.TopPickGoodsViewModel;
import com.prirevik.fd.module.toppick.TopPickViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemTopPickListGoods730Binding extends ViewDataBinding {
  /**
   * The subclass reads this field when it rebinds views and again when a click arrives; it may be
   * null, and then every text binding receives null.
   */
  @Bindable
  protected Goods mGoodsBean;

  @Bindable
  protected TopPickGoodsViewModel mVm;

  @Bindable
  protected TopPickViewModel mActivityVm;

  @NonNull
  public final FlexboxLayout flowLabel;

  @NonNull
  public final Group groupRank;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivCartBag;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivHotFlag;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final AppCompatTextView tvAddedCountOfComment;

  @NonNull
  public final FDFontTextView tvGoodsName;

  @NonNull
  public final FDFontTextView tvGoodsSaleDescribe;

  @NonNull
  public final FDFontTextView tvMarketPrice;

  @NonNull
  public final FDFontTextView tvNewestCommentContent;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvShopPrice;

  @NonNull
  public final FDFontTextView tvSubtitle;

  @NonNull
  public final FDFontTextView tvXyActivityDetailTips;

  @NonNull
  public final View vCommentBottom;

  @NonNull
  public final View vCommentTop;

  @NonNull
  public final View vShoesBg;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to.
   * The view arguments arrive already resolved from the inflated hierarchy, in the order the
   * subclass passes them.
   */
  protected ItemTopPickListGoods730Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flowLabel, Group groupRank, ImageView ivAdBrandMark,
      ImageView ivCartBag, ImageView ivGoodsImg, ImageView ivHotFlag, ImageView ivRankBg,
      AppCompatTextView tvAddedCountOfComment, FDFontTextView tvGoodsName,
      FDFontTextView tvGoodsSaleDescribe, FDFontTextView tvMarketPrice,
      FDFontTextView tvNewestCommentContent, AppCompatTextView tvRank,
      AppCompatTextView tvShopPrice, FDFontTextView tvSubtitle,
      FDFontTextView tvXyActivityDetailTips, View vCommentBottom, View vCommentTop,
      View vShoesBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLabel = flowLabel;
    this.groupRank = groupRank;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivCartBag = ivCartBag;
    this.ivGoodsImg = ivGoodsImg;
    this.ivHotFlag = ivHotFlag;
    this.ivRankBg = ivRankBg;
    this.tvAddedCountOfComment = tvAddedCountOfComment;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSaleDescribe = tvGoodsSaleDescribe;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNewestCommentContent = tvNewestCommentContent;
    this.tvRank = tvRank;
    this.tvShopPrice = tvShopPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvXyActivityDetailTips = tvXyActivityDetailTips;
    this.vCommentBottom = vCommentBottom;
    this.vCommentTop = vCommentTop;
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
   * Fills in the process-wide default binding component. With attachToRoot false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemTopPickListGoods730Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPickListGoods730Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the inflated hierarchy to this binding type, and the result is
    // returned already typed.
    return ViewDataBinding.<ItemTopPickListGoods730Binding>inflateInternal(inflater, R.layout.item_top_pick_list_goods_730, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters and stays
   * detached.
   */
  @NonNull
  public static ItemTopPickListGoods730Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPickListGoods730Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopPickListGoods730Binding>inflateInternal(inflater, R.layout.item_top_pick_list_goods_730, null, false, component);
  }

  /**
   * The view must come from item_top_pick_list_goods_730, because that layout id is what the
   * lookup uses.
   */
  public static ItemTopPickListGoods730Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopPickListGoods730Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the view by layout id, then casts the result to this type.
    return (ItemTopPickListGoods730Binding)bind(component, view, R.layout.item_top_pick_list_goods_730);
  }
}
