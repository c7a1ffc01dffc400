/*
 * Declares the five views of the item_k_filter_attribute_recycler_item_layout layout, plus static
 * factories that inflate or bind that layout. The views are two FDFontTextView fields, a
 * RelativeLayout, an ImageView and a RecyclerView. The binding has no variables, so callers work
 * with the public view fields directly. Every factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that calls ViewDataBinding.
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

public abstract class ItemKFilterAttributeRecyclerItemLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView filterItemAttrnames;
  /**
   * This binding never sets an adapter or a layout manager on this RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterItemRecyclerview;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView filterItemTitleTextview;
  @NonNull
  public final android.widget.RelativeLayout unwindContainer;
  @NonNull
  public final android.widget.ImageView unwindImg;

  protected ItemKFilterAttributeRecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.prirevik.fd.widget.FDFontTextView filterItemAttrnames,
      androidx.recyclerview.widget.RecyclerView filterItemRecyclerview,
      com.prirevik.fd.widget.FDFontTextView filterItemTitleTextview,
      android.widget.RelativeLayout unwindContainer, android.widget.ImageView unwindImg) {
    // The superclass receives the root and the local observable count; the final view fields are
    // set once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemAttrnames = filterItemAttrnames;
    this.filterItemRecyclerview = filterItemRecyclerview;
    this.filterItemTitleTextview = filterItemTitleTextview;
    this.unwindContainer = unwindContainer;
    this.unwindImg = unwindImg;
  }

  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id fixes which XML this binding maps; with attachToRoot false, root only supplies
    // layout params and the returned root is not added to it.
    return (ItemKFilterAttributeRecyclerItemLayoutBinding)ViewDataBinding.<ItemKFilterAttributeRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.item_k_filter_attribute_recycler_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, which gives a detached root with no parent layout params.
    return (ItemKFilterAttributeRecyclerItemLayoutBinding)ViewDataBinding.<ItemKFilterAttributeRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.item_k_filter_attribute_recycler_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemKFilterAttributeRecyclerItemLayoutBinding)bind(bindingComponent, view, R.layout.item_k_filter_attribute_recycler_item_layout);
  }
}
