/*
 * Declares the typed view handles and the view model slot for the points-record layout, plus
 * static ways to inflate that layout or bind an existing view. Subclasses store the view model
 * through setVm, and getVm returns whatever is currently in mVm. Each inflate or bind overload
 * without a component argument forwards to its component-taking twin, passing DataBindingUtil's
 * default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.points.PointsRecordViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityMypointsrecordsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FDSmartRefreshLayout refreshLayout;
    /**
     * Binding of the included title-bar layout rather than a plain view. The concrete class adopts
     * it as a child binding.
     */
    @Nullable
    public final IncludeNativeTitleBarAdapterBinding titlebar;
    @NonNull
    public final FDFontTextView tvPoints;
    @NonNull
    public final FDFontTextView tvTitle;
    /**
     * Marked Bindable so it can also be set through setVariable with BR.vm. Subclasses write it in
     * setVm.
     */
    @Bindable
    protected PointsRecordViewModel mVm;

    protected ActivityMypointsrecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContainer, RecyclerView recyclerView, FDSmartRefreshLayout refreshLayout,
        IncludeNativeTitleBarAdapterBinding titlebar, FDFontTextView tvPoints, FDFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.tvPoints = tvPoints;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable PointsRecordViewModel vm);

    @Nullable
    public PointsRecordViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMypointsrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMypointsrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mypointsrecords, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMypointsrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMypointsrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and the caller must add it to
        // a view tree.
        return ViewDataBinding.<ActivityMypointsrecordsBinding>inflateInternal(inflater, R.layout.activity_mypointsrecords, null, false, component);
    }
    public static ActivityMypointsrecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMypointsrecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_mypointsrecords, identified by that
        // layout id.
        return (ActivityMypointsrecordsBinding)bind(component, view, R.layout.activity_mypointsrecords);
    }
}
