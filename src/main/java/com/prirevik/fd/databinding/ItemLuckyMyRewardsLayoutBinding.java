/*
 * Declares the three text views and the vm and data variables of the item_lucky_my_rewards_layout
 * layout, and static factories that inflate or bind it. Each factory without a component argument
 * passes the default component to its deprecated overload, which calls the ViewDataBinding helpers
 * with this layout id. setVm and setData are left to the subclass, which turns the two variables
 * into view updates.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemLuckyMyRewardsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvDate;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvPoints;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvTitle;

    /**
     * Returns the last value passed to setVm, which may be null.
     */
    @Nullable
    public com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM Vm);

    /**
     * Returns the last value passed to setData, which may be null.
     */
    @Nullable
    public com.prirevik.fd.bean.PrizeRecordModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable com.prirevik.fd.bean.PrizeRecordModel Data);

    @Nullable
    @Bindable
    protected com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM mVm;
    @Nullable
    @Bindable
    protected com.prirevik.fd.bean.PrizeRecordModel mData;
    /**
     * Views arrive in the order date, points, title, whatever their slot numbers in the layout
     * are.
     */
    protected ItemLuckyMyRewardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView tvDate
        , com.prirevik.fd.widget.FDFontTextView tvPoints
        , com.prirevik.fd.widget.FDFontTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvPoints = tvPoints;
        this.tvTitle = tvTitle;
    }

    // inflate
    @NonNull
    public static ItemLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller gets a detached root and must add it to a
        // container itself.
        return ViewDataBinding.<ItemLuckyMyRewardsLayoutBinding>inflateInternal(inflater, R.layout.item_lucky_my_rewards_layout, null, false, component);
    }

    // inflate
    @NonNull
    public static ItemLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLuckyMyRewardsLayoutBinding>inflateInternal(inflater, R.layout.item_lucky_my_rewards_layout, root, attachToRoot, component);
    }

    // bind
    @NonNull
    public static ItemLuckyMyRewardsLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemLuckyMyRewardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view that is already inflated; the cast assumes it came from
        // item_lucky_my_rewards_layout.
        return (ItemLuckyMyRewardsLayoutBinding)bind(component, view, R.layout.item_lucky_my_rewards_layout);
    }
}
