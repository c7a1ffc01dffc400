/*
 * Declares typed references to the goods image and the two price views of
 * item_discount_grid_layout, plus two bindable variables: the Goods shown and the click listener.
 * The static inflate and bind entry points hand off to the data binding library, the short
 * overloads supplying DataBindingUtil's default component. Subclasses implement setModule and
 * setClick; the getters only return the stored fields.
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

public abstract class ItemDiscountGridLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImg;

    @NonNull
    public final FDFontTextView marketPrice;

    @NonNull
    public final FDFontTextView shopPrice;

    /**
     * Written through setModule in the implementation so the binding marks itself dirty.
     */
    @Bindable
    protected Goods mModule;

    /**
     * The implementation reads this when a tap happens, so replacing it needs no view update.
     */
    @Bindable
    protected BaseAdapter.ClickListener mClick;

    /**
     * Only three views are public; the root, discount text and cart icon stay private to the
     * implementation.
     */
    protected ItemDiscountGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImg, FDFontTextView marketPrice, FDFontTextView shopPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImg = goodsImg;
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

    /**
     * Resolves the default component, then delegates to the four-argument inflate.
     */
    @NonNull
    public static ItemDiscountGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscountGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether LayoutInflater adds the inflated root to root.
        return ViewDataBinding.<ItemDiscountGridLayoutBinding>inflateInternal(inflater, R.layout.item_discount_grid_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDiscountGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscountGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemDiscountGridLayoutBinding>inflateInternal(inflater, R.layout.item_discount_grid_layout, null, false, component);
    }

    public static ItemDiscountGridLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscountGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of item_discount_grid_layout.
        return (ItemDiscountGridLayoutBinding)bind(component, view, R.layout.item_discount_grid_layout);
    }
}
