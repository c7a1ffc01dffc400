/*
 * Declares the typed view handles for the item_reward_clear_sale_layout layout and the static
 * factories that create them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated; overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The six view fields are
 * final and are set once by the constructor, whose arguments the concrete subclass resolves from
 * the inflated hierarchy.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemRewardClearSaleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final FDFontTextView freeShippingTips;

    @NonNull
    public final FDFontTextView ftvMoreSize;

    @NonNull
    public final LinearLayout llViewMore;

    @NonNull
    public final RecyclerView rvClearSaleGoods;

    @NonNull
    public final FDFontTextView title;

    /**
     * Arguments arrive in this fixed order from the subclass's super call, so reordering the
     * parameters must be matched there; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemRewardClearSaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, FDFontTextView freeShippingTips, FDFontTextView ftvMoreSize,
        LinearLayout llViewMore, RecyclerView rvClearSaleGoods, FDFontTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.freeShippingTips = freeShippingTips;
        this.ftvMoreSize = ftvMoreSize;
        this.llViewMore = llViewMore;
        this.rvClearSaleGoods = rvClearSaleGoods;
        this.title = title;
    }

    @NonNull
    public static ItemRewardClearSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
        // params, while true also adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardClearSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated; the returned binding is whatever concrete
        // class the binding mapper registers for that id.
        return ViewDataBinding.<ItemRewardClearSaleLayoutBinding>inflateInternal(inflater, R.layout.item_reward_clear_sale_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRewardClearSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root view gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardClearSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRewardClearSaleLayoutBinding>inflateInternal(inflater, R.layout.item_reward_clear_sale_layout, null, false, component);
    }

    @NonNull
    public static ItemRewardClearSaleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardClearSaleLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from item_reward_clear_sale_layout, since
        // bind looks up the binding for that layout id.
        return (ItemRewardClearSaleLayoutBinding)bind(component, view, R.layout.item_reward_clear_sale_layout);
    }
}
