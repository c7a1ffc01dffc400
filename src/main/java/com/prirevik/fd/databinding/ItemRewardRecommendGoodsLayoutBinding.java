/*
 * Declares typed handles for the seven views of item_reward_recommend_goods_layout, a bindable
 * Goods variable, and static factories that inflate or bind that layout. Callers set the Goods
 * through setModule, which the concrete subclass implements to store it and schedule a rebind, and
 * read it back through getModule. The factories route through ViewDataBinding.inflateInternal or
 * bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemRewardRecommendGoodsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View containerView;

    @NonNull
    public final FDFontTextView desName;

    @NonNull
    public final ImageView goodsImg;

    @NonNull
    public final FDFontTextView marketPrice;

    @NonNull
    public final FDFontTextView shopPrice;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final FDFontTextView tvSold;

    @Bindable
    protected Goods mModule;

    protected ItemRewardRecommendGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View containerView, FDFontTextView desName, ImageView goodsImg, FDFontTextView marketPrice,
        FDFontTextView shopPrice, RelativeLayout topLayout, FDFontTextView tvSold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.desName = desName;
        this.goodsImg = goodsImg;
        this.marketPrice = marketPrice;
        this.shopPrice = shopPrice;
        this.topLayout = topLayout;
        this.tvSold = tvSold;
    }

    /**
     * Implementations must store the value and request a rebind so the views reflect it; null is
     * allowed.
     */
    public abstract void setModule(@Nullable Goods module);

    @Nullable
    public Goods getModule() {
        // Returns the last value given to setModule, or null if none was set.
        return mModule;
    }

    @NonNull
    public static ItemRewardRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id; root supplies layout params and attachToRoot decides whether the
        // view is added to it.
        return ViewDataBinding.<ItemRewardRecommendGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_reward_recommend_goods_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRewardRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the caller attaches the returned root view.
        return ViewDataBinding.<ItemRewardRecommendGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_reward_recommend_goods_layout, null, false, component);
    }

    @NonNull
    public static ItemRewardRecommendGoodsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardRecommendGoodsLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only for a view inflated from item_reward_recommend_goods_layout.
        return (ItemRewardRecommendGoodsLayoutBinding)bind(component, view, R.layout.item_reward_recommend_goods_layout);
    }
}
