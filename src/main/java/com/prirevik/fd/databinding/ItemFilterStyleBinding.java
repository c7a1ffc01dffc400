/*
 * Gives typed access to the item_filter_style layout, whose one exposed view is a FlexboxLayout.
 * Every static inflate overload ends in inflateInternal with that layout ID, and every bind
 * overload ends in ViewDataBinding.bind, so all paths return the same binding type. Overloads
 * without a component first fetch DataBindingUtil.getDefaultComponent().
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
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemFilterStyleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so a caller may keep this reference for as long as it
   * keeps the binding.
   */
  @NonNull
  public final FlexboxLayout flContainer;

  /**
   * The local field count tells the base class how many observable fields to track. The subclass
   * looks up the container view before calling this.
   */
  protected ItemFilterStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ItemFilterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_style, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterStyleBinding>inflateInternal(inflater, R.layout.item_filter_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_style, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's XML layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ItemFilterStyleBinding>inflateInternal(inflater, R.layout.item_filter_style, null, false, component);
  }

  @NonNull
  public static ItemFilterStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_filter_style, because the layout ID picks
    // which binding the base class builds.
    return (ItemFilterStyleBinding)bind(component, view, R.layout.item_filter_style);
  }
}
