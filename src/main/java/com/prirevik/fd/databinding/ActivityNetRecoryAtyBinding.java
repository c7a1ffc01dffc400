/*
 * Holds the typed handle to the single RecyclerView of the activity_net_recory_aty layout and
 * offers static inflate and bind entry points for that layout. Overloads without a component
 * argument pass DataBindingUtil's default component to their twins, which do the actual inflation
 * or binding against the layout id. No bindable variables are declared, so this binding only gives
 * access to the list view.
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

public abstract class ActivityNetRecoryAtyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNetRecord;

    protected ActivityNetRecoryAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvNetRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNetRecord = rvNetRecord;
    }

    @NonNull
    public static ActivityNetRecoryAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetRecoryAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_net_recory_aty, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNetRecoryAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetRecoryAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and the caller must add it.
        return ViewDataBinding.<ActivityNetRecoryAtyBinding>inflateInternal(inflater, R.layout.activity_net_recory_aty, null, false, component);
    }
    public static ActivityNetRecoryAtyBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_net_recory_aty, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNetRecoryAtyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNetRecoryAtyBinding)bind(component, view, R.layout.activity_net_recory_aty);
    }
}
