/*
 * Gives typed access to the description text, the goods image and the FrameLayout around that
 * image in the item_guess_price_top_item_layout layout. It also holds a nullable
 * GuessPriceTopItemRecyclerVM bound under the name vm. The static inflate and bind overloads pass
 * this layout's id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVm is abstract, so the concrete binding returned by
 * those calls decides how the view model reaches the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopItemRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGuessPriceTopItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView des;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final FrameLayout goodsImageLayout;
    @Bindable
    protected GuessPriceTopItemRecyclerVM mVm;

    /**
     * The three views must belong to the tree under _root; they are final, so a binding is tied to
     * one inflated view for its whole life.
     */
    protected ItemGuessPriceTopItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FDFontTextView des, ImageView goodsImage,
            FrameLayout goodsImageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.des = des;
        this.goodsImage = goodsImage;
        this.goodsImageLayout = goodsImageLayout;
    }

    /**
     * Null is allowed and stands for no view model bound.
     */
    public abstract void setVm(@Nullable GuessPriceTopItemRecyclerVM vm);

    @Nullable
    public GuessPriceTopItemRecyclerVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGuessPriceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuessPriceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and is attached to only if attachToRoot is true.
        return ViewDataBinding.<ItemGuessPriceTopItemLayoutBinding>inflateInternal(inflater, R.layout.item_guess_price_top_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGuessPriceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuessPriceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so parent layout params are not applied.
        return ViewDataBinding.<ItemGuessPriceTopItemLayoutBinding>inflateInternal(inflater, R.layout.item_guess_price_top_item_layout, null, false, component);
    }

    public static ItemGuessPriceTopItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuessPriceTopItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_guess_price_top_item_layout layout, since
        // the result is cast to this type.
        return (ItemGuessPriceTopItemLayoutBinding)bind(component, view, R.layout.item_guess_price_top_item_layout);
    }
}
