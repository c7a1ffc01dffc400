/*
 * Gives typed access to the views of base_pull_load_layout: a filter bar of four RelativeLayout
 * slots with text and image views, a count label, a divider, a tips view and a FrameLayout
 * container. Each static inflate and bind factory passes R.layout.base_pull_load_layout to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass those produce calls the
 * protected constructor with the views it found in the tree. Every view field is final and set
 * once there, so callers read the fields directly after inflation instead of calling findViewById.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;

public abstract class BasePullLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeroot;

  @NonNull
  public final FDImageView ivFilter;

  /**
   * ivFilter1 to ivFilter3 share their number suffix with tvFilter1 to tvFilter3 and llFilter1 to
   * llFilter3; llFilter4 has no matching text or image field.
   */
  @NonNull
  public final FDImageView ivFilter1;

  @NonNull
  public final FDImageView ivFilter2;

  @NonNull
  public final FDImageView ivFilter3;

  @NonNull
  public final RelativeLayout llFilter1;

  @NonNull
  public final RelativeLayout llFilter2;

  @NonNull
  public final RelativeLayout llFilter3;

  @NonNull
  public final RelativeLayout llFilter4;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View tipsLayout;

  @NonNull
  public final FDFontTextView tvFilter;

  @NonNull
  public final FDFontTextView tvFilter1;

  @NonNull
  public final FDFontTextView tvFilter2;

  @NonNull
  public final FDFontTextView tvFilter3;

  @NonNull
  public final FDFontTextView tvSelectCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewTopFilter;

  /**
   * Stores views the subclass has already located. _localFieldCount goes to ViewDataBinding to
   * size its observable-field tracking, and the shown subclass passes 0.
   */
  protected BasePullLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeroot, FDImageView ivFilter, FDImageView ivFilter1, FDImageView ivFilter2,
      FDImageView ivFilter3, RelativeLayout llFilter1, RelativeLayout llFilter2,
      RelativeLayout llFilter3, RelativeLayout llFilter4, View tipsLayout, FDFontTextView tvFilter,
      FDFontTextView tvFilter1, FDFontTextView tvFilter2, FDFontTextView tvFilter3,
      FDFontTextView tvSelectCount, View viewLine, LinearLayout viewTopFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeroot = homeroot;
    this.ivFilter = ivFilter;
    this.ivFilter1 = ivFilter1;
    this.ivFilter2 = ivFilter2;
    this.ivFilter3 = ivFilter3;
    this.llFilter1 = llFilter1;
    this.llFilter2 = llFilter2;
    this.llFilter3 = llFilter3;
    this.llFilter4 = llFilter4;
    this.tipsLayout = tipsLayout;
    this.tvFilter = tvFilter;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvSelectCount = tvSelectCount;
    this.viewLine = viewLine;
    this.viewTopFilter = viewTopFilter;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds. If root is non-null and
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so inflateInternal's result needs no cast here.
    return ViewDataBinding.<BasePullLoadLayoutBinding>inflateInternal(inflater, R.layout.base_pull_load_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given layout params from a
   * parent. The caller must add it to a hierarchy.
   */
  @NonNull
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasePullLoadLayoutBinding>inflateInternal(inflater, R.layout.base_pull_load_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static BasePullLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePullLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (BasePullLoadLayoutBinding)bind(component, view, R.layout.base_pull_load_layout);
  }
}
