/*
 * Holds direct references to the views of the buyer-show related-items layout. The layout has two
 * product slots, suffixed 1 and 2, each with a container, image, name, shop price, market price
 * and cart image, plus a title and two separator views. The static inflate and bind methods create
 * or attach an instance for R.layout.item_buyer_show_related_items through the data binding
 * library. Because this class is abstract, a concrete subclass supplies the instance. Two Product
 * variables and a click handler sit in bindable fields; their setters are abstract, and the
 * getters here only read the fields back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Product;
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Every view field is final and assigned once in the constructor, so an instance points at the
 * same views for its whole life; only the three bindable fields can change.
 */
public abstract class ItemBuyerShowRelatedItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsInfoLayout1;

  @NonNull
  public final LinearLayout goodsInfoLayout2;

  @NonNull
  public final ImageView relatedItemCartAdd1;

  @NonNull
  public final ImageView relatedItemCartAdd2;

  @NonNull
  public final FDFontTextView relatedItemGoodsName1;

  @NonNull
  public final FDFontTextView relatedItemGoodsName2;

  @NonNull
  public final ImageView relatedItemIv1;

  @NonNull
  public final ImageView relatedItemIv2;

  @NonNull
  public final ConstraintLayout relatedItemLayout1;

  @NonNull
  public final ConstraintLayout relatedItemLayout2;

  @NonNull
  public final FDFontTextView relatedItemMarketPrice1;

  @NonNull
  public final FDFontTextView relatedItemMarketPrice2;

  @NonNull
  public final FDFontTextView relatedItemShopPrice1;

  @NonNull
  public final FDFontTextView relatedItemShopPrice2;

  @NonNull
  public final FDFontTextView relatedTitleTv;

  @NonNull
  public final View separateLine;

  @NonNull
  public final View topSeparateLine;

  /**
   * First product variable, read by getModule1; the constructor never assigns it, so it is null
   * until a setter writes it.
   */
  @Bindable
  protected Product mModule1;

  /**
   * Second product variable, null until set, the same as mModule1.
   */
  @Bindable
  protected Product mModule2;

  /**
   * Click handler of type BuyerShowDetailModel.MyClickEvent, null until setMClick stores one.
   */
  @Bindable
  protected BuyerShowDetailModel.MyClickEvent mMClick;

  /**
   * Views arrive in the same order as the fields above and are stored as given; _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected ItemBuyerShowRelatedItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout goodsInfoLayout1, LinearLayout goodsInfoLayout2,
      ImageView relatedItemCartAdd1, ImageView relatedItemCartAdd2, FDFontTextView relatedItemGoodsName1,
      FDFontTextView relatedItemGoodsName2, ImageView relatedItemIv1, ImageView relatedItemIv2,
      ConstraintLayout relatedItemLayout1, ConstraintLayout relatedItemLayout2,
      FDFontTextView relatedItemMarketPrice1, FDFontTextView relatedItemMarketPrice2,
      FDFontTextView relatedItemShopPrice1, FDFontTextView relatedItemShopPrice2,
      FDFontTextView relatedTitleTv, View separateLine, View topSeparateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsInfoLayout1 = goodsInfoLayout1;
    this.goodsInfoLayout2 = goodsInfoLayout2;
    this.relatedItemCartAdd1 = relatedItemCartAdd1;
    this.relatedItemCartAdd2 = relatedItemCartAdd2;
    this.relatedItemGoodsName1 = relatedItemGoodsName1;
    this.relatedItemGoodsName2 = relatedItemGoodsName2;
    this.relatedItemIv1 = relatedItemIv1;
    this.relatedItemIv2 = relatedItemIv2;
    this.relatedItemLayout1 = relatedItemLayout1;
    this.relatedItemLayout2 = relatedItemLayout2;
    this.relatedItemMarketPrice1 = relatedItemMarketPrice1;
    this.relatedItemMarketPrice2 = relatedItemMarketPrice2;
    this.relatedItemShopPrice1 = relatedItemShopPrice1;
    this.relatedItemShopPrice2 = relatedItemShopPrice2;
    this.relatedTitleTv = relatedTitleTv;
    this.separateLine = separateLine;
    this.topSeparateLine = topSeparateLine;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and applied; getModule1
   * only reads mModule1 back.
   */
  public abstract void setModule1(@Nullable Product module1);

  @Nullable
  public Product getModule1() {
    return mModule1;
  }

  public abstract void setModule2(@Nullable Product module2);

  @Nullable
  public Product getModule2() {
    return mModule2;
  }

  public abstract void setMClick(@Nullable BuyerShowDetailModel.MyClickEvent mClick);

  @Nullable
  public BuyerShowDetailModel.MyClickEvent getMClick() {
    return mMClick;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the inflated view is
   * added to root, and with false root only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static ItemBuyerShowRelatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemBuyerShowRelatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the one at the end of the two-argument form,
    // which fixes the layout to item_buyer_show_related_items; only the component varies.
    return ViewDataBinding.<ItemBuyerShowRelatedItemsBinding>inflateInternal(inflater, R.layout.item_buyer_show_related_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply and the result is attached
   * nowhere.
   */
  @NonNull
  public static ItemBuyerShowRelatedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #inflate(LayoutInflater)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemBuyerShowRelatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyerShowRelatedItemsBinding>inflateInternal(inflater, R.layout.item_buyer_show_related_items, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemBuyerShowRelatedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #bind(View)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemBuyerShowRelatedItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ItemBuyerShowRelatedItemsBinding)bind(component, view, R.layout.item_buyer_show_related_items);
  }
}
