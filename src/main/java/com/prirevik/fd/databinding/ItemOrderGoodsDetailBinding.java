/*
 * Declares the typed binding for an order goods item: eight named views (comment button, content
 * container, flag, image, name, count, style and separator line) and the @Bindable module of type
 * OrderGoodsInfo. The constructor stores the views in the order a subclass passes them, and
 * setModule is left for that subclass. The static inflate overloads that take no component use
 * DataBindingUtil's default component and inflate item_order_goods_detail. bind wraps a view
 * already inflated from that layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemOrderGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button commentBtn;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final FDFontTextView goodsFlag;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final FDFontTextView goodsName;
    @NonNull
    public final FDFontTextView goodsNumTv;
    @NonNull
    public final FDFontTextView goodsStyleTv;
    @NonNull
    public final View separateLine;

    /**
     * The item's data. It is read through getModule, written only by the subclass's setModule, and
     * may be null.
     */
    @Bindable
    protected OrderGoodsInfo mModule;

    /**
     * Views are assigned in parameter order, so a subclass must pass them in this exact order;
     * swapping two views of the same type would bind the wrong one without any error.
     */
    protected ItemOrderGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button commentBtn
        , ConstraintLayout contentContainer
        , FDFontTextView goodsFlag
        , ImageView goodsImg
        , FDFontTextView goodsName
        , FDFontTextView goodsNumTv
        , FDFontTextView goodsStyleTv
        , View separateLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentBtn = commentBtn;
        this.contentContainer = contentContainer;
        this.goodsFlag = goodsFlag;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.goodsNumTv = goodsNumTv;
        this.goodsStyleTv = goodsStyleTv;
        this.separateLine = separateLine;
    }
    /**
     * The subclass is expected to store the module and schedule a rebind of the views.
     */
    public abstract void setModule(@Nullable OrderGoodsInfo Module);

    @Nullable
    public OrderGoodsInfo getModule() {
        return mModule;
    }

    @NonNull
    public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, which then must not be null.
        return ViewDataBinding.<ItemOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.item_order_goods_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and is not attached, so the caller must add it.
        return ViewDataBinding.<ItemOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.item_order_goods_detail, null, false, component);
    }
    public static ItemOrderGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_order_goods_detail for the cast to this type to hold.
        return (ItemOrderGoodsDetailBinding)bind(component, view, R.layout.item_order_goods_detail);
    }
}
