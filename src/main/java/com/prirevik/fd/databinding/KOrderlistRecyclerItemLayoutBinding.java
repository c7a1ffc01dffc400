/*
 * Declares the typed view references and two bindable variables for an order list row, plus static
 * factories that inflate k_orderlist_recycler_item_layout or attach to an existing view of that
 * layout. Each factory without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one, which calls into ViewDataBinding. The view
 * references are final and fixed by the constructor. The module and click handler are protected
 * fields read through getters, while writing them is left to the abstract setters that a concrete
 * subclass provides.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.order.OrderStatusListPL;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Callers reach the row's views through the public fields, which are never reassigned after
 * construction.
 */
public abstract class KOrderlistRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnReorder;

  /**
   * Unlike its neighbours, this field holds the binding of an included countdown layout, not a
   * view, so that layout's own variables, such as its timer module, are set on it directly.
   */
  @NonNull
  public final LayoutOrderCountdownTipsBinding clCountdownContainer;

  /**
   * A ConstraintLayout kept apart from the included binding above; the two are passed as separate
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clCountdownContainerRoot;

  @NonNull
  public final FDFontTextView getPointsFlag;

  @NonNull
  public final ImageView ivShippingIcon;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final Button orderCancelNopaidBtn;

  @NonNull
  public final Button orderCancelNoshippedBtn;

  @NonNull
  public final FDFontTextView orderDate;

  @NonNull
  public final RtlImageView orderGoodsJumpImg;

  /**
   * Nested list for the order's goods; no adapter is set on it here.
   */
  @NonNull
  public final RecyclerView orderGoodsRecyclerview;

  @NonNull
  public final Button orderPayBtn;

  @NonNull
  public final Button orderPayBtn2;

  @NonNull
  public final LinearLayout orderRecyclerGoodsParent;

  @NonNull
  public final FDFontTextView orderSn;

  @NonNull
  public final FDFontTextView orderStausText;

  @NonNull
  public final FDFontTextView orderTotalGoodsCountText;

  @NonNull
  public final FDFontTextView orderTotalPrice;

  @NonNull
  public final FDFontTextView receivedbtn;

  @NonNull
  public final FDFontTextView tvOrderShippingStatusTips;

  @Bindable
  protected OrderStatusListPL.Module mModule;

  /**
   * Handler for the row's clicks, stored the same way as the module.
   */
  @Bindable
  protected OrderStatusListPL.OrderStatusListPLClickEvent mOrderClick;

  /**
   * The subclass passes each view already cast to its type, in exactly this parameter order;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected KOrderlistRecyclerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnReorder,
      LayoutOrderCountdownTipsBinding clCountdownContainer,
      ConstraintLayout clCountdownContainerRoot,
      FDFontTextView getPointsFlag,
      ImageView ivShippingIcon,
      ImageView ivTriangle,
      Button orderCancelNopaidBtn,
      Button orderCancelNoshippedBtn,
      FDFontTextView orderDate,
      RtlImageView orderGoodsJumpImg,
      RecyclerView orderGoodsRecyclerview,
      Button orderPayBtn,
      Button orderPayBtn2,
      LinearLayout orderRecyclerGoodsParent,
      FDFontTextView orderSn,
      FDFontTextView orderStausText,
      FDFontTextView orderTotalGoodsCountText,
      FDFontTextView orderTotalPrice,
      FDFontTextView receivedbtn,
      FDFontTextView tvOrderShippingStatusTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReorder = btnReorder;
    this.clCountdownContainer = clCountdownContainer;
    this.clCountdownContainerRoot = clCountdownContainerRoot;
    this.getPointsFlag = getPointsFlag;
    this.ivShippingIcon = ivShippingIcon;
    this.ivTriangle = ivTriangle;
    this.orderCancelNopaidBtn = orderCancelNopaidBtn;
    this.orderCancelNoshippedBtn = orderCancelNoshippedBtn;
    this.orderDate = orderDate;
    this.orderGoodsJumpImg = orderGoodsJumpImg;
    this.orderGoodsRecyclerview = orderGoodsRecyclerview;
    this.orderPayBtn = orderPayBtn;
    this.orderPayBtn2 = orderPayBtn2;
    this.orderRecyclerGoodsParent = orderRecyclerGoodsParent;
    this.orderSn = orderSn;
    this.orderStausText = orderStausText;
    this.orderTotalGoodsCountText = orderTotalGoodsCountText;
    this.orderTotalPrice = orderTotalPrice;
    this.receivedbtn = receivedbtn;
    this.tvOrderShippingStatusTips = tvOrderShippingStatusTips;
  }

  /**
   * Abstract, so the subclass decides whether storing a module marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setModule(@Nullable OrderStatusListPL.Module module);

  /**
   * Returns whatever was last stored, or null before any set.
   */
  @Nullable
  public OrderStatusListPL.Module getModule() {
    return mModule;
  }

  /**
   * Follows the same pattern as setModule, for the click handler.
   */
  public abstract void setOrderClick(@Nullable OrderStatusListPL.OrderStatusListPLClickEvent orderClick);

  @Nullable
  public OrderStatusListPL.OrderStatusListPLClickEvent getOrderClick() {
    return mOrderClick;
  }

  @NonNull
  public static KOrderlistRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is attached to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_orderlist_recycler_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KOrderlistRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, typed as this class by
    // the type argument.
    return ViewDataBinding.<KOrderlistRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_orderlist_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KOrderlistRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_orderlist_recycler_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KOrderlistRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the caller to add the root to a hierarchy.
    return ViewDataBinding.<KOrderlistRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_orderlist_recycler_item_layout, null, false, component);
  }

  public static KOrderlistRecyclerItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KOrderlistRecyclerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id is passed so the
    // matching binding class is chosen.
    return (KOrderlistRecyclerItemLayoutBinding)bind(component, view, R.layout.k_orderlist_recycler_item_layout);
  }
}
