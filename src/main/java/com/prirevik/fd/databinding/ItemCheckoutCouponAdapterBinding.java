/*
 * Declares typed references to the thirteen child views of the item_checkout_coupon_adapter
 * layout, a coupon card with left and right containers, background and selection images, several
 * text fields and a type marker view. No layout variable is declared, so content reaches these
 * views only through the fields. The constructor only stores views the implementation class has
 * already located. The static inflate and bind overloads create or attach a binding for that
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemCheckoutCouponAdapterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCouponLeftContainer;

    @NonNull
    public final ConstraintLayout clCouponRightContainer;

    @NonNull
    public final RtlImageView ivCouponLeftBg;

    @NonNull
    public final RtlImageView ivCouponRightBg;

    @NonNull
    public final RtlImageView ivSelectedFlag;

    @NonNull
    public final FDFontTextView tvCouponDiscountTitle;

    @NonNull
    public final FDFontTextView tvCouponLimit;

    @NonNull
    public final FDFontTextView tvCouponTime;

    @NonNull
    public final FDFontTextView tvCouponType;

    @NonNull
    public final FDFontTextView tvCouponUsedType;

    @NonNull
    public final FDFontTextView tvCouponValue;

    @NonNull
    public final FDFontTextView tvDisableTips;

    @NonNull
    public final View vCouponTypeFlag;

    /**
     * Parameter order is fixed and must match the argument order in the implementation's super
     * call; swapping two views of the same type would still compile but bind the wrong view.
     */
    protected ItemCheckoutCouponAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCouponLeftContainer
        , ConstraintLayout clCouponRightContainer
        , RtlImageView ivCouponLeftBg
        , RtlImageView ivCouponRightBg
        , RtlImageView ivSelectedFlag
        , FDFontTextView tvCouponDiscountTitle
        , FDFontTextView tvCouponLimit
        , FDFontTextView tvCouponTime
        , FDFontTextView tvCouponType
        , FDFontTextView tvCouponUsedType
        , FDFontTextView tvCouponValue
        , FDFontTextView tvDisableTips
        , View vCouponTypeFlag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponLeftContainer = clCouponLeftContainer;
        this.clCouponRightContainer = clCouponRightContainer;
        this.ivCouponLeftBg = ivCouponLeftBg;
        this.ivCouponRightBg = ivCouponRightBg;
        this.ivSelectedFlag = ivSelectedFlag;
        this.tvCouponDiscountTitle = tvCouponDiscountTitle;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponType = tvCouponType;
        this.tvCouponUsedType = tvCouponUsedType;
        this.tvCouponValue = tvCouponValue;
        this.tvDisableTips = tvDisableTips;
        this.vCouponTypeFlag = vCouponTypeFlag;
    }

    @NonNull
    public static ItemCheckoutCouponAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckoutCouponAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component as a plain Object and hand it to
        // inflateInternal together with this layout id.
        return (ItemCheckoutCouponAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_coupon_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckoutCouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckoutCouponAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is not yet inside a container.
        return (ItemCheckoutCouponAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_coupon_adapter, null, false, bindingComponent);
    }
    public static ItemCheckoutCouponAdapterBinding bind(@NonNull View view) {
        // Reuses an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCheckoutCouponAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The object returned by ViewDataBinding.bind for this layout id is cast to this abstract
        // type.
        return (ItemCheckoutCouponAdapterBinding)bind(bindingComponent, view, R.layout.item_checkout_coupon_adapter);
    }
}
