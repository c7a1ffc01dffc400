/*
 * Gives typed access to the title text, the switch image and the RecyclerView of the
 * item_goods_shipping_info layout; it declares no bound variables. Each static inflate or bind
 * overload ends in ViewDataBinding with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsShippingInfoBinding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView descriptionTitle;
    @NonNull
    public final ImageView detailSwitch;
    @NonNull
    public final RecyclerView shippingInfoRv;

    /**
     * No observable slots are used by this layout, yet the count is still passed through so the
     * base class can size its listener storage.
     */
    protected ItemGoodsShippingInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FDFontTextView descriptionTitle, ImageView detailSwitch,
            RecyclerView shippingInfoRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTitle = descriptionTitle;
        this.detailSwitch = detailSwitch;
        this.shippingInfoRv = shippingInfoRv;
    }

    @NonNull
    public static ItemGoodsShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns its binding; the deprecated component parameter
        // is passed on unchanged.
        return ViewDataBinding.<ItemGoodsShippingInfoBinding>inflateInternal(inflater, R.layout.item_goods_shipping_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means no parent layout params are applied and the view is left
        // unattached.
        return ViewDataBinding.<ItemGoodsShippingInfoBinding>inflateInternal(inflater, R.layout.item_goods_shipping_info, null, false, component);
    }

    public static ItemGoodsShippingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsShippingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_goods_shipping_info layout, because the
        // result is cast to this type.
        return (ItemGoodsShippingInfoBinding)bind(component, view, R.layout.item_goods_shipping_info);
    }
}
