/*
 * Holds typed references to every view in the item_order_status_page layout, plus two bindable
 * variables, an Order and an OrderStatusPageViewModel, whose setters a concrete subclass supplies.
 * Instances come either from the static inflate methods, which create the layout's views and bind
 * them, or from bind, which attaches to a view hierarchy already inflated from that layout. Every
 * overload without a component argument passes the default component from DataBindingUtil, and
 * each one ends in inflateInternal or in the base class bind with the same layout resource.
 */
package com.prirevik.fd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Order;
import com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Views are exposed as final public fields set once in the constructor, so callers reach them
 * directly instead of looking them up by id.
 */
abstract public class ItemOrderStatusPageBinding extends ViewDataBinding {
    @Bindable
    protected Order mOrder;
    @Bindable
    protected OrderStatusPageViewModel mVm;
    public final FDFontTextView btnReorder;
    public final FDFontTextView btnWorryFreeReturn;
    public final FDFontTextView btnWorryFreeReturnShipped;
    /**
     * Holds the binding of a nested layout rather than a plain view, so its own views and
     * variables are reached through that binding.
     */
    public final LayoutOrderCountdownTipsBinding clCountdownContainer;
    public final ConstraintLayout clCountdownContainerRoot;
    public final Button editAddressNoshippedBtn;
    public final ImageView extraInfo;
    public final FDFontTextView getPointsFlag;
    public final ImageView ivShippingIcon;
    public final ImageView ivTriangle;
    public final Button orderCancelNopaidBtn;
    public final Button orderCancelNoshippedBtn;
    public final FDFontTextView orderDate;
    public final RtlImageView orderGoodsJumpImg;
    public final RecyclerView orderGoodsRecyclerview;
    public final Button orderPayBtn;
    public final Button orderPayBtn2;
    public final LinearLayout orderRecyclerGoodsParent;
    public final FDFontTextView orderSn;
    public final FDFontTextView orderStausText;
    public final FDFontTextView orderTotalGoodsCountText;
    public final FDFontTextView orderTotalPrice;
    public final FDFontTextView receivedbtn;
    public final TextView tvOrderEditAddressTips;
    public final FDFontTextView tvOrderShippingStatusTips;

    /**
     * The subclass passes in every view already located in the inflated layout; _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected ItemOrderStatusPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FDFontTextView btnReorder, FDFontTextView btnWorryFreeReturn, FDFontTextView btnWorryFreeReturnShipped, LayoutOrderCountdownTipsBinding clCountdownContainer, ConstraintLayout clCountdownContainerRoot, Button editAddressNoshippedBtn, ImageView extraInfo, FDFontTextView getPointsFlag, ImageView ivShippingIcon, ImageView ivTriangle, Button orderCancelNopaidBtn, Button orderCancelNoshippedBtn, FDFontTextView orderDate, RtlImageView orderGoodsJumpImg, RecyclerView orderGoodsRecyclerview, Button orderPayBtn, Button orderPayBtn2, LinearLayout orderRecyclerGoodsParent, FDFontTextView orderSn, FDFontTextView orderStausText, FDFontTextView orderTotalGoodsCountText, FDFontTextView orderTotalPrice, FDFontTextView receivedbtn, TextView tvOrderEditAddressTips, FDFontTextView tvOrderShippingStatusTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReorder = btnReorder;
        this.btnWorryFreeReturn = btnWorryFreeReturn;
        this.btnWorryFreeReturnShipped = btnWorryFreeReturnShipped;
        this.clCountdownContainer = clCountdownContainer;
        this.clCountdownContainerRoot = clCountdownContainerRoot;
        this.editAddressNoshippedBtn = editAddressNoshippedBtn;
        this.extraInfo = extraInfo;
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
        this.tvOrderEditAddressTips = tvOrderEditAddressTips;
        this.tvOrderShippingStatusTips = tvOrderShippingStatusTips;
    }

    /**
     * The concrete subclass stores the value in mVm and schedules a rebind so dependent views
     * refresh.
     */
    public abstract void setVm(@Nullable OrderStatusPageViewModel vm);

    @Nullable
    public OrderStatusPageViewModel getVm() {
        // Returns whatever setVm last stored, or null if none was set.
        return mVm;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static ItemOrderStatusPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to supply layout parameters for the new
        // row, which matters for RecyclerView item rows.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */

    @Deprecated
    @NonNull
    public static ItemOrderStatusPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // item_order_status_page.
        return (ItemOrderStatusPageBinding) inflateInternal(inflater, R.layout.item_order_status_page, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderStatusPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the returned root has no layout parameters from a container until
        // it is added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */

    @Deprecated
    @NonNull
    public static ItemOrderStatusPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the caller to add the root view wherever it
        // is needed.
        return (ItemOrderStatusPageBinding) inflateInternal(inflater, R.layout.item_order_status_page, null, false, component);
    }

    public static ItemOrderStatusPageBinding bind(@NonNull View view) {
        // The view must be the root of an item_order_status_page layout; its existing views are
        // reused instead of being inflated again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */

    @Deprecated
    public static ItemOrderStatusPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding class by the layout resource and casts to this type, so a view from
        // another layout cannot be bound through this method.
        return (ItemOrderStatusPageBinding) bind(component, view, R.layout.item_order_status_page);
    }

}
