/*
 * Declares the binding for an empty-cart header with a tips text, a shipping text and a top image
 * of the RtlImageView type, and with no bindable variables. The protected constructor keeps the
 * three views a subclass resolves. The static inflate and bind factories create an instance for
 * the layout_empty_cart_header id; the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class LayoutEmptyCartHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView ftvEmptyTips;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView ftvShipping;
    @NonNull
    public final com.prirevik.fd.widget.RtlImageView ivTopIcon;

    /**
     * Stores the already resolved tips text, shipping text and top image in public final fields
     * for direct access.
     */
    protected LayoutEmptyCartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView ftvEmptyTips
        , com.prirevik.fd.widget.FDFontTextView ftvShipping
        , com.prirevik.fd.widget.RtlImageView ivTopIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvEmptyTips = ftvEmptyTips;
        this.ftvShipping = ftvShipping;
        this.ivTopIcon = ivTopIcon;
    }
    @NonNull
    public static LayoutEmptyCartHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root serves only for layout parameters and does not receive the
        // new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmptyCartHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates layout_empty_cart_header and returns the binding it creates for
        // that layout, cast to this type.
        return ViewDataBinding.<LayoutEmptyCartHeaderBinding>inflateInternal(inflater, R.layout.layout_empty_cart_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmptyCartHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmptyCartHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the root view has no layout
        // parameters from a parent.
        return ViewDataBinding.<LayoutEmptyCartHeaderBinding>inflateInternal(inflater, R.layout.layout_empty_cart_header, null, false, component);
    }
    @NonNull
    public static LayoutEmptyCartHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmptyCartHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated; the cast is valid only for a
        // view inflated from layout_empty_cart_header.
        return (LayoutEmptyCartHeaderBinding)bind(component, view, R.layout.layout_empty_cart_header);
    }
}
