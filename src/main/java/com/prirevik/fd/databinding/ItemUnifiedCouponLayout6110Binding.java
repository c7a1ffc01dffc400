/*
 * Typed handle for the item_unified_coupon_layout_6110 layout. It holds final references to
 * seventeen of its views, the two bindable variables, and static factories that inflate or bind
 * the layout through the data binding library. The setters for the countdown module and coupon
 * bean are abstract, so a concrete subclass decides what a new value re-binds, while the getters
 * return the stored fields. The constructor is protected, so callers get instances from inflate or
 * bind.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.bean.model.UserCouponBean;

public abstract class ItemUnifiedCouponLayout6110Binding extends ViewDataBinding {

    // bindable
    @Bindable
    protected FDTimeCounterModule mCounterModule;

    @Bindable
    protected UserCouponBean mCouponBean;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
     * already cast from the mapped bindings array, and each one is stored in the field of the same
     * name.
     */
    protected ItemUnifiedCouponLayout6110Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCouponCountdownContainer, androidx.appcompat.widget.AppCompatTextView couponPrice
        , com.prirevik.fd.widget.MirrorImageView ivCouponBg, android.widget.ImageView ivCouponExpireSoonFlag
        , android.widget.ImageView ivCouponSelectButton, android.widget.Space spaceBgTopExtra
        , com.prirevik.fd.widget.FDFontTextView tvColonHoursMinute, com.prirevik.fd.widget.FDFontTextView tvColonMinuteSecond
        , com.prirevik.fd.widget.FDFontTextView tvCountdownHours, com.prirevik.fd.widget.FDFontTextView tvCountdownMinute
        , com.prirevik.fd.widget.FDFontTextView tvCountdownSecond, com.prirevik.fd.widget.FDFontTextView tvCouponCode
        , com.prirevik.fd.widget.FDFontTextView tvCouponLimit, com.prirevik.fd.widget.FDFontTextView tvCouponTimeText
        , com.prirevik.fd.widget.FDFontTextView tvCouponType, com.prirevik.fd.widget.FDFontTextView tvCouponValue
        , com.prirevik.fd.widget.FDFontTextView tvEndInTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponCountdownContainer = clCouponCountdownContainer;
        this.couponPrice = couponPrice;
        this.ivCouponBg = ivCouponBg;
        this.ivCouponExpireSoonFlag = ivCouponExpireSoonFlag;
        this.ivCouponSelectButton = ivCouponSelectButton;
        this.spaceBgTopExtra = spaceBgTopExtra;
        this.tvColonHoursMinute = tvColonHoursMinute;
        this.tvColonMinuteSecond = tvColonMinuteSecond;
        this.tvCountdownHours = tvCountdownHours;
        this.tvCountdownMinute = tvCountdownMinute;
        this.tvCountdownSecond = tvCountdownSecond;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponTimeText = tvCouponTimeText;
        this.tvCouponType = tvCouponType;
        this.tvCouponValue = tvCouponValue;
        this.tvEndInTitle = tvEndInTitle;
    }

    /**
     * Implementations decide whether a new module marks the countdown views dirty and schedules a
     * rebind.
     */
    public abstract void setCounterModule(@Nullable FDTimeCounterModule CounterModule);

    @Nullable
    public FDTimeCounterModule getCounterModule() {
        return mCounterModule;
    }

    /**
     * Implementations choose what, if anything, a new coupon bean updates.
     */
    public abstract void setCouponBean(@Nullable UserCouponBean couponBean);

    @Nullable
    public UserCouponBean getCouponBean() {
        return mCouponBean;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCouponCountdownContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponPrice;
    @NonNull
    public final com.prirevik.fd.widget.MirrorImageView ivCouponBg;
    @NonNull
    public final android.widget.ImageView ivCouponExpireSoonFlag;
    @NonNull
    public final android.widget.ImageView ivCouponSelectButton;
    @NonNull
    public final android.widget.Space spaceBgTopExtra;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvColonHoursMinute;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvColonMinuteSecond;
    /**
     * The three countdown text views are the ones the subclass rewrites whenever a time field
     * changes.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCountdownHours;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCountdownMinute;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCountdownSecond;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponCode;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponLimit;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponTimeText;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponType;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponValue;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvEndInTitle;
    @NonNull
    public static ItemUnifiedCouponLayout6110Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUnifiedCouponLayout6110Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_unified_coupon_layout_6110 and returns the binding for it.
        // The cast depends on that layout id mapping to this type.
        return (ItemUnifiedCouponLayout6110Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_unified_coupon_layout_6110, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUnifiedCouponLayout6110Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUnifiedCouponLayout6110Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false directly, which matches the behaviour of the overload
        // above.
        return (ItemUnifiedCouponLayout6110Binding)androidx.databinding.ViewDataBinding.<ItemUnifiedCouponLayout6110Binding>inflateInternal(inflater, com.prirevik.fd.R.layout.item_unified_coupon_layout_6110, null, false, component);
    }
    /**
     * Binds to a view that is already inflated. That view must be the root of this layout so that
     * the cast below holds.
     */
    public static ItemUnifiedCouponLayout6110Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnifiedCouponLayout6110Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view.
        return (ItemUnifiedCouponLayout6110Binding)bind(component, view, com.prirevik.fd.R.layout.item_unified_coupon_layout_6110);
    }
}
