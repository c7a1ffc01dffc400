/*
 * Declares the binding for the item_home_catgory_new_layout layout: one public RecyclerView field
 * plus a bindable vm of type HomeCategoryNewRecyclerVM, whose setter a subclass supplies. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id and casts the result. The shorter forms fill in DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeCatgoryNewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM getVm() {
        // Returns whatever setVm last stored, which is null before the first set.
        return mVm;
    }

    public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM mHomeCategoryNewRecyclerVM);

    @Bindable
    @Nullable
    protected com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM mVm;

    /**
     * _localFieldCount is how many observable slots the subclass may register for change tracking.
     */
    protected ItemHomeCatgoryNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; otherwise root only supplies
        // layout parameters.
        return (ItemHomeCatgoryNewLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_home_catgory_new_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root view gets no parent-derived layout parameters and stays
        // detached.
        return (ItemHomeCatgoryNewLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.item_home_catgory_new_layout, null, false, bindingComponent);
    }
    public static com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an already inflated view of this layout instead of inflating a new one.
        return (ItemHomeCatgoryNewLayoutBinding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_home_catgory_new_layout);
    }
}
