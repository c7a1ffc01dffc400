/*
 * Declares the binding type for the points-task module layout: it holds the three views it exposes
 * and offers inflate and bind factories. It declares no binding variables. Every factory ends in
 * either inflateInternal or bind with the item_rewards_get_points_task_module_layout resource,
 * using DataBindingUtil's default component when no component is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemRewardsGetPointsTaskModuleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvGetPointsTask;

    @NonNull
    public final FDFontTextView tvGetPointsTitle;

    @NonNull
    public final View viewLine;

    /**
     * Subclasses pass their count of observed fields and the views found in the layout; the view
     * fields are final and are set only here.
     */
    protected ItemRewardsGetPointsTaskModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvGetPointsTask, FDFontTextView tvGetPointsTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGetPointsTask = rvGetPointsTask;
        this.tvGetPointsTitle = tvGetPointsTitle;
        this.viewLine = viewLine;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ItemRewardsGetPointsTaskModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRewardsGetPointsTaskModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRewardsGetPointsTaskModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_get_points_task_module_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root is not attached anywhere.
     */
    @NonNull
    public static ItemRewardsGetPointsTaskModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRewardsGetPointsTaskModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRewardsGetPointsTaskModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_get_points_task_module_layout, null, false, component);
    }

    /**
     * Expects a view already inflated from this layout resource.
     */
    @NonNull
    public static ItemRewardsGetPointsTaskModuleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRewardsGetPointsTaskModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRewardsGetPointsTaskModuleLayoutBinding)bind(component, view, R.layout.item_rewards_get_points_task_module_layout);
    }
}
