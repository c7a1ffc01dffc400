/*
 * Declares the typed binding for the item_order_list_tab_layout layout. It holds a TextView and a
 * plain View and has no bindable variables. Its inflate and bind overloads route to
 * ViewDataBinding with that layout id. When no component is given they use DataBindingUtil's
 * default, and a concrete subclass provides the located views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderListTabLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vIndicate;

    /**
     * Views arrive already located by the subclass; _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected ItemOrderListTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.view.View vIndicate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.vIndicate = vIndicate;
    }

    @NonNull
    public static ItemOrderListTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderListTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot false it only provides layout parameters for the
        // inflated root.
        return (ItemOrderListTabLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_order_list_tab_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderListTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderListTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attachment means the root view carries no container layout
        // parameters.
        return (ItemOrderListTabLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_order_list_tab_layout, null, false, bindingComponent);
    }
    public static ItemOrderListTabLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderListTabLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the binding mapper choose the concrete class for this view.
        return (ItemOrderListTabLayoutBinding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_order_list_tab_layout);
    }
}
