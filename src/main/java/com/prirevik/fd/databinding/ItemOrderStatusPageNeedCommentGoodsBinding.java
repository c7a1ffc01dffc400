/*
 * Holds typed references to the views of the item_order_status_page_need_comment_goods layout
 * together with three bindable variables, a view model, an Order and an OrderGoods, whose setters
 * a concrete subclass implements. The static inflate and bind methods are the ways to obtain one:
 * inflate builds the views from the layout, bind wraps an existing root view. Overloads without a
 * component forward to the deprecated ones using DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Order;
import com.prirevik.fd.bean.OrderGoods;
import com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;

/**
 * Each row needs both the goods and its owning order, so the order and module variables are set
 * separately and both are available to the layout's expressions.
 */
abstract public class ItemOrderStatusPageNeedCommentGoodsBinding extends ViewDataBinding {
    @Bindable
    protected OrderStatusPageViewModel mVm;
    @Bindable
    protected Order mOrder;
    @Bindable
    protected OrderGoods mModule;
    public final FDFontTextView btnItemReorder;
    public final FDFontTextView commentBtn;
    public final FDFontTextView goodsFlag;
    public final ImageView goodsImg;
    public final FDFontTextView goodsName;
    public final FDFontTextView goodsNumTv;
    public final FDFontTextView goodsShopPrice;
    public final FDFontTextView goodsStyleTv;
    /**
     * These views come from the layout as fields for direct access, just like the goods name and
     * price fields above.
     */
    public final ImageView ivAdBrandMark;
    public final ImageView ivTraiangle;
    public final LinearLayout pointsTipsBg;
    public final FDImageView pointsTipsFlag;
    public final TextView pointsTipsTv;

    /**
     * Called by the subclass with views already found in the inflated layout; all fields are
     * assigned once and never change afterwards.
     */
    protected ItemOrderStatusPageNeedCommentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, FDFontTextView btnItemReorder, FDFontTextView commentBtn, FDFontTextView goodsFlag, ImageView goodsImg, FDFontTextView goodsName, FDFontTextView goodsNumTv, FDFontTextView goodsShopPrice, FDFontTextView goodsStyleTv, ImageView ivAdBrandMark, ImageView ivTraiangle, LinearLayout pointsTipsBg, FDImageView pointsTipsFlag, TextView pointsTipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnItemReorder = btnItemReorder;
        this.commentBtn = commentBtn;
        this.goodsFlag = goodsFlag;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.goodsNumTv = goodsNumTv;
        this.goodsShopPrice = goodsShopPrice;
        this.goodsStyleTv = goodsStyleTv;
        this.ivAdBrandMark = ivAdBrandMark;
        this.ivTraiangle = ivTraiangle;
        this.pointsTipsBg = pointsTipsBg;
        this.pointsTipsFlag = pointsTipsFlag;
        this.pointsTipsTv = pointsTipsTv;
    }

    /**
     * Subclasses store the model and request a rebind so any view that depends on it refreshes.
     */
    public abstract void setVm(@Nullable OrderStatusPageViewModel vm);

    @Nullable
    public OrderStatusPageViewModel getVm() {
        return mVm;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    /**
     * Subclasses store the goods item in mModule and schedule a rebind so the views showing it
     * update.
     */
    public abstract void setModule(@Nullable OrderGoods module);

    @Nullable
    public OrderGoods getModule() {
        return mModule;
    }

    @NonNull
    public static ItemOrderStatusPageNeedCommentGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component; with attachToRoot false
        // the parent only shapes layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */

    @Deprecated
    @NonNull
    public static ItemOrderStatusPageNeedCommentGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the resulting binding, which is valid because the layout
        // resource determines the binding class.
        return (ItemOrderStatusPageNeedCommentGoodsBinding) inflateInternal(inflater, R.layout.item_order_status_page_need_comment_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderStatusPageNeedCommentGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the root view gets no container layout parameters until it is attached
        // somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */

    @Deprecated
    @NonNull
    public static ItemOrderStatusPageNeedCommentGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, matching the parentless overload above.
        return (ItemOrderStatusPageNeedCommentGoodsBinding) inflateInternal(inflater, R.layout.item_order_status_page_need_comment_goods, null, false, component);
    }

    public static ItemOrderStatusPageNeedCommentGoodsBinding bind(@NonNull View view) {
        // The given view must be the root of a view hierarchy inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */

    @Deprecated
    public static ItemOrderStatusPageNeedCommentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds with the layout resource id so the returned object matches this class before the
        // cast.
        return (ItemOrderStatusPageNeedCommentGoodsBinding) bind(component, view, R.layout.item_order_status_page_need_comment_goods);
    }

}
