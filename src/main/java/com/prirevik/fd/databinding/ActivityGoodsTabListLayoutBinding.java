/*
 * Declares the view fields of the activity_goods_tab_list_layout layout and its click-handler
 * variable, leaving setClick to a concrete subclass. Every inflate and bind overload ends in a
 * ViewDataBinding helper with that layout id; the shorter overloads supply DataBindingUtil's
 * default component.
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
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty;
import com.prirevik.fd.widget.FDViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGoodsTabListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View coverBg;

  @NonNull
  public final RelativeLayout idStickynavlayoutTopview;

  @NonNull
  public final LinearLayout newArrivalContent;

  @NonNull
  public final CoordinatorLayout rootCategory;

  @NonNull
  public final ImageView sortImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabParent;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  @NonNull
  public final FDViewPager viewpager;

  /**
   * Holds the handler returned by getClick; only subclasses can write it, since setClick is
   * abstract.
   */
  @Bindable
  protected GoodsFilterTabListAty.FilterClickEvent mClick;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding; the views arrive already resolved
   * and are stored in final fields.
   */
  protected ActivityGoodsTabListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alignLine, AppBarLayout appbar, View coverBg,
      RelativeLayout idStickynavlayoutTopview, LinearLayout newArrivalContent,
      CoordinatorLayout rootCategory, ImageView sortImg, TabLayout tabLayout,
      RelativeLayout tabParent, IncludeTitleBackWithCartBinding titlebar, FDViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.appbar = appbar;
    this.coverBg = coverBg;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.newArrivalContent = newArrivalContent;
    this.rootCategory = rootCategory;
    this.sortImg = sortImg;
    this.tabLayout = tabLayout;
    this.tabParent = tabParent;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by a concrete subclass.
   */
  public abstract void setClick(@Nullable GoodsFilterTabListAty.FilterClickEvent click);

  @Nullable
  public GoodsFilterTabListAty.FilterClickEvent getClick() {
    return mClick;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; with a null root, the layout
   * is inflated without a parent.
   */
  @NonNull
  public static ActivityGoodsTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type ActivityGoodsTabListLayoutBinding is inferred from this method's return
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_tab_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsTabListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_tab_list_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGoodsTabListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsTabListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding returned for the view is of another
    // type.
    return (ActivityGoodsTabListLayoutBinding)bind(component, view, R.layout.activity_goods_tab_list_layout);
  }
}
