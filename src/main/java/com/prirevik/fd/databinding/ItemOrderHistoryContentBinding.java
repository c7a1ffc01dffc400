/*
 * Declares the typed binding for the item_order_history_content layout. It holds final references
 * to five views: two FDFontTextViews, an RtlImageView, a RecyclerView and a RelativeLayout. It
 * also offers static inflate and bind entry points. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default binding component
 * when none is passed. The view lookup and dirty tracking are left to a concrete subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderHistoryContentBinding extends ViewDataBinding {

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView dateTimeTv;
    @NonNull
    public final com.prirevik.fd.widget.RtlImageView orderGoodsJumpImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderGoodsRecyclerview;
    @NonNull
    public final android.widget.RelativeLayout orderRecyclerGoodsParent;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView orderSnTv;

    /**
     * Stores views the subclass has already located. _localFieldCount is the number of observed
     * fields the subclass tracks, and is passed straight to ViewDataBinding.
     */
    protected ItemOrderHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView dateTimeTv
        , com.prirevik.fd.widget.RtlImageView orderGoodsJumpImg
        , androidx.recyclerview.widget.RecyclerView orderGoodsRecyclerview
        , android.widget.RelativeLayout orderRecyclerGoodsParent
        , com.prirevik.fd.widget.FDFontTextView orderSnTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeTv = dateTimeTv;
        this.orderGoodsJumpImg = orderGoodsJumpImg;
        this.orderGoodsRecyclerview = orderGoodsRecyclerview;
        this.orderRecyclerGoodsParent = orderRecyclerGoodsParent;
        this.orderSnTv = orderSnTv;
    }

    @NonNull
    public static ItemOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view, which is not added to it.
        return (ItemOrderHistoryContentBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_order_history_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout's root is not attached and gets no layout parameters
        // from a container.
        return (ItemOrderHistoryContentBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_order_history_content, null, false, bindingComponent);
    }
    public static ItemOrderHistoryContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderHistoryContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding for a view inflated from item_order_history_content; the layout id
        // selects which concrete binding class is created.
        return (ItemOrderHistoryContentBinding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_order_history_content);
    }
}
