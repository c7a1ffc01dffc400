/*
 * Gives typed access to the banner, title and divider line of item_rewards_banner_module_layout
 * and the static factories that create it. inflate calls ViewDataBinding.inflateInternal with that
 * layout id, bind attaches to a view already inflated from it, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The three final view fields are filled
 * once by the constructor with views the concrete subclass resolves.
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
import com.prirevik.fd.widget.banner.Banner;

public abstract class ItemRewardsBannerModuleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Banner bannerImage;

    @NonNull
    public final FDFontTextView title;

    @NonNull
    public final View viewLine;

    /**
     * The subclass must pass banner, title and line in exactly this order; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ItemRewardsBannerModuleLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Banner bannerImage, FDFontTextView title, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.title = title;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemRewardsBannerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root, the layout receives its parent's layout params; attachToRoot decides
        // whether it is also added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardsBannerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Which concrete binding is returned depends on the mapper entry registered for this
        // layout id.
        return ViewDataBinding.<ItemRewardsBannerModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_banner_module_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRewardsBannerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view detached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardsBannerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRewardsBannerModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_banner_module_layout, null, false, component);
    }

    @NonNull
    public static ItemRewardsBannerModuleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static ItemRewardsBannerModuleLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Valid only for a view inflated from item_rewards_banner_module_layout, since bind
        // resolves the binding by that layout id.
        return (ItemRewardsBannerModuleLayoutBinding)bind(component, view, R.layout.item_rewards_banner_module_layout);
    }
}
