/*
 * Typed entry point for the post code search row, whose only state is the
 * AddressOrEditPostCodeViewModel held in mVm. Callers inflate or bind the layout through the
 * static factories, which all reach inflateInternal or ViewDataBinding.bind with the
 * item_post_code_search_layout resource. They then hand the view model to setVm, which the
 * concrete subclass implements to mark the binding dirty and schedule a refresh.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.address.v2.edit.vm.AddressOrEditPostCodeViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemPostCodeSearchLayoutBinding extends ViewDataBinding {

    /**
     * No views are exposed as fields, so the constructor only passes its arguments up.
     */
    protected ItemPostCodeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected AddressOrEditPostCodeViewModel mVm;

    public abstract void setVm(@Nullable AddressOrEditPostCodeViewModel vm);

    /**
     * Returns null until setVm has been called, or after setVm has been given null.
     */
    @Nullable
    public AddressOrEditPostCodeViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * view itself.
     */
    @NonNull
    public static ItemPostCodeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostCodeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPostCodeSearchLayoutBinding)ViewDataBinding.<ItemPostCodeSearchLayoutBinding>inflateInternal(inflater, R.layout.item_post_code_search_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPostCodeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a detached row with no parent and no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemPostCodeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPostCodeSearchLayoutBinding)ViewDataBinding.<ItemPostCodeSearchLayoutBinding>inflateInternal(inflater, R.layout.item_post_code_search_layout, null, false, component);
    }
    public static ItemPostCodeSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view is the root of an item_post_code_search_layout inflation.
     */
    @Deprecated
    public static ItemPostCodeSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPostCodeSearchLayoutBinding)bind(component, view, R.layout.item_post_code_search_layout);
    }
}
