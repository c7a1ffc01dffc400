/*
 * Holds typed handles for the three named views of item_reward_clear_sale_layout_td270 and the
 * static factories that produce them. inflate goes through ViewDataBinding.inflateInternal with
 * that layout id, bind attaches to a view that is already inflated, and the overloads that omit a
 * component use DataBindingUtil.getDefaultComponent(). The final view fields are set once by the
 * constructor from views the subclass has resolved.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemRewardClearSaleLayoutTd270Binding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final FDFontTextView freeShippingTips;

    @NonNull
    public final FDFontTextView title;

    /**
     * The subclass passes the views in this parameter order, so any change to the signature must
     * be mirrored in its super call.
     */
    protected ItemRewardClearSaleLayoutTd270Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, FDFontTextView freeShippingTips, FDFontTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.freeShippingTips = freeShippingTips;
        this.title = title;
    }

    @NonNull
    public static ItemRewardClearSaleLayoutTd270Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardClearSaleLayoutTd270Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflated layout take layout params from its parent; attachToRoot
        // decides whether it is also added.
        return ViewDataBinding.<ItemRewardClearSaleLayoutTd270Binding>inflateInternal(inflater, R.layout.item_reward_clear_sale_layout_td270, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRewardClearSaleLayoutTd270Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardClearSaleLayoutTd270Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ItemRewardClearSaleLayoutTd270Binding>inflateInternal(inflater, R.layout.item_reward_clear_sale_layout_td270, null, false, component);
    }

    @NonNull
    public static ItemRewardClearSaleLayoutTd270Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardClearSaleLayoutTd270Binding bind(@NonNull View view,
        @Nullable Object component) {
        // Succeeds only for a view inflated from item_reward_clear_sale_layout_td270, because the
        // lookup is keyed by that layout id.
        return (ItemRewardClearSaleLayoutTd270Binding)bind(component, view, R.layout.item_reward_clear_sale_layout_td270);
    }
}
