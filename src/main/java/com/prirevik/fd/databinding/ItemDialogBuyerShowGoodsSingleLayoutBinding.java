/*
 * Holds typed references to six views of the item_dialog_buyer_show_goods_single_layout layout
 * plus the bindable view-model, and offers static inflate and bind entry points that hand off to
 * the data binding library. The short overloads fill in DataBindingUtil's default component before
 * delegating. A subclass implements setVm to store the view-model in mVm and schedule a rebind;
 * getVm only reads that field back.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemDialogBuyerShowGoodsSingleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView ftvFavourable;

    @NonNull
    public final FDFontTextView goodsMarketPrice;

    @NonNull
    public final FDFontTextView goodsName;

    @NonNull
    public final FDFontTextView goodsShopPrice;

    @NonNull
    public final ImageView imageView;

    /**
     * A plain View rather than a text view: the implementation only toggles its visibility,
     * showing it for shoe goods.
     */
    @NonNull
    public final View imageViewBarrier;

    /**
     * Written through setVm in the implementation, which also marks the binding dirty; assigning
     * the field directly would skip the rebind.
     */
    @Bindable
    protected HomeBuyerShowDialogGoodsRecyclerVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers for change
     * callbacks; the implementation passes 2.
     */
    protected ItemDialogBuyerShowGoodsSingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FDFontTextView ftvFavourable, FDFontTextView goodsMarketPrice, FDFontTextView goodsName,
            FDFontTextView goodsShopPrice, ImageView imageView, View imageViewBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvFavourable = ftvFavourable;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsName = goodsName;
        this.goodsShopPrice = goodsShopPrice;
        this.imageView = imageView;
        this.imageViewBarrier = imageViewBarrier;
    }

    /**
     * Null is accepted; the implementation then binds every derived value as null or false and
     * clears both click listeners.
     */
    public abstract void setVm(@Nullable HomeBuyerShowDialogGoodsRecyclerVM vm);

    @Nullable
    public HomeBuyerShowDialogGoodsRecyclerVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemDialogBuyerShowGoodsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogBuyerShowGoodsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater adds the inflated root to root only when attachToRoot is true; otherwise
        // root at most supplies layout parameters.
        return ViewDataBinding.<ItemDialogBuyerShowGoodsSingleLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_buyer_show_goods_single_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogBuyerShowGoodsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogBuyerShowGoodsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the root view to a container.
        return ViewDataBinding.<ItemDialogBuyerShowGoodsSingleLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_buyer_show_goods_single_layout, null, false, component);
    }

    public static ItemDialogBuyerShowGoodsSingleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogBuyerShowGoodsSingleLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of this same layout.
        return (ItemDialogBuyerShowGoodsSingleLayoutBinding)bind(component, view, R.layout.item_dialog_buyer_show_goods_single_layout);
    }
}
