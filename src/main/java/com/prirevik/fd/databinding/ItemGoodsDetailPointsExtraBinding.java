/*
 * Typed holder for the item_goods_detail_points_extra layout. It exposes eight views mapped by id:
 * a HorizontalScrollView, two icon ImageViews, three LinearLayouts, an RtlImageView and a
 * TextSwitcherTextView. It also holds one bindable CommonPlaceholderModel named breathModule. The
 * inflate and bind overloads supply the default component when none is passed, hand this layout id
 * to ViewDataBinding and cast the result. A subclass implements setBreathModule.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.TextSwitcherTextView;

public abstract class ItemGoodsDetailPointsExtraBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hsvExtra;
    @NonNull
    public final ImageView ivExtraIcon;
    @NonNull
    public final ImageView ivExtraIcon2;
    @NonNull
    public final LinearLayout llBreath;
    @NonNull
    public final LinearLayout llExtra;
    @NonNull
    public final LinearLayout llPointsExtra;
    @NonNull
    public final RtlImageView rivRight;
    @NonNull
    public final TextSwitcherTextView tvExtra;
    /**
     * Holds the bound model. getBreathModule returns it as is, and it is null before any set.
     */
    @Bindable
    protected CommonPlaceholderModel mBreathModule;

    /**
     * The parameter order must match the arguments the subclass passes: three parameters share the
     * LinearLayout type, so a swap would still compile.
     */
    protected ItemGoodsDetailPointsExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalScrollView hsvExtra, ImageView ivExtraIcon, ImageView ivExtraIcon2, LinearLayout llBreath,
            LinearLayout llExtra, LinearLayout llPointsExtra, RtlImageView rivRight, TextSwitcherTextView tvExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hsvExtra = hsvExtra;
        this.ivExtraIcon = ivExtraIcon;
        this.ivExtraIcon2 = ivExtraIcon2;
        this.llBreath = llBreath;
        this.llExtra = llExtra;
        this.llPointsExtra = llPointsExtra;
        this.rivRight = rivRight;
        this.tvExtra = tvExtra;
    }

    public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

    @Nullable
    public CommonPlaceholderModel getBreathModule() {
        return mBreathModule;
    }

    @NonNull
    public static ItemGoodsDetailPointsExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailPointsExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree under root. The cast relies on this layout id
        // mapping to this type.
        return (ItemGoodsDetailPointsExtraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_detail_points_extra, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsDetailPointsExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailPointsExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the
        // returned view.
        return (ItemGoodsDetailPointsExtraBinding)ViewDataBinding.<ItemGoodsDetailPointsExtraBinding>inflateInternal(inflater, R.layout.item_goods_detail_points_extra, null, false, component);
    }

    public static ItemGoodsDetailPointsExtraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsDetailPointsExtraBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view of this layout that already exists rather than inflating a new one.
        return (ItemGoodsDetailPointsExtraBinding)bind(component, view, R.layout.item_goods_detail_points_extra);
    }
}
