/*
 * Declares the binding for an empty-coupon layout showing a flag image and a tips text, with no
 * bindable variables. The protected constructor stores the two views passed by a subclass. The
 * static inflate and bind factories produce an instance for the layout_checkout_coupon_empty id;
 * the overloads without a component argument use DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class LayoutCheckoutCouponEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCouponEmptyFlag;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponEmptyTips;

    /**
     * Takes the two views that the subclass has already resolved and exposes them as public final
     * fields.
     */
    protected LayoutCheckoutCouponEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCouponEmptyFlag
        , com.prirevik.fd.widget.FDFontTextView tvCouponEmptyTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCouponEmptyFlag = ivCouponEmptyFlag;
        this.tvCouponEmptyTips = tvCouponEmptyTips;
    }
    @NonNull
    public static LayoutCheckoutCouponEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutCouponEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_checkout_coupon_empty and returns the binding ViewDataBinding creates
        // for it, cast to this type.
        return ViewDataBinding.<LayoutCheckoutCouponEmptyBinding>inflateInternal(inflater, R.layout.layout_checkout_coupon_empty, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCheckoutCouponEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutCouponEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attaching, so the returned view has no layout parameters
        // from a parent.
        return ViewDataBinding.<LayoutCheckoutCouponEmptyBinding>inflateInternal(inflater, R.layout.layout_checkout_coupon_empty, null, false, component);
    }
    @NonNull
    public static LayoutCheckoutCouponEmptyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutCouponEmptyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast requires that the view came from
        // layout_checkout_coupon_empty.
        return (LayoutCheckoutCouponEmptyBinding)bind(component, view, R.layout.layout_checkout_coupon_empty);
    }
}
