/*
 * Declares the binding type for the empty-list layout, whose only variable is a ClickEvent.
 * Callers reach an instance through one of the inflate overloads, which all end in inflateInternal
 * with this layout, or through bind on a view already inflated from it; the concrete class then
 * stores the handler through setClick. getClick reads back whatever was last stored.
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
import com.prirevik.fd.utils.ClickEvent;

/**
 * Binding for the empty-list layout that NODataUtil.show lays over an empty list; the click handler
 * is supplied through setClick.
 */
public abstract class ActivityEmptylayoutBinding extends ViewDataBinding {
    /**
     * Holds the handler for the layout's click variable; it is written only through setClick and
     * stays null until then.
     */
    @Bindable
    protected ClickEvent mClick;

    /**
     * The local field count is chosen by the concrete subclass; the empty-layout implementation
     * passes 0.
     */
    protected ActivityEmptylayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the concrete class decides how storing the handler relates to its rebinding
     * state.
     */
    public abstract void setClick(@Nullable ClickEvent click);

    /**
     * Returns the stored handler, or null if setClick was never called or was called with null.
     */
    @Nullable
    public ClickEvent getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityEmptylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmptylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_emptylayout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmptylayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmptylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityEmptylayoutBinding>inflateInternal(inflater, R.layout.activity_emptylayout, null, false, component);
    }
    public static ActivityEmptylayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmptylayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from the empty layout, since bind checks
        // the view against that layout id.
        return (ActivityEmptylayoutBinding)bind(component, view, R.layout.activity_emptylayout);
    }
}
