/*
 * Holds typed references to the order-list screen's divider, included title bar, tab strip and
 * pager, and offers inflate and bind entry points that all resolve to the activity_order_list
 * layout. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFilterTopTabLayout;
import com.prirevik.fd.widget.RtlViewPager;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final IncludeSimpleTitleBarBinding includeTitleBar;

  @NonNull
  public final FDFilterTopTabLayout tabContainer;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Receives views already located by the concrete binding; _localFieldCount is passed straight to
   * ViewDataBinding for observable tracking.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alignLine, IncludeSimpleTitleBarBinding includeTitleBar,
      FDFilterTopTabLayout tabContainer, RtlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.includeTitleBar = includeTitleBar;
    this.tabContainer = tabContainer;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  /**
   * Binds to an existing view using the default component.
   */
  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_order_list.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
