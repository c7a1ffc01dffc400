/*
 * Declares the binding for an empty-cart layout with a flag image, a start-shopping text button
 * and a notice text. It holds one bindable click-event object that subclasses set. The static
 * inflate and bind factories create an instance for the layout_cart_empty id; the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class LayoutCartEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivEmptyFlag;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvBtnStartShopping;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvEmptyNotice;
    /**
     * Read at click time by the subclass callback; it may be null, in which case a tap does
     * nothing.
     */
    @Bindable
    protected com.prirevik.fd.utils.ClickEvent mClick;

    /**
     * Stores the three views resolved by the subclass in public final fields.
     */
    protected LayoutCartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEmptyFlag
        , com.prirevik.fd.widget.FDFontTextView tvBtnStartShopping
        , com.prirevik.fd.widget.FDFontTextView tvEmptyNotice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyFlag = ivEmptyFlag;
        this.tvBtnStartShopping = tvBtnStartShopping;
        this.tvEmptyNotice = tvEmptyNotice;
    }
    public abstract void setClick(@Nullable com.prirevik.fd.utils.ClickEvent Click);
    @Nullable
    public com.prirevik.fd.utils.ClickEvent getClick() {
        return mClick;
    }
    @NonNull
    public static LayoutCartEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCartEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_cart_empty through ViewDataBinding and returns the binding created for
        // that layout, cast to this type.
        return ViewDataBinding.<LayoutCartEmptyBinding>inflateInternal(inflater, R.layout.layout_cart_empty, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCartEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCartEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the returned root has no layout parameters from a
        // parent.
        return ViewDataBinding.<LayoutCartEmptyBinding>inflateInternal(inflater, R.layout.layout_cart_empty, null, false, component);
    }
    @NonNull
    public static LayoutCartEmptyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCartEmptyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to an already inflated view; the cast holds only if the view came
        // from layout_cart_empty.
        return (LayoutCartEmptyBinding)bind(component, view, R.layout.layout_cart_empty);
    }
}
