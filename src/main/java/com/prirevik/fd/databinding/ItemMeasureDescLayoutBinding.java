/*
 * Typed binding for item_measure_desc_layout that exposes only the vLine view and has no bindable
 * variable; its static inflate and bind overloads create or attach instances through the
 * data-binding library.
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

public abstract class ItemMeasureDescLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View vLine;

  /**
   * vLine is supplied by the subclass, which finds it in the inflated hierarchy.
   */
  protected ItemMeasureDescLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLine = vLine;
  }

  /**
   * Default-component overload; attachToRoot decides whether the view is added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static ItemMeasureDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemMeasureDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureDescLayoutBinding>inflateInternal(inflater, R.layout.item_measure_desc_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns a detached view.
   */
  @NonNull
  public static ItemMeasureDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureDescLayoutBinding>inflateInternal(inflater, R.layout.item_measure_desc_layout, null, false, component);
  }

  /**
   * Attaches a binding to an existing view inflated from this layout.
   */
  public static ItemMeasureDescLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeasureDescLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeasureDescLayoutBinding)bind(component, view, R.layout.item_measure_desc_layout);
  }
}
