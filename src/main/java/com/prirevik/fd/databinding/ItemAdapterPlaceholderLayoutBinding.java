/*
 * Declares the typed binding for the item_adapter_placeholder_layout layout; it exposes no child
 * views or variables and offers static factories that inflate that layout or bind an existing view
 * to it.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemAdapterPlaceholderLayoutBinding extends ViewDataBinding {
    @NonNull
    public static ItemAdapterPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; the cast relies on this layout
        // id mapping to this binding type.
        return (ItemAdapterPlaceholderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_adapter_placeholder_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdapterPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root has no parent layout params.
        return (ItemAdapterPlaceholderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_adapter_placeholder_layout, null, false, component);
    }
    @NonNull
    public static ItemAdapterPlaceholderLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterPlaceholderLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view is expected to be the root of an inflated item_adapter_placeholder_layout.
        return (ItemAdapterPlaceholderLayoutBinding)bind(component, view, R.layout.item_adapter_placeholder_layout);
    }
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 0.
     */
    protected ItemAdapterPlaceholderLayoutBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
