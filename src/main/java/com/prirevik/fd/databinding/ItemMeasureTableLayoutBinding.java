/*
 * Declares the three view handles of the measurement table layout and the ways to get a binding
 * for R.layout.item_measure_table_layout, either by inflating it or by attaching to an existing
 * view. Overloads without a component use DataBindingUtil's default component and forward to their
 * deprecated counterparts, which call into the data binding library.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Silences unchecked warnings from the generic library calls below.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMeasureTableLayoutBinding extends ViewDataBinding {
    /**
     * Typed as GridLayout; of the three handles, only rvLabels is a RecyclerView.
     */
    @NonNull
    public final android.widget.GridLayout rvItems;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLabels;
    @NonNull
    public final android.view.View vBg;
    /**
     * Views arrive in field order: rvItems, rvLabels, vBg. Because rvItems and rvLabels have
     * different types, swapping those two fails to compile.
     */
    protected ItemMeasureTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridLayout rvItems
        , androidx.recyclerview.widget.RecyclerView rvLabels
        , android.view.View vBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.rvLabels = rvLabels;
        this.vBg = vBg;
    }
    @NonNull
    public static ItemMeasureTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the result is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeasureTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the library's binding for this layout, typed through the generic argument.
        return androidx.databinding.ViewDataBinding.<ItemMeasureTableLayoutBinding>inflateInternal(inflater, R.layout.item_measure_table_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMeasureTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeasureTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the result detached, with no layout parameters from a
        // parent.
        return androidx.databinding.ViewDataBinding.<ItemMeasureTableLayoutBinding>inflateInternal(inflater, R.layout.item_measure_table_layout, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating again.
     */
    @NonNull
    public static ItemMeasureTableLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeasureTableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_measure_table_layout.
        return (ItemMeasureTableLayoutBinding)bind(component, view, R.layout.item_measure_table_layout);
    }
}
