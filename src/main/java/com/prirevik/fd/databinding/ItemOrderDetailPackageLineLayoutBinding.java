/*
 * Declares the typed binding for the package line item: the single named view, line, plus the
 * @Bindable vm that a subclass fills in. The inflate overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate
 * item_order_detail_package_line_layout through inflateInternal. bind wraps a view already
 * inflated from that layout.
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
import com.prirevik.fd.module.order.vm.OrderDetailPackageLineRVVM;

public abstract class ItemOrderDetailPackageLineLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View line;

    /**
     * Written only by the subclass's setVm; getVm returns it as is and may return null.
     */
    @Bindable
    protected OrderDetailPackageLineRVVM mVm;

    protected ItemOrderDetailPackageLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
    }
    /**
     * ItemOrderDetailPackageLineLayoutBindingImpl stores the vm, marks bit 0x1 dirty and requests
     * a rebind.
     */
    public abstract void setVm(@Nullable OrderDetailPackageLineRVVM Vm);

    @Nullable
    public OrderDetailPackageLineRVVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemOrderDetailPackageLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailPackageLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false, the LayoutInflater creates the view without
        // attaching it to any parent.
        return ViewDataBinding.<ItemOrderDetailPackageLineLayoutBinding>inflateInternal(inflater, R.layout.item_order_detail_package_line_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderDetailPackageLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailPackageLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root's layout params are not resolved against any
        // parent.
        return ViewDataBinding.<ItemOrderDetailPackageLineLayoutBinding>inflateInternal(inflater, R.layout.item_order_detail_package_line_layout, null, false, component);
    }
    public static ItemOrderDetailPackageLineLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailPackageLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_order_detail_package_line_layout for the cast to this type
        // to hold.
        return (ItemOrderDetailPackageLineLayoutBinding)bind(component, view, R.layout.item_order_detail_package_line_layout);
    }
}
