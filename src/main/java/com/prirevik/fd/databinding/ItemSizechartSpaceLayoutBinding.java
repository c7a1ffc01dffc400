/*
 * Typed binding for item_sizechart_space_layout, a layout that exposes no views as fields and
 * declares no variables, so the class carries only the factory methods. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * resource. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). Callers therefore get the layout's root view through
 * getRoot() on the returned binding, not through fields.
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

public abstract class ItemSizechartSpaceLayoutBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; there are no view fields to store.
   */
  protected ItemSizechartSpaceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSizechartSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizechartSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizechartSpaceLayoutBinding>inflateInternal(inflater, R.layout.item_sizechart_space_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizechartSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizechartSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemSizechartSpaceLayoutBinding>inflateInternal(inflater, R.layout.item_sizechart_space_layout, null, false, component);
  }

  @NonNull
  public static ItemSizechartSpaceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizechartSpaceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_sizechart_space_layout, since the
    // lookup is made for that layout id.
    return (ItemSizechartSpaceLayoutBinding)bind(component, view, R.layout.item_sizechart_space_layout);
  }
}
