/*
 * Typed holder for the item_goods_detail_outfit_layout_v4 layout. It exposes eight views mapped by
 * id: a decoration view, three ImageViews, a LinearLayout, a RecyclerView, an FDFontTextView title
 * and a bottom spacer. It also holds one bindable CommonPlaceholderModel named breathModule. The
 * inflate and bind overloads fill in the default DataBindingUtil component where none is given and
 * route to ViewDataBinding with this layout id. The concrete subclass implements setBreathModule
 * and decides how the model drives the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailOutfitLayoutV4Binding extends ViewDataBinding {
    @NonNull
    public final View itemDecoration;
    @NonNull
    public final ImageView ivAppDefaultBreathLogo1;
    @NonNull
    public final ImageView ivAppDefaultBreathLogo2;
    @NonNull
    public final ImageView ivAppDefaultBreathLogo3;
    @NonNull
    public final LinearLayout llBreath;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FDFontTextView tvTitle;
    @NonNull
    public final View vBottomSpace;
    /**
     * Backing field for breathModule. It is null until setBreathModule is called, and
     * getBreathModule returns it unchanged.
     */
    @Bindable
    protected CommonPlaceholderModel mBreathModule;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * tracking.
     */
    protected ItemGoodsDetailOutfitLayoutV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            View itemDecoration, ImageView ivAppDefaultBreathLogo1, ImageView ivAppDefaultBreathLogo2,
            ImageView ivAppDefaultBreathLogo3, LinearLayout llBreath, RecyclerView recyclerView,
            FDFontTextView tvTitle, View vBottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDecoration = itemDecoration;
        this.ivAppDefaultBreathLogo1 = ivAppDefaultBreathLogo1;
        this.ivAppDefaultBreathLogo2 = ivAppDefaultBreathLogo2;
        this.ivAppDefaultBreathLogo3 = ivAppDefaultBreathLogo3;
        this.llBreath = llBreath;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.vBottomSpace = vBottomSpace;
    }

    public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

    @Nullable
    public CommonPlaceholderModel getBreathModule() {
        return mBreathModule;
    }

    @NonNull
    public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because this layout id maps to this binding type; attachToRoot true
        // adds the tree under root.
        return (ItemGoodsDetailOutfitLayoutV4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_detail_outfit_layout_v4, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so no parent's layout params
        // are applied.
        return (ItemGoodsDetailOutfitLayoutV4Binding)ViewDataBinding.<ItemGoodsDetailOutfitLayoutV4Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_layout_v4, null, false, component);
    }

    public static ItemGoodsDetailOutfitLayoutV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsDetailOutfitLayoutV4Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of creating a new tree.
        return (ItemGoodsDetailOutfitLayoutV4Binding)bind(component, view, R.layout.item_goods_detail_outfit_layout_v4);
    }
}
