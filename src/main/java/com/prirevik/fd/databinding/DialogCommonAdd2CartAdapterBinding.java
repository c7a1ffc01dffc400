/*
 * Holds the typed view references for the layout dialog_common_add_2_cart_adapter and two bindable
 * variables, placeholderModel and addNum. The protected constructor stores each resolved view in a
 * public final field once, so callers reach the views directly after inflating or binding. Each
 * static inflate overload and the component-free bind overload delegate to ViewDataBinding with
 * DataBindingUtil's default component. A concrete subclass supplies the two abstract setters and
 * decides what a change to either variable does to the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;

/**
 * Abstract base type that callers keep as a reference. Whatever the static factories return is
 * cast to this type.
 */
public abstract class DialogCommonAdd2CartAdapterBinding extends ViewDataBinding {
  public final ConstraintLayout clPicture;

  public final ConstraintLayout clQuantity;

  public final View colorLine;

  public final FDFontTextView colorSize;

  public final ImageView ftvAdd;

  public final FDFontTextView ftvElasticity;

  public final FDFontTextView ftvFits;

  public final EditText ftvNum;

  public final ImageView ftvSub;

  public final ConstraintLayout functionLayout;

  public final ImageView goodsImg;

  public final ImageView goodsImgTemp;

  public final FDFontTextView goodsName;

  public final Group groupAddLoading;

  public final Group groupDetailEntrance;

  public final Group groupPlaceholderContainer;

  public final ImageView ivClose;

  public final RtlImageView ivDetailArrow;

  public final ImageView ivElasticity;

  public final View layoutPlaceholder;

  public final NestedScrollView nsvContentContainer;

  public final View outsideView;

  public final View pictureLine;

  public final RecyclerView rvGoodsColorContainer;

  public final RecyclerView rvGoodsPictureContainer;

  public final RecyclerView rvGoodsSizeContainer;

  public final RtlImageView scrollFlag;

  public final FDFontTextView shippingFeeInfo;

  public final RecyclerView sizeDetailRv;

  public final FDFontTextView sizeDetailTv;

  public final FDFontTextView tvBtnCheckout;

  public final FDFontTextView tvColorTitle;

  public final FDFontTextView tvDetailTitle;

  public final TextView tvGoodsSoldOutTips;

  public final FDFontTextView tvMarketPrice;

  public final FDFontTextView tvQuantity;

  public final FDFontTextView tvShopPrice;

  public final TextView tvSizeDescribe;

  public final FDFontTextView tvSizeTitle;

  public final FDFontTextView tvSkuTips;

  public final AVLoadingIndicatorView vAddLoading;

  public final View vBg;

  public final View vLoadingPlaceholder;

  public final View vPaddingBottom;

  public final View vPlaceholderBg;

  public final View vSeparateLine;

  public final View viewH1;

  public final View viewH2;

  public final View viewH3;

  public final View viewH4;

  public final View viewLine;

  public final View viewW1;

  public final View viewW2;

  /**
   * Written by the subclass setter and returned as is by getPlaceholderModel. It may be null,
   * because the setter accepts null.
   */
  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * A boxed Integer, so it can be null. Code that unboxes getAddNum() has to handle null, or it
   * throws NullPointerException.
   */
  @Bindable
  protected Integer mAddNum;

