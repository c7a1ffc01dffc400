/*
 * Declares the typed view holder for the fragment_order_history layout, exposing its list, outside
 * view, refresh layout, title line and title text as final fields. Callers get it from inflate,
 * which inflates the layout, or from bind, which wraps a view already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which forward to
 * ViewDataBinding with R.layout.fragment_order_history.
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
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the five views
     * are stored as given and never reassigned.
     */
    protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderHistoryRv,
            View outsideView, FDSmartRefreshLayout refreshLayout, View titleLineView, FDFontTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderHistoryRv = orderHistoryRv;
        this.outsideView = outsideView;
        this.refreshLayout = refreshLayout;
        this.titleLineView = titleLineView;
        this.titleTv = titleTv;
    }

    public final RecyclerView orderHistoryRv;

    public final View outsideView;

    public final FDSmartRefreshLayout refreshLayout;

    public final View titleLineView;

    public final FDFontTextView titleTv;

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // returned root itself.
        return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object component) {
        // With no parent the layout is inflated unattached, so its root's layout params from XML
        // are not applied.
        return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
    }

    @NonNull
    public static FragmentOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderHistoryBinding bind(@NonNull View view,
       @Nullable Object component) {
        // Wraps a view already inflated from fragment_order_history and casts the result to this
        // type.
        return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
    }
}
