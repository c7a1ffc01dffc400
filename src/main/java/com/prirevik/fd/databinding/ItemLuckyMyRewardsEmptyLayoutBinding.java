/*
 * Declares the two views and the click variable of the item_lucky_my_rewards_empty_layout layout,
 * and static factories that inflate or bind it. Each factory without a component argument supplies
 * the default component and delegates to its deprecated overload. That overload calls the
 * ViewDataBinding helpers with this layout id, while the concrete subclass supplies setClick and
 * the view updates.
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

public abstract class ItemLuckyMyRewardsEmptyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView emptyImg;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView emptyMessage;

    /**
     * Returns the last value given to setClick, which may be null.
     */
    @Nullable
    public com.prirevik.fd.utils.ClickEvent getClick() {
        return mClick;
    }

    /**
     * The subclass stores the value in mClick and schedules a rebind.
     */
    public abstract void setClick(@Nullable com.prirevik.fd.utils.ClickEvent Click);

    @Nullable
    @Bindable
    protected com.prirevik.fd.utils.ClickEvent mClick;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views come
     * from the mapped layout tree.
     */
    protected ItemLuckyMyRewardsEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyImg
        , com.prirevik.fd.widget.FDFontTextView emptyMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImg = emptyImg;
        this.emptyMessage = emptyMessage;
    }

    // inflate
    @NonNull
    public static ItemLuckyMyRewardsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and has
        // no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemLuckyMyRewardsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLuckyMyRewardsEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_lucky_my_rewards_empty_layout, null, false, component);
    }

    // inflate
    @NonNull
    public static ItemLuckyMyRewardsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemLuckyMyRewardsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLuckyMyRewardsEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_lucky_my_rewards_empty_layout, root, attachToRoot, component);
    }

    // bind
    @NonNull
    public static ItemLuckyMyRewardsEmptyLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemLuckyMyRewardsEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLuckyMyRewardsEmptyLayoutBinding)bind(component, view, R.layout.item_lucky_my_rewards_empty_layout);
    }
}
