/*
 * Declares the binding for the item_home_daily_recommended layout, holding its content
 * RecyclerView and the title and subtitle FDFontTextViews as public final fields, with no data
 * variables. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * bind with that layout id and cast the result. The forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeDailyRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dailyRecContentRv;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView dailyRecTitleTv;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView subtitle;

    /**
     * Receives the views already resolved by the subclass in this parameter order, which differs
     * from their slot order in the bindings array.
     */
    protected ItemHomeDailyRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView dailyRecContentRv
        , com.prirevik.fd.widget.FDFontTextView dailyRecTitleTv
        , com.prirevik.fd.widget.FDFontTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyRecContentRv = dailyRecContentRv;
        this.dailyRecTitleTv = dailyRecTitleTv;
        this.subtitle = subtitle;
    }

    public static com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree joins root or root only lends layout
        // parameters.
        return (ItemHomeDailyRecommendedBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_home_daily_recommended, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the tree detached, with no parent to derive layout parameters from.
        return (ItemHomeDailyRecommendedBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_home_daily_recommended, null, false, bindingComponent);
    }
    public static com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (ItemHomeDailyRecommendedBinding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_home_daily_recommended);
    }
}
