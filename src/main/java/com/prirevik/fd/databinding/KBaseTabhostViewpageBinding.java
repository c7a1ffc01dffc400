/*
 * Declares the binding type for a tabbed pager layout. It exposes an app bar, two tab views, a
 * pager, a constraint layout root, an alignment line, an included title bar binding and two
 * ViewStub proxies. Static inflate and bind methods pass the layout resource to the data binding
 * library, which creates the implementation that fills these fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFilterTopTabLayout;
import com.prirevik.fd.widget.FDViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class KBaseTabhostViewpageBinding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout rootCategory;

  @NonNull
  public final FDFilterTopTabLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included title bar layout, not a plain view.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDViewPager viewpager;

  /**
   * A ViewStubProxy wraps a stub that inflates only when it is asked to, so the inner views stay
   * absent until then.
   */
  @NonNull
  public final ViewStubProxy viewstubNoitem;

  @NonNull
  public final ViewStubProxy viewstubNonet;

  /**
   * The subclass passes every field in this order; the two stub proxies come before their stubs
   * are inflated.
   */
  protected KBaseTabhostViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alignLine, AppBarLayout appbar, ConstraintLayout rootCategory,
      FDFilterTopTabLayout tabContainer, TabLayout tabLayout, IncludeNativeTitleBarBinding titlebar,
      FDViewPager viewpager, ViewStubProxy viewstubNoitem, ViewStubProxy viewstubNonet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.appbar = appbar;
    this.rootCategory = rootCategory;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
    this.viewstubNoitem = viewstubNoitem;
    this.viewstubNonet = viewstubNonet;
  }

  @NonNull
  public static KBaseTabhostViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KBaseTabhostViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<KBaseTabhostViewpageBinding>inflateInternal(inflater, R.layout.k_base_tabhost_viewpage, root, attachToRoot, component);
  }

  @NonNull
  public static KBaseTabhostViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KBaseTabhostViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the caller must attach the returned root itself.
    return ViewDataBinding.<KBaseTabhostViewpageBinding>inflateInternal(inflater, R.layout.k_base_tabhost_viewpage, null, false, component);
  }

  public static KBaseTabhostViewpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KBaseTabhostViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the library maps the layout ID to the concrete
    // binding class before the cast.
    return (KBaseTabhostViewpageBinding)bind(component, view, R.layout.k_base_tabhost_viewpage);
  }
}
