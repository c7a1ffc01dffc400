/*
 * Declares the binding contract for the item_categorycommon_layout row. It has two bindable
 * inputs, a FilterSortBeanWrapper item and a CategoryCommonViewModel, whose abstract setters a
 * subclass implements. Static factories inflate the layout or attach to an existing view. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its sibling, so
 * every route ends in inflateInternal or bind with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FilterSortBeanWrapper;
import com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel;

public abstract class ItemCategorycommonLayoutBinding extends ViewDataBinding {
  /**
   * Only the subclass setter assigns this field, so getData returns null until setData has run.
   */
  @Bindable
  protected FilterSortBeanWrapper mData;

  @Bindable
  protected CategoryCommonViewModel mVm;

  protected ItemCategorycommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl subclass stores the value, marks its own dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable FilterSortBeanWrapper data);

  @Nullable
  public FilterSortBeanWrapper getData() {
    return mData;
  }

  public abstract void setVm(@Nullable CategoryCommonViewModel vm);

  @Nullable
  public CategoryCommonViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorycommonLayoutBinding>inflateInternal(inflater, R.layout.item_categorycommon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the row is inflated detached, without layout parameters from a
    // container.
    return ViewDataBinding.<ItemCategorycommonLayoutBinding>inflateInternal(inflater, R.layout.item_categorycommon_layout, null, false, component);
  }

  @NonNull
  public static ItemCategorycommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorycommonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of item_categorycommon_layout, since bind
    // resolves the binding by that layout id.
    return (ItemCategorycommonLayoutBinding)bind(component, view, R.layout.item_categorycommon_layout);
  }
}
