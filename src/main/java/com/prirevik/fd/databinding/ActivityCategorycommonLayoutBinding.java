/*
 * Abstract binding for the category-common layout: it holds final references to eleven views plus
 * the included title bar binding, and two bindable variables, an ObservableBoolean for filter
 * state and a click handler. Instances come from the static inflate and bind factories, which all
 * resolve to the same layout resource, and the shorter overloads supply the default
 * DataBindingComponent. The variable setters are abstract and implemented by
 * ActivityCategorycommonLayoutBindingImpl, which turns them into view updates, while the getters
 * return the last value stored.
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
import com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel;

public abstract class ActivityCategorycommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView filterTitle;

  @NonNull
  public final RelativeLayout idStickynavlayoutTopview;

  @NonNull
  public final View line;

  @NonNull
  public final CoordinatorLayout rootCategory;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView sortText;

  /**
   * Nested binding for the included title bar; the subclass invalidates, executes and gives it the
   * same lifecycle owner alongside this binding.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final ImageView triangleImg;

  /**
   * Filter state; when its value is true the subclass shows the selected filter icon and highlight
   * color, and null is treated the same as false.
   */
  @Bindable
  protected ObservableBoolean mHasFilterParams;

  /**
   * Receiver for sort and filter clicks; while null, clicks on those containers do nothing.
   */
  @Bindable
  protected KCategoryCommonModel.CategoryCommonClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is 2 there: the
   * filter flag and the title bar.
   */
  protected ActivityCategorycommonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,
      LinearLayout filterContainer, ImageView filterImg,
      com.prirevik.fd.widget.FDFontTextView filterTitle, RelativeLayout idStickynavlayoutTopview,
      View line, CoordinatorLayout rootCategory, LinearLayout rootContainer,
      LinearLayout sortContainer, com.prirevik.fd.widget.FDFontTextView sortText,
      IncludeNativeTitleBarBinding titlebar, ImageView triangleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.filterContainer = filterContainer;
    this.filterImg = filterImg;
    this.filterTitle = filterTitle;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.line = line;
    this.rootCategory = rootCategory;
    this.rootContainer = rootContainer;
    this.sortContainer = sortContainer;
    this.sortText = sortText;
    this.titlebar = titlebar;
    this.triangleImg = triangleImg;
  }

  /**
   * Implementations must register the observable so that later changes to its value trigger a
   * rebind, not only the initial assignment.
   */
  public abstract void setHasFilterParams(@Nullable ObservableBoolean hasFilterParams);

  @Nullable
  public ObservableBoolean getHasFilterParams() {
    return mHasFilterParams;
  }

  public abstract void setClick(@Nullable KCategoryCommonModel.CategoryCommonClick click);

  @Nullable
  public KCategoryCommonModel.CategoryCommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and builds the binding for its root, so
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCategorycommonLayoutBinding>inflateInternal(inflater, R.layout.activity_categorycommon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCategorycommonLayoutBinding>inflateInternal(inflater, R.layout.activity_categorycommon_layout, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ActivityCategorycommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategorycommonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_categorycommon_layout.
    return (ActivityCategorycommonLayoutBinding)bind(component, view, R.layout.activity_categorycommon_layout);
  }
}
