/*
 * Gives typed access to one sort-option row, made up of a container, a description text and a
 * selected-mark image, plus a bindable FilterSortBeanWrapper module. The inflate overloads use
 * ViewDataBinding.inflateInternal with item_recycler_sort_layout, and the bind overloads use the
 * base bind with that same resource. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setModule to store the value in
 * mModule and update the row; getModule simply returns whatever was last stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FilterSortBeanWrapper;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemRecyclerSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final FDFontTextView sortItemDes;

  @NonNull
  public final ImageView sortSelectedFlagImg;

  @Bindable
  protected FilterSortBeanWrapper mModule;

  protected ItemRecyclerSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootContainer, FDFontTextView sortItemDes, ImageView sortSelectedFlagImg) {
    // The view references are stored once and never reassigned, so they stay tied to the row
    // inflated with this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.sortItemDes = sortItemDes;
    this.sortSelectedFlagImg = sortSelectedFlagImg;
  }

  /**
   * The implementing class decides how a new module marks the row for rebinding. The value may be
   * null.
   */
  public abstract void setModule(@Nullable FilterSortBeanWrapper Module);

  @Nullable
  public FilterSortBeanWrapper getModule() {
    // Returns null until setModule has been called.
    return mModule;
  }

  @NonNull
  public static ItemRecyclerSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. This is the usual form for
    // list rows that an adapter attaches later.
    return ViewDataBinding.<ItemRecyclerSortLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemRecyclerSortLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_sort_layout, null, false, component);
  }

  public static ItemRecyclerSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerSortLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_recycler_sort_layout.
    return (ItemRecyclerSortLayoutBinding)bind(component, view, R.layout.item_recycler_sort_layout);
  }
}
