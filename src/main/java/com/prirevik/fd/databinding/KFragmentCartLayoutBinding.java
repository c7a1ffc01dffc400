/*
 * Declares the views and bindable variables of the cart fragment layout, leaving the setters to a
 * concrete subclass. It holds final references to five views and two variables: a
 * CartFullClickEvent click handler and an ObservableBoolean. Every static inflate and bind entry
 * point ends in ViewDataBinding with the k_fragment_cart_layout resource, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class KFragmentCartLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout baseContainer;

    @NonNull
    public final FDSmartRefreshLayout idSwipeRefreshLayout;

    @NonNull
    public final View line1;

    @NonNull
    public final FDFontTextView righttext;

    @NonNull
    public final FDFontTextView title;

    /**
     * The subclass reads this both when binding and when a tap arrives, so it may be null until
     * setClick is called.
     */
    @Bindable
    protected KCartFullController.CartFullClickEvent mClick;

    @Bindable
    protected ObservableBoolean mIsFromAty;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * registration. Each view reference is stored once and never reassigned.
     */
    protected KFragmentCartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout baseContainer, FDSmartRefreshLayout idSwipeRefreshLayout, View line1,
        FDFontTextView righttext, FDFontTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContainer = baseContainer;
        this.idSwipeRefreshLayout = idSwipeRefreshLayout;
        this.line1 = line1;
        this.righttext = righttext;
        this.title = title;
    }

    /**
     * Implementations decide which dirty bits a new handler marks and whether a rebind is
     * scheduled.
     */
    public abstract void setClick(@Nullable KCartFullController.CartFullClickEvent click);

    @Nullable
    public ObservableBoolean getIsFromAty() {
        return mIsFromAty;
    }

    public abstract void setIsFromAty(@Nullable ObservableBoolean isFromAty);

    @Nullable
    public KCartFullController.CartFullClickEvent getClick() {
        return mClick;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static KFragmentCartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KFragmentCartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through untyped; a null component makes the binding use
        // no custom adapters.
        return ViewDataBinding.<KFragmentCartLayoutBinding>inflateInternal(inflater, R.layout.k_fragment_cart_layout, root, attachToRoot, component);
    }

    @NonNull
    public static KFragmentCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KFragmentCartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root view's layout params are not resolved against
        // any container.
        return ViewDataBinding.<KFragmentCartLayoutBinding>inflateInternal(inflater, R.layout.k_fragment_cart_layout, null, false, component);
    }

    @NonNull
    public static KFragmentCartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KFragmentCartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated k_fragment_cart_layout; the result is cast to
        // this type.
        return (KFragmentCartLayoutBinding)bind(component, view, R.layout.k_fragment_cart_layout);
    }
}
