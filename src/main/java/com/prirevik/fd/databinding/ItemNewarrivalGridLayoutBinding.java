/*
 * Declares the typed binding for the new-arrival grid item layout. It exposes five views from that
 * layout and two bindable variables, the Goods shown and a click listener, whose setters a
 * concrete subclass implements. Static inflate and bind overloads all resolve to the
 * item_newarrival_grid_layout resource and cast the result to this type, using the default binding
 * component unless one is passed.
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
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemNewarrivalGridLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flashSaleFlagIv;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final FDFontTextView goodsName;
    @NonNull
    public final FDFontTextView marketPrice;
    @NonNull
    public final FDFontTextView shopPrice;
    /**
     * Item data read by the subclass's binding pass; getModule returns whatever was last set,
     * possibly null.
     */
    @Bindable
    protected Goods mModule;
    /**
     * Click callback from the list adapter that the subclass binds to the item views.
     */
    @Bindable
    protected BaseAdapter.ClickListener mClick;

    protected ItemNewarrivalGridLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView flashSaleFlagIv, ImageView goodsImg,
        FDFontTextView goodsName, FDFontTextView marketPrice, FDFontTextView shopPrice) {
        // _localFieldCount tells the base class how many observable slots the concrete subclass
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.flashSaleFlagIv = flashSaleFlagIv;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.marketPrice = marketPrice;
        this.shopPrice = shopPrice;
    }

    public abstract void setModule(@Nullable Goods module);

    @Nullable
    public Goods getModule() {
        return mModule;
    }

    public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

    @Nullable
    public BaseAdapter.ClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ItemNewarrivalGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; root may be null when the item
        // is attached later by a list.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewarrivalGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewarrivalGridLayoutBinding)inflateInternal(inflater, R.layout.item_newarrival_grid_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewarrivalGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewarrivalGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemNewarrivalGridLayoutBinding)inflateInternal(inflater, R.layout.item_newarrival_grid_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewarrivalGridLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewarrivalGridLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from item_newarrival_grid_layout for the
        // cast to hold.
        return (ItemNewarrivalGridLayoutBinding)bind(bindingComponent, view, R.layout.item_newarrival_grid_layout);
    }
}
