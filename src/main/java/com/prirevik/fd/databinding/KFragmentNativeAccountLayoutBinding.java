/*
 * Declares the views and bindable variables of the native account fragment layout, leaving
 * setModule and setClick to a concrete subclass. The constructor receives each view already
 * located in the inflated tree and stores it in a final field. These include text rows, image
 * views, containers, a scroll view, a refresh layout, an EditText and a Button. The static inflate
 * and bind overloads all go through ViewDataBinding with the k_fragment_native_account_layout
 * resource; those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.account.KNativeAccFrag;
import com.prirevik.fd.widget.CircleImageView;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class KFragmentNativeAccountLayoutBinding extends ViewDataBinding {

    /**
     * Like every view field below, this is assigned once in the constructor and, as annotated, is
     * expected to be non-null for the life of the binding.
     */
    @NonNull
    public final FDFontTextView accCheckin;

    @NonNull
    public final FDFontTextView accCoupons;

    @NonNull
    public final FDFontTextView accFav;

    @NonNull
    public final FDFontTextView accHelpCenter;

    @NonNull
    public final FDFontTextView accInqu;

    @NonNull
    public final FDFontTextView accOrders;

    @NonNull
    public final FDFontTextView accPoints;

    @NonNull
    public final FDFontTextView accProfile;

    @NonNull
    public final ImageView accSettings;

    @NonNull
    public final FDFontTextView accShipping;

    @NonNull
    public final Button accSignBtn;

    @NonNull
    public final LinearLayout accUserContainer;

    @NonNull
    public final RelativeLayout accWelContainer;

    @NonNull
    public final NestedScrollView categoryScroll;

    @NonNull
    public final FrameLayout flHeader;

    @NonNull
    public final CircleImageView headImg;

    @NonNull
    public final FDFontTextView inviteFriend;

    @NonNull
    public final LinearLayout orderPreparingContainer;

    @NonNull
    public final ImageView preparingImg;

    @NonNull
    public final FDSmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout shippedContainer;

    @NonNull
    public final ImageView shippedImg;

    @NonNull
    public final FDFontTextView tvBuyerShow;

    @NonNull
    public final LinearLayout unpaidContainer;

    @NonNull
    public final ImageView unpaidImg;

    /**
     * An editable field held alongside the image view userNameEditImg; both are plain view
     * references, and no binding logic for them appears in this class.
     */
    @NonNull
    public final EditText userNameEdit;

    @NonNull
    public final ImageView userNameEditImg;

    @NonNull
    public final FDFontTextView welText;

    /**
     * Protected so the subclass setters can write it directly; getClick returns whatever was last
     * stored, or null before the first setClick.
     */
    @Bindable
    protected KNativeAccFrag.AccClickEvent mClick;

    /**
     * Written by the subclass's setModule and returned unchanged by getModule, so it is null until
     * a module is set.
     */
    @Bindable
    protected KNativeAccFrag.AccModule mModule;

    /**
     * Parameters arrive in a fixed order that the subclass must follow exactly, since each is
     * assigned to the field of the same name; swapping two views of the same type would compile
     * but bind the wrong view.
     */
    protected KFragmentNativeAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FDFontTextView accCheckin, FDFontTextView accCoupons, FDFontTextView accFav,
        FDFontTextView accHelpCenter, FDFontTextView accInqu, FDFontTextView accOrders,
        FDFontTextView accPoints, FDFontTextView accProfile, ImageView accSettings,
        FDFontTextView accShipping, Button accSignBtn, LinearLayout accUserContainer,
        RelativeLayout accWelContainer, NestedScrollView categoryScroll, FrameLayout flHeader,
        CircleImageView headImg, FDFontTextView inviteFriend, LinearLayout orderPreparingContainer,
        ImageView preparingImg, FDSmartRefreshLayout refreshLayout, LinearLayout shippedContainer,
        ImageView shippedImg, FDFontTextView tvBuyerShow, LinearLayout unpaidContainer,
        ImageView unpaidImg, EditText userNameEdit, ImageView userNameEditImg,
        FDFontTextView welText) {
        // The base class must be set up first; it records the root and reserves _localFieldCount
        // observable slots before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.accCheckin = accCheckin;
        this.accCoupons = accCoupons;
        this.accFav = accFav;
        this.accHelpCenter = accHelpCenter;
        this.accInqu = accInqu;
        this.accOrders = accOrders;
        this.accPoints = accPoints;
        this.accProfile = accProfile;
        this.accSettings = accSettings;
        this.accShipping = accShipping;
        this.accSignBtn = accSignBtn;
        this.accUserContainer = accUserContainer;
        this.accWelContainer = accWelContainer;
        this.categoryScroll = categoryScroll;
        this.flHeader = flHeader;
        this.headImg = headImg;
        this.inviteFriend = inviteFriend;
        this.orderPreparingContainer = orderPreparingContainer;
        this.preparingImg = preparingImg;
        this.refreshLayout = refreshLayout;
        this.shippedContainer = shippedContainer;
        this.shippedImg = shippedImg;
        this.tvBuyerShow = tvBuyerShow;
        this.unpaidContainer = unpaidContainer;
        this.unpaidImg = unpaidImg;
        this.userNameEdit = userNameEdit;
        this.userNameEditImg = userNameEditImg;
        this.welText = welText;
    }

    /**
     * Implementations decide how a new module marks the binding dirty and whether a rebind
     * follows; a null module is allowed by the annotation.
     */
    public abstract void setModule(@Nullable KNativeAccFrag.AccModule module);

    @Nullable
    public KNativeAccFrag.AccModule getModule() {
        return mModule;
    }

    /**
     * As with setModule, any change tracking and rebind scheduling for a new click handler live in
     * the subclass.
     */
    public abstract void setClick(@Nullable KNativeAccFrag.AccClickEvent click);

    @Nullable
    public KNativeAccFrag.AccClickEvent getClick() {
        return mClick;
    }

    @NonNull
    public static KFragmentNativeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any adapters registered there apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KFragmentNativeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false; with attachToRoot true the inflated
        // tree is added to root.
        return ViewDataBinding.<KFragmentNativeAccountLayoutBinding>inflateInternal(inflater, R.layout.k_fragment_native_account_layout, root, attachToRoot, component);
    }

    @NonNull
    public static KFragmentNativeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KFragmentNativeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container until the caller adds it somewhere.
        return ViewDataBinding.<KFragmentNativeAccountLayoutBinding>inflateInternal(inflater, R.layout.k_fragment_native_account_layout, null, false, component);
    }

    @NonNull
    public static KFragmentNativeAccountLayoutBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as one passed to a fragment's onViewCreated,
        // instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KFragmentNativeAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated k_fragment_native_account_layout; the result is
        // cast to this binding type.
        return (KFragmentNativeAccountLayoutBinding)bind(component, view, R.layout.k_fragment_native_account_layout);
    }
}
