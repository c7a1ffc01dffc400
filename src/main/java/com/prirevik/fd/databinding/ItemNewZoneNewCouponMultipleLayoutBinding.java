/*
 * Declares the binding type for item_new_zone_new_coupon_multiple_layout. It holds the couponValue
 * text view and a bindable NewZoneNewCouponMultipleRecyclerVM, leaves setVm to a subclass, and
 * offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which do the work through
 * inflateInternal or bind with the layout id.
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
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM;

public abstract class ItemNewZoneNewCouponMultipleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView couponValue;

    @Bindable
    protected NewZoneNewCouponMultipleRecyclerVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemNewZoneNewCouponMultipleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView couponValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponValue = couponValue;
    }
    public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM vm);

    @Nullable
    public com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemNewZoneNewCouponMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewZoneNewCouponMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewZoneNewCouponMultipleLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_multiple_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewZoneNewCouponMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewZoneNewCouponMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is inflated detached: root is null and attachToRoot is
        // false.
        return ViewDataBinding.<ItemNewZoneNewCouponMultipleLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_multiple_layout, null, false, component);
    }
    public static ItemNewZoneNewCouponMultipleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewZoneNewCouponMultipleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by this layout id and casts the result to this type.
        return (ItemNewZoneNewCouponMultipleLayoutBinding)bind(component, view, R.layout.item_new_zone_new_coupon_multiple_layout);
    }
}
