/*
 * Gives typed access to the divider view, the LinearLayout and the RecyclerView of the
 * item_goods_shipping_info_v4 layout. It also holds a nullable CommonPlaceholderModel bound as
 * breathModule. The static inflate and bind overloads pass the layout id to ViewDataBinding. The
 * default-component versions fill in DataBindingUtil.getDefaultComponent(). The subclass sets the
 * model through setBreathModule, and the model drives the alpha of the layout's views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;

public abstract class ItemGoodsShippingInfoV4Binding extends ViewDataBinding {
    @NonNull
    public final View itemDecoration;
    @NonNull
    public final LinearLayout llBreath;
    @NonNull
    public final RecyclerView rvShipping;
    @Bindable
    protected CommonPlaceholderModel mBreathModule;

    /**
     * The views must come from the same inflated tree as _root; the fields are final and set once.
     */
    protected ItemGoodsShippingInfoV4Binding(Object _bindingComponent, View _root,
            int _localFieldCount, View itemDecoration, LinearLayout llBreath,
            RecyclerView rvShipping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDecoration = itemDecoration;
        this.llBreath = llBreath;
        this.rvShipping = rvShipping;
    }

    /**
     * Implementations accept null, mark the model dirty and schedule a rebind.
     */
    public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

    @Nullable
    public CommonPlaceholderModel getBreathModule() {
        return mBreathModule;
    }

    @NonNull
    public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the caller is left to add
        // the view.
        return ViewDataBinding.<ItemGoodsShippingInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_shipping_info_v4, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so no parent layout params, and the view stays unattached.
        return ViewDataBinding.<ItemGoodsShippingInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_shipping_info_v4, null, false, component);
    }

    public static ItemGoodsShippingInfoV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsShippingInfoV4Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_goods_shipping_info_v4 layout for the cast
        // to hold.
        return (ItemGoodsShippingInfoV4Binding)bind(component, view, R.layout.item_goods_shipping_info_v4);
    }
}
