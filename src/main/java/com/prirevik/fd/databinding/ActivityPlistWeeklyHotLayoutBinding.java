/*
 * Declares view handles and three bindable variables for the weekly hot product list screen. Its
 * views include an app bar, a sort control with a triangle image, an ad image and an included
 * title bar with cart. Instances come from the static inflate or bind methods. Callers then supply
 * a line-list flag, a click handler and banner data through the abstract setters, and a subclass
 * turns those into view updates. Each view field is final and set once in the constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.MiddleData;
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPlistWeeklyHotLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView goodsAdImg;
    @NonNull
    public final RelativeLayout idStickynavlayoutTopview;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout sortContainer;
    @NonNull
    public final FDFontTextView sortText;
    /**
     * The included title bar is exposed as its own binding object rather than as a plain view, so
     * its inner views are reached through titlebar.
     */
    @NonNull
    public final IncludeTitleBackWithCartBinding titlebar;
    @NonNull
    public final ImageView triangleImg;
    /**
     * Held as an ObservableBoolean, so the flag can change through the object itself without
     * another call to setIsLineList.
     */
    @Bindable
    protected ObservableBoolean mIsLineList;
    /**
     * Click handler object of type WeeklyHotPlistModel.WeeklyHotPlistClickEvent; it may be null,
     * like the other two variables.
     */
    @Bindable
    protected WeeklyHotPlistModel.WeeklyHotPlistClickEvent mClick;
    @Bindable
    protected MiddleData mBannerInfo;

    /**
     * Stores each view from the argument of the same name; _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected ActivityPlistWeeklyHotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, ImageView goodsAdImg, RelativeLayout idStickynavlayoutTopview, View line,
        LinearLayout rootContainer, CoordinatorLayout rootLayout, LinearLayout sortContainer,
        FDFontTextView sortText, IncludeTitleBackWithCartBinding titlebar, ImageView triangleImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.goodsAdImg = goodsAdImg;
        this.idStickynavlayoutTopview = idStickynavlayoutTopview;
        this.line = line;
        this.rootContainer = rootContainer;
        this.rootLayout = rootLayout;
        this.sortContainer = sortContainer;
        this.sortText = sortText;
        this.titlebar = titlebar;
        this.triangleImg = triangleImg;
    }

    /**
     * The subclass decides how storing each variable leads to a rebind; each getter only returns
     * the last value stored.
     */
    public abstract void setIsLineList(@Nullable ObservableBoolean isLineList);

    @Nullable
    public ObservableBoolean getIsLineList() {
        return mIsLineList;
    }

    public abstract void setClick(@Nullable WeeklyHotPlistModel.WeeklyHotPlistClickEvent click);

    @Nullable
    public WeeklyHotPlistModel.WeeklyHotPlistClickEvent getClick() {
        return mClick;
    }

    public abstract void setBannerInfo(@Nullable MiddleData bannerInfo);

    @Nullable
    public MiddleData getBannerInfo() {
        return mBannerInfo;
    }

    /**
     * Uses the default DataBindingComponent and inflates activity_plist_weekly_hot_layout,
     * attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPlistWeeklyHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlistWeeklyHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlistWeeklyHotLayoutBinding>inflateInternal(inflater, R.layout.activity_plist_weekly_hot_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlistWeeklyHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place the root view.
     */
    @NonNull
    @Deprecated
    public static ActivityPlistWeeklyHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPlistWeeklyHotLayoutBinding>inflateInternal(inflater, R.layout.activity_plist_weekly_hot_layout, null, false, component);
    }

    public static ActivityPlistWeeklyHotLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view was inflated from activity_plist_weekly_hot_layout.
     */
    @Deprecated
    public static ActivityPlistWeeklyHotLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlistWeeklyHotLayoutBinding)bind(component, view, R.layout.activity_plist_weekly_hot_layout);
    }
}
