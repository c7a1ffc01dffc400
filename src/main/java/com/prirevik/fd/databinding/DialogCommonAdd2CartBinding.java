/*
 * Holds public final references to the views of the layout dialog_common_add_2_cart and two
 * bindable variables, an Integer and a CommonPlaceholderModel, whose setters are left abstract.
 * Callers get an instance from the static inflate overloads, which build the view tree from that
 * layout, or from bind, which attaches to a tree already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. The
 * getters return the protected fields the setters are meant to write.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;

/**
 * Every view field is final and assigned once in the constructor, so a reference never changes for
 * the life of the binding.
 */
public abstract class DialogCommonAdd2CartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPicture;
    @NonNull
    public final ConstraintLayout clQuantity;
    @NonNull
    public final ImageView ftvAdd;
    /**
     * An EditText rather than a plain text view, so its content can also be changed by the user
     * between binding passes.
     */
    @NonNull
    public final EditText ftvNum;
    @NonNull
    public final FDFontTextView ftvPrice;
    @NonNull
    public final ImageView ftvSub;
    @NonNull
    public final FDFontTextView ftvTitle;
    @NonNull
    public final ConstraintLayout functionLayout;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final Group groupAddLoading;
    @NonNull
    public final Group groupDetailEntrance;
    @NonNull
    public final Group groupPlaceholderContainer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RtlImageView ivDetailArrow;
    @NonNull
    public final View layoutPlaceholder;
    @NonNull
    public final NestedScrollView nsvContentContainer;
    @NonNull
    public final View outsideView;
    @NonNull
    public final RecyclerView rvGoodsColorContainer;
    @NonNull
    public final RecyclerView rvGoodsPictureContainer;
    @NonNull
    public final RecyclerView rvGoodsSizeContainer;
    @NonNull
    public final FDFontTextView tvBtnCheckout;
    @NonNull
    public final FDFontTextView tvColorTitle;
    @NonNull
    public final FDFontTextView tvDetailTitle;
    @NonNull
    public final FDFontTextView tvMarketPrice;
    @NonNull
    public final FDFontTextView tvQuantity;
    @NonNull
    public final FDFontTextView tvShopPrice;
    @NonNull
    public final TextView tvSizeDescribe;
    @NonNull
    public final FDFontTextView tvSizeTips;
    @NonNull
    public final FDFontTextView tvSizeTitle;
    @NonNull
    public final FDFontTextView tvSkuTips;
    @NonNull
    public final AVLoadingIndicatorView vAddLoading;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vLoadingPlaceholder;
    @NonNull
    public final View vPaddingBottom;
    @NonNull
    public final View vPlaceholderBg;
    @NonNull
    public final View vSeparateLine;
    @NonNull
    public final View viewH1;
    @NonNull
    public final View viewH2;
    @NonNull
    public final View viewH3;
    @NonNull
    public final View viewH4;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewW1;
    @NonNull
    public final View viewW2;
    @Bindable
    protected Integer mAddNum;
    /**
     * Null until a model is set. The getter hands back whatever was stored, including null.
     */
    @Bindable
    protected CommonPlaceholderModel mPlaceholderModel;

    /**
     * _localFieldCount sizes the base class's slots for observed fields. Each view argument is
     * stored as given with no null check, so the caller must pass every view in this exact order.
     */
    protected DialogCommonAdd2CartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clPicture, ConstraintLayout clQuantity,
        ImageView ftvAdd, EditText ftvNum, FDFontTextView ftvPrice, ImageView ftvSub,
        FDFontTextView ftvTitle, ConstraintLayout functionLayout, ImageView goodsImg,
        Group groupAddLoading, Group groupDetailEntrance, Group groupPlaceholderContainer,
        ImageView ivClose, RtlImageView ivDetailArrow, View layoutPlaceholder,
        NestedScrollView nsvContentContainer, View outsideView,
        RecyclerView rvGoodsColorContainer, RecyclerView rvGoodsPictureContainer,
        RecyclerView rvGoodsSizeContainer, FDFontTextView tvBtnCheckout,
        FDFontTextView tvColorTitle, FDFontTextView tvDetailTitle, FDFontTextView tvMarketPrice,
        FDFontTextView tvQuantity, FDFontTextView tvShopPrice, TextView tvSizeDescribe,
        FDFontTextView tvSizeTips, FDFontTextView tvSizeTitle, FDFontTextView tvSkuTips,
        AVLoadingIndicatorView vAddLoading, View vBg, View vLoadingPlaceholder,
        View vPaddingBottom, View vPlaceholderBg, View vSeparateLine, View viewH1, View viewH2,
        View viewH3, View viewH4, View viewLine, View viewW1, View viewW2) {
        // Must run first, because ViewDataBinding's constructor sets up the root and field slots
        // that the subclass's registration calls rely on.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPicture = clPicture;
        this.clQuantity = clQuantity;
        this.ftvAdd = ftvAdd;
        this.ftvNum = ftvNum;
        this.ftvPrice = ftvPrice;
        this.ftvSub = ftvSub;
        this.ftvTitle = ftvTitle;
        this.functionLayout = functionLayout;
        this.goodsImg = goodsImg;
        this.groupAddLoading = groupAddLoading;
        this.groupDetailEntrance = groupDetailEntrance;
        this.groupPlaceholderContainer = groupPlaceholderContainer;
        this.ivClose = ivClose;
        this.ivDetailArrow = ivDetailArrow;
        this.layoutPlaceholder = layoutPlaceholder;
        this.nsvContentContainer = nsvContentContainer;
        this.outsideView = outsideView;
        this.rvGoodsColorContainer = rvGoodsColorContainer;
        this.rvGoodsPictureContainer = rvGoodsPictureContainer;
        this.rvGoodsSizeContainer = rvGoodsSizeContainer;
        this.tvBtnCheckout = tvBtnCheckout;
        this.tvColorTitle = tvColorTitle;
        this.tvDetailTitle = tvDetailTitle;
        this.tvMarketPrice = tvMarketPrice;
        this.tvQuantity = tvQuantity;
        this.tvShopPrice = tvShopPrice;
        this.tvSizeDescribe = tvSizeDescribe;
        this.tvSizeTips = tvSizeTips;
        this.tvSizeTitle = tvSizeTitle;
        this.tvSkuTips = tvSkuTips;
        this.vAddLoading = vAddLoading;
        this.vBg = vBg;
        this.vLoadingPlaceholder = vLoadingPlaceholder;
        this.vPaddingBottom = vPaddingBottom;
        this.vPlaceholderBg = vPlaceholderBg;
        this.vSeparateLine = vSeparateLine;
        this.viewH1 = viewH1;
        this.viewH2 = viewH2;
        this.viewH3 = viewH3;
        this.viewH4 = viewH4;
        this.viewLine = viewLine;
        this.viewW1 = viewW1;
        this.viewW2 = viewW2;
    }

    /**
     * getAddNum reads mAddNum, so an implementation has to write that field for the getter to see
     * the new value.
     */
    public abstract void setAddNum(@Nullable Integer addNum);

    @Nullable
    public Integer getAddNum() {
        return mAddNum;
    }

    /**
     * getPlaceholderModel reads mPlaceholderModel, so an implementation has to write that field
     * for the getter to see the new model.
     */
    public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

    @Nullable
    public CommonPlaceholderModel getPlaceholderModel() {
        return mPlaceholderModel;
    }

    /**
     * root supplies layout parameters for the inflated root view, and it becomes the parent only
     * when attachToRoot is true, following LayoutInflater's rules.
     */
    @NonNull
    public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for R.layout.dialog_common_add_2_cart is of this
        // type.
        return (DialogCommonAdd2CartBinding)inflateInternal(inflater, R.layout.dialog_common_add_2_cart, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root element's layout attributes have
     * no parent to be resolved against. The caller must add the view to a parent itself.
     */
    @NonNull
    public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false to inflateInternal, the same inflation as the overload with a root
        // but with no parent.
        return (DialogCommonAdd2CartBinding)inflateInternal(inflater, R.layout.dialog_common_add_2_cart, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from dialog_common_add_2_cart, because bind
     * maps its children using this layout's IDs and tags.
     */
    public static DialogCommonAdd2CartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonAdd2CartBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout ID lets the base bind build the binding for this specific layout
        // before the cast narrows it.
        return (DialogCommonAdd2CartBinding)bind(component, view, R.layout.dialog_common_add_2_cart);
    }
}
