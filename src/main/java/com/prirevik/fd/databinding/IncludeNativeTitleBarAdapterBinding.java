/*
 * Binds the title bar layout include_native_title_bar_adapter. It exposes 23 view references,
 * including the search bar, cart icon and count, left and right containers and countdown texts. It
 * also holds two bindable inputs: a Navigation that drives colors and the background, and a
 * TimerModule that drives the countdown text. The setters are abstract, so the concrete subclass
 * records each value and flags it for rebinding, while the getters only return the stored fields.
 * Static inflate overloads build the views from the layout, and bind overloads wrap an existing
 * view. All of them delegate to ViewDataBinding, using the default component unless one is passed.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.IconCenterEditText;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.UiSearchBar;

public abstract class IncludeNativeTitleBarAdapterBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned once in the constructor, from the view array the
     * subclass maps.
     */
    @NonNull
    public final View alignLine;
    @NonNull
    public final FDFontTextView canceltext;
    @NonNull
    public final FDFontTextView ftvMinus;
    @NonNull
    public final FDFontTextView ftvSecds;
    @NonNull
    public final FDFontTextView homeName;
    @NonNull
    public final IconCenterEditText icetSearch;
    @NonNull
    public final LinearLayout icetSearchContainer;
    @NonNull
    public final ImageView ivChangeCell;
    @NonNull
    public final RtlImageView ivSearch;
    @NonNull
    public final RelativeLayout leftcontainer;
    @NonNull
    public final LinearLayout llCountDown;
    @NonNull
    public final RtlImageView menu;
    @NonNull
    public final RelativeLayout rightContainer;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final FDFontTextView righttext;
    @NonNull
    public final RelativeLayout rlRightV4;
    @NonNull
    public final FDFontTextView title;
    @NonNull
    public final ImageView titleImg;
    @NonNull
    public final FDFontTextView tvWishlistCancel;
    @NonNull
    public final UiSearchBar uiSearchBar;
    @NonNull
    public final FDFontTextView uiSearchBarCartGoodsCount;
    @NonNull
    public final ImageView uiSearchBarCartImg;
    @NonNull
    public final RelativeLayout uiSearchBarParent;
    /**
     * Source of the title bar colors and background picture. When it is null, those bound values
     * are null.
     */
    @Bindable
    protected Navigation mModule;
    /**
     * Supplies the minute and second ObservableFields shown in the countdown. The subclass
     * observes those two fields, not only this reference.
     */
    @Bindable
    protected TimerModule mTimer;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. It is 2 here, one
     * for the timer's minute field and one for its second field.
     */
    protected IncludeNativeTitleBarAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, View alignLine, FDFontTextView canceltext, FDFontTextView ftvMinus, FDFontTextView ftvSecds, FDFontTextView homeName, IconCenterEditText icetSearch, LinearLayout icetSearchContainer, ImageView ivChangeCell, RtlImageView ivSearch, RelativeLayout leftcontainer, LinearLayout llCountDown, RtlImageView menu, RelativeLayout rightContainer, ImageView rightImg, FDFontTextView righttext, RelativeLayout rlRightV4, FDFontTextView title, ImageView titleImg, FDFontTextView tvWishlistCancel, UiSearchBar uiSearchBar, FDFontTextView uiSearchBarCartGoodsCount, ImageView uiSearchBarCartImg, RelativeLayout uiSearchBarParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alignLine = alignLine;
        this.canceltext = canceltext;
        this.ftvMinus = ftvMinus;
        this.ftvSecds = ftvSecds;
        this.homeName = homeName;
        this.icetSearch = icetSearch;
        this.icetSearchContainer = icetSearchContainer;
        this.ivChangeCell = ivChangeCell;
        this.ivSearch = ivSearch;
        this.leftcontainer = leftcontainer;
        this.llCountDown = llCountDown;
        this.menu = menu;
        this.rightContainer = rightContainer;
        this.rightImg = rightImg;
        this.righttext = righttext;
        this.rlRightV4 = rlRightV4;
        this.title = title;
        this.titleImg = titleImg;
        this.tvWishlistCancel = tvWishlistCancel;
        this.uiSearchBar = uiSearchBar;
        this.uiSearchBarCartGoodsCount = uiSearchBarCartGoodsCount;
        this.uiSearchBarCartImg = uiSearchBarCartImg;
        this.uiSearchBarParent = uiSearchBarParent;
    }

    /**
     * Implementations store the value and request a rebind. The Navigation's picture and colors
     * are read during that rebind, not here.
     */
    public abstract void setModule(@Nullable Navigation module);

    @Nullable
    public Navigation getModule() {
        return mModule;
    }

    /**
     * A new timer makes the next rebind read both of its ObservableFields and move the observers
     * onto them.
     */
    public abstract void setTimer(@Nullable TimerModule timer);

    @Nullable
    public TimerModule getTimer() {
        return mTimer;
    }

    @NonNull
    public static IncludeNativeTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNativeTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeNativeTitleBarAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_native_title_bar_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeNativeTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNativeTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container supplies layout params for the root view.
        return (IncludeNativeTitleBarAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_native_title_bar_adapter, null, false, component);
    }

    public static IncludeNativeTitleBarAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeNativeTitleBarAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from include_native_title_bar_adapter, and
        // the result is cast to this type.
        return (IncludeNativeTitleBarAdapterBinding) bind(component, view, R.layout.include_native_title_bar_adapter);
    }
}
