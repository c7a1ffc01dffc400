/*
 * Declares the binding for a horizontal flash-sale item layout. It holds six view fields: a plain
 * container View, four FDFontTextViews and the goods ImageView. It also has four bindable
 * variables: the Goods module, a NewZoneAndHomeClickEvent handler, an isLast flag and a position.
 * Getters return the stored fields while the subclass supplies the setters, so the subclass
 * decides which variables trigger a rebind. Static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with item_home_flash_sale_horizontal_item_v1 and cast
 * the result, taking the default component from DataBindingUtil where none is given.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeFlashSaleHorizontalItemV1Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View containerView;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView flashSaleMarketPrice;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView flashSaleSellingPrice;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView ftvFavourable;
    @NonNull
    public final android.widget.ImageView goodsImg;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView shadowTv;

    /**
     * Returns the last Goods passed to setModule, or null until one is set.
     */
    public com.prirevik.fd.bean.Goods getModule() {
        return mModule;
    }

    public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods mGoods);

    /**
     * Returns the handler that the root click forwards to, or null until one is set.
     */
    public com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent mNewZoneAndHomeClickEvent);

    /**
     * A boxed Boolean, so it is null when no value has been set.
     */
    public java.lang.Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setIsLast(@Nullable java.lang.Boolean mBoolean);

    /**
     * A boxed Integer that stays null until setPosition is called.
     */
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable java.lang.Integer mInteger);

    @Bindable
    @Nullable
    protected com.prirevik.fd.bean.Goods mModule;
    @Bindable
    @Nullable
    protected com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent mClick;
    @Bindable
    @Nullable
    protected java.lang.Boolean mIsLast;
    @Bindable
    @Nullable
    protected java.lang.Integer mPosition;

    /**
     * The views arrive already resolved from the subclass's bindings array, in this declared
     * order.
     */
    protected ItemHomeFlashSaleHorizontalItemV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View containerView
        , com.prirevik.fd.widget.FDFontTextView flashSaleMarketPrice
        , com.prirevik.fd.widget.FDFontTextView flashSaleSellingPrice
        , com.prirevik.fd.widget.FDFontTextView ftvFavourable
        , android.widget.ImageView goodsImg
        , com.prirevik.fd.widget.FDFontTextView shadowTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.flashSaleMarketPrice = flashSaleMarketPrice;
        this.flashSaleSellingPrice = flashSaleSellingPrice;
        this.ftvFavourable = ftvFavourable;
        this.goodsImg = goodsImg;
        this.shadowTv = shadowTv;
    }

    public static com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated item joins root or only takes its layout
        // parameters.
        return (ItemHomeFlashSaleHorizontalItemV1Binding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_home_flash_sale_horizontal_item_v1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated detached with no parent, so no parent-derived layout parameters apply.
        return (ItemHomeFlashSaleHorizontalItemV1Binding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_home_flash_sale_horizontal_item_v1, null, false, bindingComponent);
    }
    public static com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated item view instead of inflating a new one.
        return (ItemHomeFlashSaleHorizontalItemV1Binding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_home_flash_sale_horizontal_item_v1);
    }
}
