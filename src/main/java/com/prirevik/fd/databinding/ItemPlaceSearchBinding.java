/*
 * Exposes the location icon and two text views of the item_place_search layout as final fields,
 * and creates instances of that layout. Every inflate overload reaches inflateInternal with that
 * layout resource, and every bind overload casts what ViewDataBinding.bind returns. Forms without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

@SuppressWarnings("unchecked")
public abstract class ItemPlaceSearchBinding extends ViewDataBinding {

    /**
     * Only the concrete subclass calls this, passing views it has already located; the three
     * fields are final, so a binding keeps the same views for its whole life.
     */
    protected ItemPlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView locationIcon, FDFontTextView searchResultTv, FDFontTextView searchResultTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationIcon = locationIcon;
        this.searchResultTv = searchResultTv;
        this.searchResultTv2 = searchResultTv2;
    }
    public final ImageView locationIcon;
    public final FDFontTextView searchResultTv;
    public final FDFontTextView searchResultTv2;
    /**
     * With attachToRoot false, the parent only lends its layout parameters and the caller adds the
     * view later; with true, the inflated row is added to root at once.
     */
    @NonNull
    public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPlaceSearchBinding)ViewDataBinding.<ItemPlaceSearchBinding>inflateInternal(inflater, R.layout.item_place_search, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row's root gets no layout parameters from a container.
     */
    @NonNull
    public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPlaceSearchBinding)ViewDataBinding.<ItemPlaceSearchBinding>inflateInternal(inflater, R.layout.item_place_search, null, false, component);
    }
    /**
     * view must be the root of an item_place_search layout that is already inflated, because the
     * cast assumes that layout's binding.
     */
    public static ItemPlaceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlaceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlaceSearchBinding)bind(component, view, R.layout.item_place_search);
    }
}
