/*
 * Exposes the single title text view of the item_gallery_title layout, along with static factories
 * that inflate or bind it. The layout has no bindable variables, so the class holds only the view
 * reference. Each factory ends in ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGalleryTitleBinding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView titleTv;

    /**
     * The concrete class passes a field count of 0, since nothing here is observable.
     */
    protected ItemGalleryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FDFontTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    @NonNull
    public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for API purposes.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ItemGalleryTitleBinding>inflateInternal(inflater, R.layout.item_gallery_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for API purposes.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return ViewDataBinding.<ItemGalleryTitleBinding>inflateInternal(inflater, R.layout.item_gallery_title, null, false, component);
    }

    public static ItemGalleryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for API purposes.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemGalleryTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of item_gallery_title.
        return (ItemGalleryTitleBinding)bind(component, view, R.layout.item_gallery_title);
    }
}
