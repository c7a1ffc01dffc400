/*
 * Declares the views and bindable variables of the v5 best-selling card, plus the factories that
 * inflate or bind layout item_home_best_selling_v5. The variable setters are abstract, so the
 * concrete binding decides which of them trigger a redraw, while the getters return the protected
 * fields directly. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work.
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

import com.prirevik.fd.R;

public abstract class ItemHomeBestSellingV5Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View containerView;
    @NonNull
    public final android.widget.ImageView goodsImg;
    @NonNull
    public final android.widget.ImageView ivAdBrandMark;
    @NonNull
    public final android.widget.ImageView ivGoodsAddToCart;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView shopPrice;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvDiscountLabel;
    @Bindable
    protected com.prirevik.fd.bean.Goods mModule;
    @Bindable
    protected com.prirevik.fd.base.adapter.BaseAdapter.ClickListener mClick;
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding may
     * register listeners on.
     */
    protected ItemHomeBestSellingV5Binding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.view.View containerView,
        @NonNull android.widget.ImageView goodsImg, @NonNull android.widget.ImageView ivAdBrandMark,
        @NonNull android.widget.ImageView ivGoodsAddToCart,
        @NonNull com.prirevik.fd.widget.FDFontTextView shopPrice,
        @NonNull com.prirevik.fd.widget.FDFontTextView tvDiscountLabel) {
        // The views arrive already found and cast by the subclass constructor; this class only
        // keeps them in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.goodsImg = goodsImg;
        this.ivAdBrandMark = ivAdBrandMark;
        this.ivGoodsAddToCart = ivGoodsAddToCart;
        this.shopPrice = shopPrice;
        this.tvDiscountLabel = tvDiscountLabel;
    }
    public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods Module);
    @Nullable
    public com.prirevik.fd.bean.Goods getModule() {
        return mModule;
    }
    public abstract void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click);
    @Nullable
    public com.prirevik.fd.base.adapter.BaseAdapter.ClickListener getClick() {
        return mClick;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the card is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, so this is the only place that names the layout
        // resource when inflating.
        return (ItemHomeBestSellingV5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_best_selling_v5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false means the root view gets no layout parameters from a parent.
        return (ItemHomeBestSellingV5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_best_selling_v5, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeBestSellingV5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBestSellingV5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind attaches a binding to a view already inflated from this layout, without inflating
        // it again.
        return (ItemHomeBestSellingV5Binding)bind(bindingComponent, view, R.layout.item_home_best_selling_v5);
    }
}
