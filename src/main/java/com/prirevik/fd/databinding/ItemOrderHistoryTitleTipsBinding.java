/*
 * Declares the typed binding for the item_order_history_title_tips layout. It exposes a single
 * FDFontTextView and has no bindable variables. The static inflate and bind overloads all pass
 * that layout id to ViewDataBinding. They substitute DataBindingUtil's default component when none
 * is passed, and a subclass supplies the located view.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderHistoryTitleTipsBinding extends ViewDataBinding {

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView titleTv;

    /**
     * The subclass passes the view it found; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemOrderHistoryTitleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    @NonNull
    public static ItemOrderHistoryTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderHistoryTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for the new view's layout parameters.
        return (ItemOrderHistoryTitleTipsBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_order_history_title_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderHistoryTitleTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderHistoryTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without any parent, so the root view is detached and lacks container layout
        // parameters.
        return (ItemOrderHistoryTitleTipsBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_order_history_title_tips, null, false, bindingComponent);
    }
    public static ItemOrderHistoryTitleTipsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderHistoryTitleTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which concrete class to build for this view.
        return (ItemOrderHistoryTitleTipsBinding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_order_history_title_tips);
    }
}
