/*
 * Declares the binding for a keyboard header layout. It exposes a previous image view, a next
 * image view and a done text view, and holds the previous view, the next view and a header click
 * listener as bindable variables. Subclasses supply the setters, and the getters return the stored
 * fields. The static inflate and bind factories build an instance for the
 * keyboard_head_checkout_layout id; the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class KeyboardHeadCheckoutLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final android.widget.ImageView ivPrevious;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvDone;
    /**
     * The previous and next views and the click listener are read when a header view is clicked
     * and are handed to the listener together with the view that was tapped.
     */
    @Bindable
    protected android.view.View mPrevious;
    @Bindable
    protected android.view.View mNext;
    @Bindable
    protected com.prirevik.fd.widget.keyboard.KeyboardModel.OnHeadViewClickListener mClick;

    /**
     * Receives the views already resolved by the subclass and keeps them in public final fields,
     * so callers can reach them without a lookup.
     */
    protected KeyboardHeadCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNext
        , android.widget.ImageView ivPrevious
        , com.prirevik.fd.widget.FDFontTextView tvDone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.tvDone = tvDone;
    }
    /**
     * The concrete setter must store the value in the protected field, because getPrevious returns
     * that field directly.
     */
    public abstract void setPrevious(@Nullable android.view.View Previous);
    @Nullable
    public android.view.View getPrevious() {
        return mPrevious;
    }
    public abstract void setNext(@Nullable android.view.View Next);
    @Nullable
    public android.view.View getNext() {
        return mNext;
    }
    public abstract void setClick(@Nullable com.prirevik.fd.widget.keyboard.KeyboardModel.OnHeadViewClickListener Click);
    @Nullable
    public com.prirevik.fd.widget.keyboard.KeyboardModel.OnHeadViewClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static KeyboardHeadCheckoutLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KeyboardHeadCheckoutLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates keyboard_head_checkout_layout and returns the binding created
        // for it, cast to this type.
        return ViewDataBinding.<KeyboardHeadCheckoutLayoutBinding>inflateInternal(inflater, R.layout.keyboard_head_checkout_layout, root, attachToRoot, component);
    }
    @NonNull
    public static KeyboardHeadCheckoutLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KeyboardHeadCheckoutLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view comes back without layout
        // parameters from a parent.
        return ViewDataBinding.<KeyboardHeadCheckoutLayoutBinding>inflateInternal(inflater, R.layout.keyboard_head_checkout_layout, null, false, component);
    }
    @NonNull
    public static KeyboardHeadCheckoutLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KeyboardHeadCheckoutLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that has already been inflated from this layout; the cast assumes the view
        // was inflated from keyboard_head_checkout_layout.
        return (KeyboardHeadCheckoutLayoutBinding)bind(component, view, R.layout.keyboard_head_checkout_layout);
    }
}
