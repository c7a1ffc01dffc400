/*
 * Holds the four view references of the item_goods_review layout: a rating bar, a switch image and
 * two text views. It also offers static factories that inflate or bind that layout through
 * ViewDataBinding. The layout declares no bound variables, so any content has to be written to
 * these views directly through the public fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemGoodsReviewBinding extends ViewDataBinding {

    public final com.prirevik.fd.widget.SimpleRatingBar commentRatingBar;
    public final android.widget.ImageView detailSwitch;
    public final com.prirevik.fd.widget.FDFontTextView reviewsCount;
    public final com.prirevik.fd.widget.FDFontTextView reviewsTitle;

    /**
     * _localFieldCount is passed through to ViewDataBinding. The view arguments are stored as
     * given and must belong to the hierarchy under _root.
     */
    protected ItemGoodsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.prirevik.fd.widget.SimpleRatingBar commentRatingBar,
        android.widget.ImageView detailSwitch,
        com.prirevik.fd.widget.FDFontTextView reviewsCount,
        com.prirevik.fd.widget.FDFontTextView reviewsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRatingBar = commentRatingBar;
        this.detailSwitch = detailSwitch;
        this.reviewsCount = reviewsCount;
        this.reviewsTitle = reviewsTitle;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout params.
     */
    public static ItemGoodsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * An explicit component replaces the default one for this binding. The overload is marked
     * deprecated, so new callers use the three-argument form.
     */
    @Deprecated
    public static ItemGoodsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return (ItemGoodsReviewBinding)ViewDataBinding.<ItemGoodsReviewBinding>inflateInternal(inflater, R.layout.item_goods_review, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view has no container layout params yet.
     */
    public static ItemGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (ItemGoodsReviewBinding)ViewDataBinding.<ItemGoodsReviewBinding>inflateInternal(inflater, R.layout.item_goods_review, null, false, component);
    }
    /**
     * The view must come from item_goods_review, since the result of bind is cast straight to this
     * type.
     */
    public static ItemGoodsReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoodsReviewBinding)bind(component, view, R.layout.item_goods_review);
    }
}
