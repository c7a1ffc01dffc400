/*
 * Typed holder for R.layout.activity_weekhot. It exposes the app bar, a RelativeLayout,
 * coordinator and linear layouts, a tab strip, a plain View vStatusbar, the content view pager and
 * the included title bar's binding. It declares no variables, so it carries only view references,
 * all set once in the constructor. Its static inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an already-inflated view;
 * overloads without a component use DataBindingUtil's default.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.RtlViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWeekhotBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CoordinatorLayout rootCategory;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TabLayout tabContainer;

  /**
   * A binding object for the included title bar, not a view.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final View vStatusbar;

  @NonNull
  public final RtlViewPager vpContent;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the views arrive
   * already located by the subclass.
   */
  protected ActivityWeekhotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout rlTop, CoordinatorLayout rootCategory,
      LinearLayout rootContainer, TabLayout tabContainer, IncludeNativeTitleBarBinding titlebar,
      View vStatusbar, RtlViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rlTop = rlTop;
    this.rootCategory = rootCategory;
    this.rootContainer = rootContainer;
    this.tabContainer = tabContainer;
    this.titlebar = titlebar;
    this.vStatusbar = vStatusbar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityWeekhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekhotBinding>inflateInternal(inflater, R.layout.activity_weekhot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityWeekhotBinding>inflateInternal(inflater, R.layout.activity_weekhot, null, false, component);
  }

  public static ActivityWeekhotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekhotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_weekhot.
    return (ActivityWeekhotBinding)bind(component, view, R.layout.activity_weekhot);
  }
}
