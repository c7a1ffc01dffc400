/*
 * Declares the image view and root layout of the buyer-show item and a single bindable image
 * string, plus factories that inflate or bind layout item_home_buyer_show_item_layout. setImg is
 * left to the concrete binding, which decides how the string reaches the view, while getImg
 * returns the stored field. The overloads without a component fall through to the deprecated ones
 * with DataBindingUtil's default component.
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

public abstract class ItemHomeBuyerShowItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Bindable
    protected java.lang.String mImg;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding may
     * register listeners on.
     */
    protected ItemHomeBuyerShowItemLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.ImageView imageView,
        @NonNull android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
    public abstract void setImg(@Nullable java.lang.String Img);
    @Nullable
    public java.lang.String getImg() {
        return mImg;
    }
    @NonNull
    public static ItemHomeBuyerShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBuyerShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeBuyerShowItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_buyer_show_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBuyerShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBuyerShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false means the root view gets no layout parameters from a parent.
        return (ItemHomeBuyerShowItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_buyer_show_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeBuyerShowItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBuyerShowItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind attaches a binding to a view already inflated from this layout, without inflating
        // it again.
        return (ItemHomeBuyerShowItemLayoutBinding)bind(bindingComponent, view, R.layout.item_home_buyer_show_item_layout);
    }
}
