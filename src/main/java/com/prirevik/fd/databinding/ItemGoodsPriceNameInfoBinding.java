/*
 * Holds typed references to the views of the item_goods_price_name_info layout and the four bound
 * variables that feed them: the goods, the click handler, the timer and the breath placeholder. It
 * also offers static factories that inflate or bind that layout. Every factory goes through
 * ViewDataBinding, which resolves the layout id to a concrete binding. That concrete binding fills
 * the view fields through the constructor and implements the abstract setters. Callers inflate or
 * bind first and then set variables; the getters only return what a setter last stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SimpleRatingBar;

/**
 * Each view reference is a public final field, so it is fixed at construction and points into the
 * one hierarchy passed as _root.
 */
public abstract class ItemGoodsPriceNameInfoBinding extends ViewDataBinding {

    public final SimpleRatingBar commentRatingBar;
    public final SimpleRatingBar commentRatingBarBottom;
    public final FrameLayout commentRatingBarBottomLayout;
    public final FrameLayout commentRatingBarLayout;
    public final Group commentRatingContainer;
    public final Group commentRatingContainerBottom;
    public final FDFontTextView ftvGoodsName;
    public final FDFontTextView ftvPoints;
    public final FDFontTextView ftvSale;
    public final LinearLayout llBreath;
    public final Group llPoints;
    public final FDFontTextView marketPrice;
    public final FDFontTextView monthSales;
    public final FDFontTextView pointsAdd;
    public final RtlImageView pointsImg;
    public final FDFontTextView rate;
    public final RtlImageView rateArrow;
    public final RtlImageView rateArrowBottom;
    public final FDFontTextView rateBottom;
    public final FDFontTextView shopPrice;
    public final FDFontTextView xyContent;
    @Bindable
    protected Goods mModule;
    @Bindable
    protected GoodsClickEventV5 mClickEvent;
    @Bindable
    protected TimerModule mTimer;
    @Bindable
    protected CommonPlaceholderModel mBreathModule;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register
     * listeners on. Every view argument is stored as given, with no null check, and must belong to
     * the hierarchy under _root.
     */
    protected ItemGoodsPriceNameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.prirevik.fd.widget.SimpleRatingBar commentRatingBar,
        com.prirevik.fd.widget.SimpleRatingBar commentRatingBarBottom,
        android.widget.FrameLayout commentRatingBarBottomLayout,
        android.widget.FrameLayout commentRatingBarLayout,
        androidx.constraintlayout.widget.Group commentRatingContainer,
        androidx.constraintlayout.widget.Group commentRatingContainerBottom,
        com.prirevik.fd.widget.FDFontTextView ftvGoodsName,
        com.prirevik.fd.widget.FDFontTextView ftvPoints,
        com.prirevik.fd.widget.FDFontTextView ftvSale,
        android.widget.LinearLayout llBreath, androidx.constraintlayout.widget.Group llPoints,
        com.prirevik.fd.widget.FDFontTextView marketPrice,
        com.prirevik.fd.widget.FDFontTextView monthSales,
        com.prirevik.fd.widget.FDFontTextView pointsAdd,
        com.prirevik.fd.widget.RtlImageView pointsImg,
        com.prirevik.fd.widget.FDFontTextView rate,
        com.prirevik.fd.widget.RtlImageView rateArrow,
        com.prirevik.fd.widget.RtlImageView rateArrowBottom,
        com.prirevik.fd.widget.FDFontTextView rateBottom,
        com.prirevik.fd.widget.FDFontTextView shopPrice,
        com.prirevik.fd.widget.FDFontTextView xyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRatingBar = commentRatingBar;
        this.commentRatingBarBottom = commentRatingBarBottom;
        this.commentRatingBarBottomLayout = commentRatingBarBottomLayout;
        this.commentRatingBarLayout = commentRatingBarLayout;
        this.commentRatingContainer = commentRatingContainer;
        this.commentRatingContainerBottom = commentRatingContainerBottom;
        this.ftvGoodsName = ftvGoodsName;
        this.ftvPoints = ftvPoints;
        this.ftvSale = ftvSale;
        this.llBreath = llBreath;
        this.llPoints = llPoints;
        this.marketPrice = marketPrice;
        this.monthSales = monthSales;
        this.pointsAdd = pointsAdd;
        this.pointsImg = pointsImg;
        this.rate = rate;
        this.rateArrow = rateArrow;
        this.rateArrowBottom = rateArrowBottom;
        this.rateBottom = rateBottom;
        this.shopPrice = shopPrice;
        this.xyContent = xyContent;
    }

    /**
     * Abstract, so the concrete binding decides which views are marked for refresh when a new
     * goods is stored.
     */
    public abstract void setModule(Goods module);

    /**
     * Returns the value the last setModule stored, or null before any call. It never reads
     * anything back from the views.
     */
    public Goods getModule() {
        return mModule;
    }

    public abstract void setClickEvent(GoodsClickEventV5 clickEvent);

    public GoodsClickEventV5 getClickEvent() {
        return mClickEvent;
    }

    public abstract void setTimer(TimerModule timer);

    public TimerModule getTimer() {
        return mTimer;
    }

    public abstract void setBreathModule(CommonPlaceholderModel breathModule);

    public CommonPlaceholderModel getBreathModule() {
        return mBreathModule;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout params for the inflated view.
     */
    public static ItemGoodsPriceNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * An explicit component replaces the default one for this binding only. The overload is marked
     * deprecated, so new callers use the three-argument form.
     */
    @Deprecated
    public static ItemGoodsPriceNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (ItemGoodsPriceNameInfoBinding)ViewDataBinding.<ItemGoodsPriceNameInfoBinding>inflateInternal(inflater, R.layout.item_goods_price_name_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no container layout params until it is added
     * somewhere.
     */
    public static ItemGoodsPriceNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsPriceNameInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (ItemGoodsPriceNameInfoBinding)ViewDataBinding.<ItemGoodsPriceNameInfoBinding>inflateInternal(inflater, R.layout.item_goods_price_name_info, null, false, component);
    }
    /**
     * The view must have been inflated from item_goods_price_name_info; the result of bind is cast
     * straight to this type.
     */
    public static ItemGoodsPriceNameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsPriceNameInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoodsPriceNameInfoBinding)bind(component, view, R.layout.item_goods_price_name_info);
    }
}
