/*
 * Declares the view references and two bindable variables for the item_gallery_buyer_show layout:
 * a BuyerShowBean module and a MyClickEvent click handler. It also provides static factories that
 * inflate or bind that layout. The setters are abstract so the concrete binding can mark dirty
 * bits and request a rebind, while the getters just return the stored fields. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the layout id.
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

import com.prirevik.fd.R;
import com.prirevik.fd.bean.BuyerShowBean;
import com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity;
import com.prirevik.fd.widget.CircleImageView;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGalleryBuyerShowBinding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView buyerShowDescribeTv;
    @NonNull
    public final ImageView buyerShowPictureIv;
    @NonNull
    public final CircleImageView buyerShowUserAvatarIv;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final FDFontTextView likeNumbersTv;
    @NonNull
    public final ImageView likeStatusIv;
    /**
     * The concrete binding reads this when drawing the card and again when a click arrives.
     */
    @Bindable
    protected BuyerShowBean mModule;
    /**
     * Read only when a click arrives, not while drawing.
     */
    @Bindable
    protected BuyerShowGalleryActivity.MyClickEvent mClick;

    /**
     * _localFieldCount is how many observable slots the binding tracks; the concrete class passes
     * 2.
     */
    protected ItemGalleryBuyerShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FDFontTextView buyerShowDescribeTv
        , ImageView buyerShowPictureIv
        , CircleImageView buyerShowUserAvatarIv
        , LinearLayout likeLayout
        , FDFontTextView likeNumbersTv
        , ImageView likeStatusIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyerShowDescribeTv = buyerShowDescribeTv;
        this.buyerShowPictureIv = buyerShowPictureIv;
        this.buyerShowUserAvatarIv = buyerShowUserAvatarIv;
        this.likeLayout = likeLayout;
        this.likeNumbersTv = likeNumbersTv;
        this.likeStatusIv = likeStatusIv;
    }

    public abstract void setModule(@Nullable BuyerShowBean module);

    @Nullable
    public BuyerShowBean getModule() {
        return mModule;
    }

    public abstract void setClick(@Nullable BuyerShowGalleryActivity.MyClickEvent click);

    @Nullable
    public BuyerShowGalleryActivity.MyClickEvent getClick() {
        return mClick;
    }

    @NonNull
    public static ItemGalleryBuyerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for API purposes.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemGalleryBuyerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<ItemGalleryBuyerShowBinding>inflateInternal(inflater, R.layout.item_gallery_buyer_show, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryBuyerShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation, for callers with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for API purposes.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemGalleryBuyerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached and the caller must
        // add it to a container.
        return ViewDataBinding.<ItemGalleryBuyerShowBinding>inflateInternal(inflater, R.layout.item_gallery_buyer_show, null, false, component);
    }

    public static ItemGalleryBuyerShowBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for API purposes.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemGalleryBuyerShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of item_gallery_buyer_show.
        return (ItemGalleryBuyerShowBinding)bind(component, view, R.layout.item_gallery_buyer_show);
    }
}
