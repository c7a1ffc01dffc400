/*
 * Declares the typed binding for the item_add_2_cart_goods_picture_layout_adapter layout, exposing
 * two ImageViews and a background View as final fields, plus static factories that inflate the
 * layout or bind an existing view. The data binding library picks the concrete subclass for this
 * layout id, and that subclass fills the three fields through the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemAdd2CartGoodsPictureLayoutAdapterBinding extends ViewDataBinding {
    @NonNull
    public static ItemAdd2CartGoodsPictureLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdd2CartGoodsPictureLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; the cast relies on this layout
        // id mapping to this binding type.
        return (ItemAdd2CartGoodsPictureLayoutAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdd2CartGoodsPictureLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdd2CartGoodsPictureLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent layout params.
        return (ItemAdd2CartGoodsPictureLayoutAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout_adapter, null, false, component);
    }
    @NonNull
    public static ItemAdd2CartGoodsPictureLayoutAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdd2CartGoodsPictureLayoutAdapterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view is expected to be the root of an inflated
        // item_add_2_cart_goods_picture_layout_adapter.
        return (ItemAdd2CartGoodsPictureLayoutAdapterBinding)bind(component, view, R.layout.item_add_2_cart_goods_picture_layout_adapter);
    }
    @NonNull
    public final android.widget.ImageView goodsImg;
    @NonNull
    public final android.widget.ImageView goodsImgTemp;
    @NonNull
    public final android.view.View vBg;
    /**
     * The subclass locates the three views and passes them in the order goodsImg, goodsImgTemp,
     * vBg.
     */
    protected ItemAdd2CartGoodsPictureLayoutAdapterBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.ImageView goodsImg, @NonNull android.widget.ImageView goodsImgTemp, @NonNull android.view.View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImg = goodsImg;
        this.goodsImgTemp = goodsImgTemp;
        this.vBg = vBg;
    }
}
