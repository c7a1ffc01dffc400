/*
 * Abstract binding for the item_goods_picture_v5 layout. It holds each mapped view as a final
 * non-null field and three bindable variables: timer, goods and click event. A subclass implements
 * the setters, and the getters just return the protected fields. The static inflate and bind
 * methods pass the layout id to ViewDataBinding's inflateInternal or bind, using DataBindingUtil's
 * default component unless the caller gives one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsPictureV5Binding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier takes its position from the views it references, so views placed
     * against it move with the widest of them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVpContent;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView couponContent;
    @NonNull
    public final android.view.View couponLayout;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView couponPrice;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView couponPriceTitle;
    @NonNull
    public final com.prirevik.fd.widget.RtlImageView couponRightArrow;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView couponSubContent;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView flashSale;
    @NonNull
    public final android.widget.ImageView ivAdBrandMark;
    /**
     * This is a ConstraintLayout Group, not a container, so setting its visibility changes every
     * view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group llSelectedPic;
    @NonNull
    public final android.widget.LinearLayout llTimerContainer;
    @NonNull
    public final com.prirevik.fd.widget.RtlImageView rivImgs;
    @NonNull
    public final com.prirevik.fd.widget.RtlImageView rivRight;
    @NonNull
    public final com.prirevik.fd.widget.RtlImageView rivVideo;
    @NonNull
    public final android.widget.ProgressBar soldProgress;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCurrentAndMax;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvNewRegisterExpiresHours;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvNewRegisterExpiresMinute;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvNewRegisterExpiresSecond;
    @NonNull
    public final com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher tvToast;
    @NonNull
    public final com.prirevik.fd.widget.RtlViewPager vpContent;
    /**
     * These three are null until a subclass setter stores them, and the getters below return them
     * as stored.
     */
    @Bindable
    protected com.prirevik.fd.bean.TimerModule mTimer;
    @Bindable
    protected com.prirevik.fd.bean.Goods mGoods;
    @Bindable
    protected com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 mClickEvent;

  /**
   * This field is declared apart from the others, but the constructor takes it as the tenth view
   * argument, between flashSale and ivAdBrandMark. Callers must pass it in that position.
   */
  @NonNull
  public final android.widget.ImageView imgPrimaryPlaceholder;

    /**
     * Arguments are matched by position. Many share a type, such as the FDFontTextView and
     * RtlImageView fields, so swapping two of them compiles but wires the wrong view.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemGoodsPictureV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier,
      androidx.constraintlayout.widget.ConstraintLayout clVpContent,
      com.prirevik.fd.widget.FDFontTextView couponContent,
      android.view.View couponLayout,
      com.prirevik.fd.widget.FDFontTextView couponPrice,
      com.prirevik.fd.widget.FDFontTextView couponPriceTitle,
      com.prirevik.fd.widget.RtlImageView couponRightArrow,
      com.prirevik.fd.widget.FDFontTextView couponSubContent,
      com.prirevik.fd.widget.FDFontTextView flashSale,
      android.widget.ImageView imgPrimaryPlaceholder,
      android.widget.ImageView ivAdBrandMark,
      androidx.constraintlayout.widget.Group llSelectedPic,
      android.widget.LinearLayout llTimerContainer,
      com.prirevik.fd.widget.RtlImageView rivImgs,
      com.prirevik.fd.widget.RtlImageView rivRight,
      com.prirevik.fd.widget.RtlImageView rivVideo,
      android.widget.ProgressBar soldProgress,
      com.prirevik.fd.widget.FDFontTextView tvCurrentAndMax,
      com.prirevik.fd.widget.FDFontTextView tvNewRegisterExpiresHours,
      com.prirevik.fd.widget.FDFontTextView tvNewRegisterExpiresMinute,
      com.prirevik.fd.widget.FDFontTextView tvNewRegisterExpiresSecond,
      com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher tvToast,
      com.prirevik.fd.widget.RtlViewPager vpContent) {
        // The ViewDataBinding constructor runs first, and each final field below is set exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
    this.imgPrimaryPlaceholder = imgPrimaryPlaceholder;
        this.barrier = barrier;
        this.clVpContent = clVpContent;
        this.couponContent = couponContent;
        this.couponLayout = couponLayout;
        this.couponPrice = couponPrice;
        this.couponPriceTitle = couponPriceTitle;
        this.couponRightArrow = couponRightArrow;
        this.couponSubContent = couponSubContent;
        this.flashSale = flashSale;
        this.ivAdBrandMark = ivAdBrandMark;
        this.llSelectedPic = llSelectedPic;
        this.llTimerContainer = llTimerContainer;
        this.rivImgs = rivImgs;
        this.rivRight = rivRight;
        this.rivVideo = rivVideo;
        this.soldProgress = soldProgress;
        this.tvCurrentAndMax = tvCurrentAndMax;
        this.tvNewRegisterExpiresHours = tvNewRegisterExpiresHours;
        this.tvNewRegisterExpiresMinute = tvNewRegisterExpiresMinute;
        this.tvNewRegisterExpiresSecond = tvNewRegisterExpiresSecond;
        this.tvToast = tvToast;
        this.vpContent = vpContent;
    }

    /**
     * getTimer reads mTimer directly, so it returns whatever the subclass's setTimer stores.
     */
    public abstract void setTimer(@Nullable com.prirevik.fd.bean.TimerModule timer);
    @Nullable
    public com.prirevik.fd.bean.TimerModule getTimer() {
        return mTimer;
    }

    public abstract void setGoods(@Nullable com.prirevik.fd.bean.Goods goods);
    @Nullable
    public com.prirevik.fd.bean.Goods getGoods() {
        return mGoods;
    }

    public abstract void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent);
    @Nullable
    public com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static ItemGoodsPictureV5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The deprecated overload does the work, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsPictureV5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_goods_picture_v5 under the given parent and
        // returns its binding. When attachToRoot is true, the view is added to root.
        return androidx.databinding.ViewDataBinding.<ItemGoodsPictureV5Binding>inflateInternal(inflater, com.prirevik.fd.R.layout.item_goods_picture_v5, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGoodsPictureV5Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsPictureV5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached, and LayoutInflater ignores its XML
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemGoodsPictureV5Binding>inflateInternal(inflater, com.prirevik.fd.R.layout.item_goods_picture_v5, null, false, component);
    }
    @NonNull
    public static ItemGoodsPictureV5Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsPictureV5Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for an already inflated view with this layout
        // id. The cast holds only for views of this layout.
        return (ItemGoodsPictureV5Binding)bind(component, view, com.prirevik.fd.R.layout.item_goods_picture_v5);
    }
}
