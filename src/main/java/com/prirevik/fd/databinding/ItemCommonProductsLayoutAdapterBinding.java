/*
 * Declares the typed binding for the product list item layout. It holds a final reference to each
 * view the binding exposes and three bound variables: a Goods model, a BaseAdapter.ClickListener
 * and a CommonPlaceholderModel. The static inflate and bind factories pass
 * R.layout.item_common_products_layout_adapter to ViewDataBinding.inflateInternal or bind. Through
 * that layout id the data binding library supplies the concrete subclass, which implements the
 * abstract setters and writes model values into these views. Callers inflate or bind first, then
 * set the variables. The views change on the rebind that the setters request, not inside the
 * setter call.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemCommonProductsLayoutAdapterBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor and is final, so a binding instance
     * always points at the views of the root it was built for.
     */
    public final View bottomLine;
    public final ConstraintLayout clPlaceholderContainer;
    public final RecyclerView colorContainer;
    public final FDFontTextView ftvTime;
    public final RecyclerView goodsFlags;
    public final FDImageView goodsImg;
    public final Group groupList2Placeholder;
    public final Group groupList3Placeholder;
    public final ImageView ivAdBrandMark;
    public final FDImageView ivFavorite;
    public final FDImageView ivGoodsAddToCart;
    public final ImageView ivGoodsColorfulFlag;
    public final FDImageView ivGoodsFavFlag;
    public final ImageView ivPlaceholderBg;
    public final ImageView ivPlaceholderLogo;
    public final RtlImageView ivTimeFlag;
    public final LinearLayout llTimeDown;
    public final FDFontTextView tvFlashsale;
    public final FDFontTextView tvMarketprice;
    public final FDFontTextView tvMarketprice2;
    public final FDFontTextView tvMarketprice3;
    public final FDFontTextView tvPrice;
    public final FDFontTextView tvPrice2;
    public final View vPlaceholderColor;
    public final View vPlaceholderMarketPrice;
    public final View vPlaceholderPrice;
    public final View vPlaceholderShopPrice;
    /**
     * The bound variables are protected so that only the subclass setters write them. The getters
     * return whatever was last set, which may be null.
     */
    @Bindable
    protected Goods mModule;
    @Bindable
    protected BaseAdapter.ClickListener mClick;
    @Bindable
    protected CommonPlaceholderModel mPlaceholderModel;

    /**
     * The subclass passes the views in exactly this parameter order, so adding or reordering a
     * parameter means changing that call too. _localFieldCount tells the base class how many
     * observable slots the subclass may register.
     */
    protected ItemCommonProductsLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine, ConstraintLayout clPlaceholderContainer, RecyclerView colorContainer, FDFontTextView ftvTime
        , RecyclerView goodsFlags, FDImageView goodsImg, Group groupList2Placeholder, Group groupList3Placeholder
        , ImageView ivAdBrandMark, FDImageView ivFavorite, FDImageView ivGoodsAddToCart, ImageView ivGoodsColorfulFlag
        , FDImageView ivGoodsFavFlag, ImageView ivPlaceholderBg, ImageView ivPlaceholderLogo, RtlImageView ivTimeFlag
        , LinearLayout llTimeDown, FDFontTextView tvFlashsale, FDFontTextView tvMarketprice
        , FDFontTextView tvMarketprice2, FDFontTextView tvMarketprice3, FDFontTextView tvPrice
        , FDFontTextView tvPrice2, View vPlaceholderColor, View vPlaceholderMarketPrice
        , View vPlaceholderPrice, View vPlaceholderShopPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.clPlaceholderContainer = clPlaceholderContainer;
        this.colorContainer = colorContainer;
        this.ftvTime = ftvTime;
        this.goodsFlags = goodsFlags;
        this.goodsImg = goodsImg;
        this.groupList2Placeholder = groupList2Placeholder;
        this.groupList3Placeholder = groupList3Placeholder;
        this.ivAdBrandMark = ivAdBrandMark;
        this.ivFavorite = ivFavorite;
        this.ivGoodsAddToCart = ivGoodsAddToCart;
        this.ivGoodsColorfulFlag = ivGoodsColorfulFlag;
        this.ivGoodsFavFlag = ivGoodsFavFlag;
        this.ivPlaceholderBg = ivPlaceholderBg;
        this.ivPlaceholderLogo = ivPlaceholderLogo;
        this.ivTimeFlag = ivTimeFlag;
        this.llTimeDown = llTimeDown;
        this.tvFlashsale = tvFlashsale;
        this.tvMarketprice = tvMarketprice;
        this.tvMarketprice2 = tvMarketprice2;
        this.tvMarketprice3 = tvMarketprice3;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.vPlaceholderColor = vPlaceholderColor;
        this.vPlaceholderMarketPrice = vPlaceholderMarketPrice;
        this.vPlaceholderPrice = vPlaceholderPrice;
        this.vPlaceholderShopPrice = vPlaceholderShopPrice;
    }

    /**
     * Reads the stored field only. It does not force a rebind, so the views may still show the
     * previous model until pending bindings run.
     */
    public Goods getModule() {
        return mModule;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind. Null is allowed and
     * leaves the dependent views in their fallback state.
     */
    public abstract void setModule(@Nullable Goods module);

    public BaseAdapter.ClickListener getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

    public CommonPlaceholderModel getPlaceholderModel() {
        return mPlaceholderModel;
    }

    public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params and the inflated view is not added to it.
     */
    @NonNull
    public static ItemCommonProductsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component. The non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static ItemCommonProductsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonProductsLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_layout_adapter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is
     * never attached.
     */
    @NonNull
    public static ItemCommonProductsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonProductsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCommonProductsLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_layout_adapter, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout. The cast expects the view to come
     * from item_common_products_layout_adapter.
     */
    @NonNull
    public static ItemCommonProductsLayoutAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonProductsLayoutAdapterBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCommonProductsLayoutAdapterBinding)bind(component, view, R.layout.item_common_products_layout_adapter);
    }
}
