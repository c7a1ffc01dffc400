/*
 * Typed holder for the views of the item_goods_detail_outfit_layout layout, a RecyclerView and an
 * FDFontTextView title, plus one bindable CollectionProduct variable. Each static inflate or bind
 * overload calls ViewDataBinding.inflateInternal or bind with that layout id and casts the result
 * to this type. A subclass supplies setSalebean.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CollectionProduct;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailOutfitLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FDFontTextView tvTitle;
    /**
     * Backing field for the salebean variable. The subclass setter writes it and getSalebean reads
     * it, so it stays null until a value is set.
     */
    @Bindable
    protected CollectionProduct mSalebean;

    protected ItemGoodsDetailOutfitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, FDFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public abstract void setSalebean(@Nullable CollectionProduct salebean);

    @Nullable
    public CollectionProduct getSalebean() {
        return mSalebean;
    }

    @NonNull
    public static ItemGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so the result is the same as calling
        // the four-argument overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added under root. The cast holds because
        // this layout id maps to this binding type.
        return (ItemGoodsDetailOutfitLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_detail_outfit_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without being attached to any
        // parent.
        return (ItemGoodsDetailOutfitLayoutBinding)ViewDataBinding.<ItemGoodsDetailOutfitLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_layout, null, false, component);
    }

    public static ItemGoodsDetailOutfitLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsDetailOutfitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated, rather than inflating a new one.
        return (ItemGoodsDetailOutfitLayoutBinding)bind(component, view, R.layout.item_goods_detail_outfit_layout);
    }
}
