/*
 * Declares the typed view holder for the fragment_new_zone_layout layout, keeping its RecyclerView
 * and ImageButton as final fields, plus static factories that build it. The inflate overloads
 * inflate the layout, and the bind overloads wrap a view already inflated from it. The short forms
 * pass DataBindingUtil's default component to the deprecated forms that take an explicit one.
 * Those forms hand the layout id to ViewDataBinding, which builds the concrete binding for it.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class FragmentNewZoneLayoutBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the two
     * views are stored as given.
     */
    protected FragmentNewZoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentContainerRv,
            ImageButton ivToTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainerRv = contentContainerRv;
        this.ivToTop = ivToTop;
    }

    public final RecyclerView contentContainerRv;

    public final ImageButton ivToTop;

    @NonNull
    public static FragmentNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // returned root itself.
        return ViewDataBinding.<FragmentNewZoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_zone_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object component) {
        // With no parent the layout is inflated unattached, so its root's layout params from XML
        // are not applied.
        return ViewDataBinding.<FragmentNewZoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_zone_layout, null, false, component);
    }

    @NonNull
    public static FragmentNewZoneLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewZoneLayoutBinding bind(@NonNull View view,
       @Nullable Object component) {
        // Wraps a view already inflated from fragment_new_zone_layout and casts the result to this
        // type.
        return (FragmentNewZoneLayoutBinding)bind(component, view, R.layout.fragment_new_zone_layout);
    }
}
