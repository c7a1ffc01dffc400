/*
 * Declares the typed binding for the item_order_received_comment layout. It holds eight views:
 * seven FDFontTextViews and an ImageView. It also holds two bindable variables: an OrderGoods
 * module and an OrderStatusListPLClickEvent. The getters return the stored fields, while the
 * setters are abstract, so a subclass decides how a new value reaches the views. The inflate and
 * bind overloads all resolve through ViewDataBinding with this layout id. Without an explicit
 * component they use DataBindingUtil's default.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.kotlin.module.order.OrderStatusListPL;

public abstract class ItemOrderReceivedCommentBinding extends ViewDataBinding {

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView btnItemReorder;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView commentBtn;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView goodsFlag;
    @NonNull
    public final android.widget.ImageView goodsImg;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView goodsName;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView goodsNumTv;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView goodsShopPrice;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView goodsStyleTv;

    /**
     * Holds the OrderGoods for this row, written only through a subclass's setModule; getModule
     * reads it back and may return null.
     */
    @Bindable
    protected com.prirevik.fd.bean.OrderGoods mModule;
    /**
     * Holds the click-event object for this row, set by the subclass's setClickEvent and returned
     * by getClickEvent, possibly null.
     */
    @Bindable
    protected OrderStatusListPL.OrderStatusListPLClickEvent mClickEvent;
    /**
     * Stores the eight views located by the subclass; _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ItemOrderReceivedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView btnItemReorder
        , com.prirevik.fd.widget.FDFontTextView commentBtn
        , com.prirevik.fd.widget.FDFontTextView goodsFlag
        , android.widget.ImageView goodsImg
        , com.prirevik.fd.widget.FDFontTextView goodsName
        , com.prirevik.fd.widget.FDFontTextView goodsNumTv
        , com.prirevik.fd.widget.FDFontTextView goodsShopPrice
        , com.prirevik.fd.widget.FDFontTextView goodsStyleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnItemReorder = btnItemReorder;
        this.commentBtn = commentBtn;
        this.goodsFlag = goodsFlag;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.goodsNumTv = goodsNumTv;
        this.goodsShopPrice = goodsShopPrice;
        this.goodsStyleTv = goodsStyleTv;
    }

    @Nullable
    public com.prirevik.fd.bean.OrderGoods getModule() {
        return mModule;
    }
    @Nullable
    public OrderStatusListPL.OrderStatusListPLClickEvent getClickEvent() {
        return mClickEvent;
    }

    /**
     * Both setters are abstract; any view update after a new value arrives depends on the
     * subclass.
     */
    public abstract void setModule(@Nullable com.prirevik.fd.bean.OrderGoods module);
    public abstract void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent clickEvent);

    @NonNull
    public static ItemOrderReceivedCommentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderReceivedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated view.
        return (ItemOrderReceivedCommentBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_order_received_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderReceivedCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderReceivedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so no container layout parameters are applied.
        return (ItemOrderReceivedCommentBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_order_received_comment, null, false, bindingComponent);
    }
    public static ItemOrderReceivedCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderReceivedCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which concrete binding class the mapper builds for the given view.
        return (ItemOrderReceivedCommentBinding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_order_received_comment);
    }
}
