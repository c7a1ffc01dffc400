/*
 * Typed holder for the item_goods_detail_size_chart_layout layout. It exposes three views mapped
 * by id, two plain View lines and an FDFontTextView called name, and holds one bindable
 * GoodsDetailSizeDetailVM. The static inflate and bind overloads fill in the default
 * DataBindingUtil component when needed, pass this layout id to ViewDataBinding and cast the
 * result. setVm is left to a subclass.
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
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailSizeChartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View endLine;
    @NonNull
    public final View line;
    @NonNull
    public final FDFontTextView name;
    /**
     * The bound view model. getVm returns it directly, and it is null until setVm runs.
     */
    @Bindable
    protected GoodsDetailSizeDetailVM mVm;

    /**
     * endLine and line are both View, so the argument order in the subclass call decides which
     * field gets which view.
     */
    protected ItemGoodsDetailSizeChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View endLine, View line, FDFontTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endLine = endLine;
        this.line = line;
        this.name = name;
    }

    public abstract void setVm(@Nullable GoodsDetailSizeDetailVM vm);

    @Nullable
    public GoodsDetailSizeDetailVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGoodsDetailSizeChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, matching the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailSizeChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root when attachToRoot is true. The cast holds because this layout id maps
        // to this type.
        return (ItemGoodsDetailSizeChartLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_detail_size_chart_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsDetailSizeChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailSizeChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view.
        return (ItemGoodsDetailSizeChartLayoutBinding)ViewDataBinding.<ItemGoodsDetailSizeChartLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_size_chart_layout, null, false, component);
    }

    public static ItemGoodsDetailSizeChartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsDetailSizeChartLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view of this layout that already exists instead of inflating a new one.
        return (ItemGoodsDetailSizeChartLayoutBinding)bind(component, view, R.layout.item_goods_detail_size_chart_layout);
    }
}
