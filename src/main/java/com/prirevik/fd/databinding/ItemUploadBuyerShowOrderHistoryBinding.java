/*
 * Holds the two views of an order-history goods item, an image and a count text, and the
 * OrderGoods value bound to them. The concrete subclass implements setModule, which stores the
 * value in mModule and triggers a rebind. The static inflate and bind overloads all use this one
 * layout resource. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.OrderGoods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemUploadBuyerShowOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView goodsCount;
    @NonNull
    public final ImageView goodsImg;
    /**
     * Written by the subclass in setModule; getModule returns it, or null before any set.
     */
    @Bindable
    protected OrderGoods mModule;

    /**
     * The views arrive already cast from the subclass's bindings array. The subclass passes 0 as
     * _localFieldCount because nothing observable is tracked here.
     */
    protected ItemUploadBuyerShowOrderHistoryBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount,
                                                     FDFontTextView goodsCount, ImageView goodsImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCount = goodsCount;
        this.goodsImg = goodsImg;
    }

    /**
     * Implementations store the value and rebind both the count text and the image from it.
     */
    public abstract void setModule(@Nullable OrderGoods Module);

    @Nullable
    public OrderGoods getModule() {
        return mModule;
    }

    @NonNull
    public static ItemUploadBuyerShowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUploadBuyerShowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. A non-null root also lets the layout's
        // root params apply.
        return ViewDataBinding.<ItemUploadBuyerShowOrderHistoryBinding>inflateInternal(inflater, R.layout.item_upload_buyer_show_order_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUploadBuyerShowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUploadBuyerShowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached view, and the root element's XML layout params
        // are not applied.
        return ViewDataBinding.<ItemUploadBuyerShowOrderHistoryBinding>inflateInternal(inflater, R.layout.item_upload_buyer_show_order_history, null, false, component);
    }

    public static ItemUploadBuyerShowOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUploadBuyerShowOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast relies on the layout id
        // selecting this binding class.
        return (ItemUploadBuyerShowOrderHistoryBinding)bind(component, view, R.layout.item_upload_buyer_show_order_history);
    }
}
