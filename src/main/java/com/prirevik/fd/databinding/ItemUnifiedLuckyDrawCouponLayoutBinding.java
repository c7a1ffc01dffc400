/*
 * Holds the views of the lucky-draw coupon item layout and the countdown module bound to it. The
 * layout's views are exposed as public final fields, and the module sits in a bindable field that
 * the concrete subclass fills in setCounterModule. Every static inflate and bind factory resolves
 * to ViewDataBinding with the same layout resource, so each binding returned is built over that
 * one layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which makes the two-argument and three-argument calls
 * equal to their deprecated counterparts.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MirrorImageView;

public abstract class ItemUnifiedLuckyDrawCouponLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCouponCountdownContainer;
    @NonNull
    public final Guideline glCenterHorizontal;
    @NonNull
    public final MirrorImageView ivCouponBg;
    @NonNull
    public final MirrorImageView ivCouponBgRight;
    @NonNull
    public final Space spaceBgTopExtra;
    @NonNull
    public final FDFontTextView tvColonHoursMinute;
    @NonNull
    public final FDFontTextView tvColonMinuteSecond;
    @NonNull
    public final FDFontTextView tvCountdownHours;
    @NonNull
    public final FDFontTextView tvCountdownMinute;
    @NonNull
    public final FDFontTextView tvCountdownSecond;
    @NonNull
    public final FDFontTextView tvCouponLimit;
    @NonNull
    public final FDFontTextView tvCouponTimeText;
    @NonNull
    public final FDFontTextView tvCouponType;
    @NonNull
    public final FDFontTextView tvCouponValue;
    @NonNull
    public final FDFontTextView tvEndInTitle;
    @NonNull
    public final FDFontTextView used;
    /**
     * Protected so the concrete subclass can store it in setCounterModule. getCounterModule reads
     * it back, so it stays null until a module is set.
     */
    @Bindable
    protected FDTimeCounterModule mCounterModule;

    /**
     * Receives views the subclass has already pulled from its mapped bindings array and casts.
     * Each field is assigned once here and never reassigned. _localFieldCount is the number of
     * observable slots the superclass tracks; the implementation passes 3, one each for the hours,
     * minutes and seconds fields.
     */
    protected ItemUnifiedLuckyDrawCouponLayoutBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount,
                                                      ConstraintLayout clCouponCountdownContainer,
                                                      Guideline glCenterHorizontal,
                                                      MirrorImageView ivCouponBg,
                                                      MirrorImageView ivCouponBgRight,
                                                      Space spaceBgTopExtra,
                                                      FDFontTextView tvColonHoursMinute,
                                                      FDFontTextView tvColonMinuteSecond,
                                                      FDFontTextView tvCountdownHours,
                                                      FDFontTextView tvCountdownMinute,
                                                      FDFontTextView tvCountdownSecond,
                                                      FDFontTextView tvCouponLimit,
                                                      FDFontTextView tvCouponTimeText,
                                                      FDFontTextView tvCouponType,
                                                      FDFontTextView tvCouponValue,
                                                      FDFontTextView tvEndInTitle,
                                                      FDFontTextView used) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponCountdownContainer = clCouponCountdownContainer;
        this.glCenterHorizontal = glCenterHorizontal;
        this.ivCouponBg = ivCouponBg;
        this.ivCouponBgRight = ivCouponBgRight;
        this.spaceBgTopExtra = spaceBgTopExtra;
        this.tvColonHoursMinute = tvColonHoursMinute;
        this.tvColonMinuteSecond = tvColonMinuteSecond;
        this.tvCountdownHours = tvCountdownHours;
        this.tvCountdownMinute = tvCountdownMinute;
        this.tvCountdownSecond = tvCountdownSecond;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponTimeText = tvCouponTimeText;
        this.tvCouponType = tvCouponType;
        this.tvCouponValue = tvCouponValue;
        this.tvEndInTitle = tvEndInTitle;
        this.used = used;
    }

    /**
     * Implementations must store the module and schedule a rebind. A null module leaves the three
     * countdown texts bound to null.
     */
    public abstract void setCounterModule(@Nullable FDTimeCounterModule counterModule);

    @Nullable
    public FDTimeCounterModule getCounterModule() {
        return mCounterModule;
    }

    @NonNull
    public static ItemUnifiedLuckyDrawCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUnifiedLuckyDrawCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot true
        // the new view is added to root, and with a non-null root the layout's own layout params
        // are applied.
        return ViewDataBinding.<ItemUnifiedLuckyDrawCouponLayoutBinding>inflateInternal(inflater, R.layout.item_unified_lucky_draw_coupon_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUnifiedLuckyDrawCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUnifiedLuckyDrawCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view is detached and the root element's
        // layout params from XML are not applied.
        return ViewDataBinding.<ItemUnifiedLuckyDrawCouponLayoutBinding>inflateInternal(inflater, R.layout.item_unified_lucky_draw_coupon_layout, null, false, component);
    }

    public static ItemUnifiedLuckyDrawCouponLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUnifiedLuckyDrawCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        // The cast holds because the layout id selects this binding type.
        return (ItemUnifiedLuckyDrawCouponLayoutBinding)bind(component, view, R.layout.item_unified_lucky_draw_coupon_layout);
    }
}
