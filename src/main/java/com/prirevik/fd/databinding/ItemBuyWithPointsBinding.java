/*
 * Typed binding for item_buy_with_points that exposes six views and a BuyWithPointsRecyclerVM
 * variable. The views are the goods container, the image and its container, and three
 * FDFontTextView text fields. setVm is abstract, so a subclass decides how a new view model
 * reaches the views; getVm only returns the stored value, which is null until one is set. The
 * inflate and bind overloads follow the same pattern as the other bindings and default to
 * DataBindingUtil's component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.buy.BuyWithPointsRecyclerVM;

public abstract class ItemBuyWithPointsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout goodsLayout;

    @NonNull
    public final android.widget.ImageView itemGoodsImage;

    @NonNull
    public final android.widget.RelativeLayout itemGoodsImageLayout;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView itemGoodsPoints;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView itemGoodsPrice;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView itemGoodsPriceAfter;

    @Bindable
    protected BuyWithPointsRecyclerVM mVm;

    /**
     * Each view is stored once in final fields, so a reference taken from this binding stays valid
     * for the binding's whole life.
     */
    protected ItemBuyWithPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout goodsLayout, android.widget.ImageView itemGoodsImage
        , android.widget.RelativeLayout itemGoodsImageLayout, com.prirevik.fd.widget.FDFontTextView itemGoodsPoints
        , com.prirevik.fd.widget.FDFontTextView itemGoodsPrice, com.prirevik.fd.widget.FDFontTextView itemGoodsPriceAfter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsLayout = goodsLayout;
        this.itemGoodsImage = itemGoodsImage;
        this.itemGoodsImageLayout = itemGoodsImageLayout;
        this.itemGoodsPoints = itemGoodsPoints;
        this.itemGoodsPrice = itemGoodsPrice;
        this.itemGoodsPriceAfter = itemGoodsPriceAfter;
    }

    /**
     * Abstract, so the layout-specific subclass supplies how a new vm is stored and applied to the
     * views.
     */
    public abstract void setVm(@Nullable BuyWithPointsRecyclerVM vm);

    @Nullable
    public BuyWithPointsRecyclerVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // view, as list item holders commonly do.
        return androidx.databinding.ViewDataBinding.<ItemBuyWithPointsBinding>inflateInternal(inflater, R.layout.item_buy_with_points, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the item has no container layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemBuyWithPointsBinding>inflateInternal(inflater, R.layout.item_buy_with_points, null, false, component);
    }

    public static ItemBuyWithPointsBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuyWithPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding for the view to ItemBuyWithPointsBinding.
        return (ItemBuyWithPointsBinding)bind(component, view, R.layout.item_buy_with_points);
    }
}
