/*
 * Typed handle on the item_products_you_may_like_child_adapter layout. It exposes the entrance
 * image and the navigation button's icon, root container and label, and it carries one
 * PlistRouteSnItem in mModule. The static inflate and bind overloads all end in inflateInternal or
 * ViewDataBinding.bind with that layout resource, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass fills
 * the four view fields and implements setModule to store the item and schedule a refresh of the
 * label.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PlistRouteSnItem;
import com.prirevik.fd.widget.CircleImageView;
import com.prirevik.fd.widget.FDFontTextView;

@SuppressWarnings("unchecked")
public abstract class ItemProductsYouMayLikeChildAdapterBinding extends ViewDataBinding {

    /**
     * Receives views that the subclass has already pulled from the inflated tree;
     * navigationButtonRootCl is the layout's root view, so it is the view a caller adds to a
     * parent.
     */
    protected ItemProductsYouMayLikeChildAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        CircleImageView ivRouteSnEntrance, ImageView navigationButtonIv, ConstraintLayout navigationButtonRootCl, FDFontTextView navigationButtonTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRouteSnEntrance = ivRouteSnEntrance;
        this.navigationButtonIv = navigationButtonIv;
        this.navigationButtonRootCl = navigationButtonRootCl;
        this.navigationButtonTv = navigationButtonTv;
    }
    public final CircleImageView ivRouteSnEntrance;
    public final ImageView navigationButtonIv;
    public final ConstraintLayout navigationButtonRootCl;
    public final FDFontTextView navigationButtonTv;
    @Bindable
    protected PlistRouteSnItem mModule;

    public abstract void setModule(@Nullable PlistRouteSnItem module);

    /**
     * Null until setModule runs, or after setModule is given null.
     */
    @Nullable
    public PlistRouteSnItem getModule() {
        return mModule;
    }

    /**
     * Passing a parent with attachToRoot false gives the row that parent's layout parameters
     * without adding it; the caller adds it later.
     */
    @NonNull
    public static ItemProductsYouMayLikeChildAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductsYouMayLikeChildAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProductsYouMayLikeChildAdapterBinding)ViewDataBinding.<ItemProductsYouMayLikeChildAdapterBinding>inflateInternal(inflater, R.layout.item_products_you_may_like_child_adapter, root, attachToRoot, component);
    }
    /**
     * Produces a row with no parent, so it has no container layout parameters.
     */
    @NonNull
    public static ItemProductsYouMayLikeChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductsYouMayLikeChildAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemProductsYouMayLikeChildAdapterBinding)ViewDataBinding.<ItemProductsYouMayLikeChildAdapterBinding>inflateInternal(inflater, R.layout.item_products_you_may_like_child_adapter, null, false, component);
    }
    /**
     * Expects the root view of an item_products_you_may_like_child_adapter inflation; the cast
     * depends on it.
     */
    public static ItemProductsYouMayLikeChildAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductsYouMayLikeChildAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductsYouMayLikeChildAdapterBinding)bind(component, view, R.layout.item_products_you_may_like_child_adapter);
    }
}