  /**
   * The parameter order is the contract with the subclass that passes in the resolved views. Many
   * parameters share a type such as View or FDFontTextView, so swapping two of them still compiles
   * but silently points the fields at the wrong views.
   */
  protected DialogCommonAdd2CartAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPicture, ConstraintLayout clQuantity, View colorLine,
      FDFontTextView colorSize, ImageView ftvAdd, FDFontTextView ftvElasticity,
      FDFontTextView ftvFits, EditText ftvNum, ImageView ftvSub, ConstraintLayout functionLayout,
      ImageView goodsImg, ImageView goodsImgTemp, FDFontTextView goodsName, Group groupAddLoading,
      Group groupDetailEntrance, Group groupPlaceholderContainer, ImageView ivClose,
      RtlImageView ivDetailArrow, ImageView ivElasticity, View layoutPlaceholder,
      NestedScrollView nsvContentContainer, View outsideView, View pictureLine,
      RecyclerView rvGoodsColorContainer, RecyclerView rvGoodsPictureContainer,
      RecyclerView rvGoodsSizeContainer, RtlImageView scrollFlag, FDFontTextView shippingFeeInfo,
      RecyclerView sizeDetailRv, FDFontTextView sizeDetailTv, FDFontTextView tvBtnCheckout,
      FDFontTextView tvColorTitle, FDFontTextView tvDetailTitle, TextView tvGoodsSoldOutTips,
      FDFontTextView tvMarketPrice, FDFontTextView tvQuantity, FDFontTextView tvShopPrice,
      TextView tvSizeDescribe, FDFontTextView tvSizeTitle, FDFontTextView tvSkuTips,
      AVLoadingIndicatorView vAddLoading, View vBg, View vLoadingPlaceholder, View vPaddingBottom,
      View vPlaceholderBg, View vSeparateLine, View viewH1, View viewH2, View viewH3, View viewH4,
      View viewLine, View viewW1, View viewW2) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    // The base class sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPicture = clPicture;
    this.clQuantity = clQuantity;
    this.colorLine = colorLine;
    this.colorSize = colorSize;
    this.ftvAdd = ftvAdd;
    this.ftvElasticity = ftvElasticity;
    this.ftvFits = ftvFits;
    this.ftvNum = ftvNum;
    this.ftvSub = ftvSub;
    this.functionLayout = functionLayout;
    this.goodsImg = goodsImg;
    this.goodsImgTemp = goodsImgTemp;
    this.goodsName = goodsName;
    this.groupAddLoading = groupAddLoading;
    this.groupDetailEntrance = groupDetailEntrance;
    this.groupPlaceholderContainer = groupPlaceholderContainer;
    this.ivClose = ivClose;
    this.ivDetailArrow = ivDetailArrow;
    this.ivElasticity = ivElasticity;
    this.layoutPlaceholder = layoutPlaceholder;
    this.nsvContentContainer = nsvContentContainer;
    this.outsideView = outsideView;
    this.pictureLine = pictureLine;
    this.rvGoodsColorContainer = rvGoodsColorContainer;
    this.rvGoodsPictureContainer = rvGoodsPictureContainer;
    this.rvGoodsSizeContainer = rvGoodsSizeContainer;
    this.scrollFlag = scrollFlag;
    this.shippingFeeInfo = shippingFeeInfo;
    this.sizeDetailRv = sizeDetailRv;
    this.sizeDetailTv = sizeDetailTv;
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvColorTitle = tvColorTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvGoodsSoldOutTips = tvGoodsSoldOutTips;
    this.tvMarketPrice = tvMarketPrice;
    this.tvQuantity = tvQuantity;
    this.tvShopPrice = tvShopPrice;
    this.tvSizeDescribe = tvSizeDescribe;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSkuTips = tvSkuTips;
    this.vAddLoading = vAddLoading;
    this.vBg = vBg;
    this.vLoadingPlaceholder = vLoadingPlaceholder;
    this.vPaddingBottom = vPaddingBottom;
    this.vPlaceholderBg = vPlaceholderBg;
    this.vSeparateLine = vSeparateLine;
    this.viewH1 = viewH1;
    this.viewH2 = viewH2;
    this.viewH3 = viewH3;
    this.viewH4 = viewH4;
    this.viewLine = viewLine;
    this.viewW1 = viewW1;
    this.viewW2 = viewW2;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also marks the binding
   * dirty or requests a rebind.
   */
  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  /**
   * Null is allowed here, matching the nullable field and getter.
   */
  public abstract void setAddNum(@Nullable Integer addNum);

  public Integer getAddNum() {
    return mAddNum;
  }

  /**
   * Shortcut that uses DataBindingUtil's default component. If attachToRoot is true, root must be
   * non-null for the view to be attached.
   */
  @NonNull
  public static DialogCommonAdd2CartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dialog_common_add_2_cart_adapter through ViewDataBinding, which returns a binding of
   * this type when the layout is a data-binding layout. The deprecated overload lets the caller
   * supply the component explicitly.
   */
  @NonNull
  @Deprecated
  public static DialogCommonAdd2CartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAdd2CartAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_add_2_cart_adapter, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater cannot apply parent layout params to the root view, so its
   * layout_width and layout_height attributes are ignored until it is added to a parent.
   */
  @NonNull
  public static DialogCommonAdd2CartAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root null and attachToRoot false, so the returned tree is detached and the caller must
   * add it to a parent.
   */
  @NonNull
  @Deprecated
  public static DialogCommonAdd2CartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAdd2CartAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_add_2_cart_adapter, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout. It uses the default component, like the
   * component-free inflate overloads.
   */
  public static DialogCommonAdd2CartAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonAdd2CartAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view against this layout resource, then casts the
    // result to this type.
    return (DialogCommonAdd2CartAdapterBinding)bind(component, view, R.layout.dialog_common_add_2_cart_adapter);
  }
}
