/*
 * Declares the binding for a product card layout. It exposes the card's views as public final
 * fields and holds five bindable values: the goods, two Boolean flags, a placeholder model and a
 * click listener, whose setters a concrete subclass implements. Callers get an instance from
 * inflate, which builds views from item_common_product_v730, or from bind, which wraps views
 * already built from that layout. The protected constructor only stores the view references the
 * subclass passes in, and each getter returns whatever was last stored, which is null before any
 * setter runs.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class ItemCommonProductV730Binding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final Group groupPlaceholderContainer;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivGoodsAddToCart;

  @NonNull
  public final ImageView ivPlaceholderBg;

  @NonNull
  public final ImageView ivPlaceholderLogo;

  @NonNull
  public final RecyclerView rvColorContainer;

  @NonNull
  public final FDFontTextView tvDiscountLabel;

  @NonNull
  public final FDFontTextView tvEmptySpace;

  @NonNull
  public final FDFontTextView tvGoodsCanUseCouponInfo;

  @NonNull
  public final FDFontTextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final FDFontTextView tvSales;

  @NonNull
  public final FDFontTextView tvXyActivityDetailTips;

  @NonNull
  public final ImageView vMoreColorArea;

  @NonNull
  public final View vPlaceholderAdd2cart;

  @NonNull
  public final View vPlaceholderColor;

  @NonNull
  public final View vPlaceholderLabel;

  @NonNull
  public final View vPlaceholderPrice;

  /**
   * Protected so that the concrete binding's setters can write it, while outside code reads it
   * through getGoods.
   */
  @Bindable
  protected Goods mGoods;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before anything is set.
   */
  @Bindable
  protected Boolean mIsHasActivityListBackground;

  @Bindable
  protected Boolean mIsSquareListType;

  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * The views arrive in the order of the parameter list, and each one is assigned to the field of
   * the same name.
   */
  protected ItemCommonProductV730Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg, Group groupPlaceholderContainer, ImageView ivAdBrandMark,
      ImageView ivGoodsAddToCart, ImageView ivPlaceholderBg, ImageView ivPlaceholderLogo,
      RecyclerView rvColorContainer, FDFontTextView tvDiscountLabel, FDFontTextView tvEmptySpace,
      FDFontTextView tvGoodsCanUseCouponInfo, FDFontTextView tvMarketPrice, TextView tvPrice,
      FDFontTextView tvSales, FDFontTextView tvXyActivityDetailTips, ImageView vMoreColorArea,
      View vPlaceholderAdd2cart, View vPlaceholderColor, View vPlaceholderLabel,
      View vPlaceholderPrice) {
    // The base must be built before the final view fields are assigned, and each field is then set
    // once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.groupPlaceholderContainer = groupPlaceholderContainer;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.ivPlaceholderBg = ivPlaceholderBg;
    this.ivPlaceholderLogo = ivPlaceholderLogo;
    this.rvColorContainer = rvColorContainer;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvEmptySpace = tvEmptySpace;
    this.tvGoodsCanUseCouponInfo = tvGoodsCanUseCouponInfo;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvXyActivityDetailTips = tvXyActivityDetailTips;
    this.vMoreColorArea = vMoreColorArea;
    this.vPlaceholderAdd2cart = vPlaceholderAdd2cart;
    this.vPlaceholderColor = vPlaceholderColor;
    this.vPlaceholderLabel = vPlaceholderLabel;
    this.vPlaceholderPrice = vPlaceholderPrice;
  }

  /**
   * Abstract, so the concrete subclass decides how a new Goods value is stored and when the views
   * refresh.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  public abstract void setIsHasActivityListBackground(@Nullable Boolean isHasActivityListBackground);

  @Nullable
  public Boolean getIsHasActivityListBackground() {
    return mIsHasActivityListBackground;
  }

  public abstract void setIsSquareListType(@Nullable Boolean isSquareListType);

  @Nullable
  public Boolean getIsSquareListType() {
    return mIsSquareListType;
  }

  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

  @Nullable
  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCommonProductV730Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: it fills in the default component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductV730Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true the new view is added to
    // root; when it is false, root only supplies layout params.
    return ViewDataBinding.<ItemCommonProductV730Binding>inflateInternal(inflater, R.layout.item_common_product_v730, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductV730Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is not attached and receives no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductV730Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductV730Binding>inflateInternal(inflater, R.layout.item_common_product_v730, null, false, component);
  }

  public static ItemCommonProductV730Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductV730Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_common_product_v730.
    return (ItemCommonProductV730Binding)bind(component, view, R.layout.item_common_product_v730);
  }
}
