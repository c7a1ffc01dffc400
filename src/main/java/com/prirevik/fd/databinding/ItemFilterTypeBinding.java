/*
 * Gives typed access to the item_filter_type layout, which exposes the same five views as the
 * adapter variant: three text labels, an expand icon and a RecyclerView. Each inflate overload
 * routes to inflateInternal with R.layout.item_filter_type, and each bind overload routes to
 * ViewDataBinding.bind. The parameterless-component forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Abstract because the concrete class does the view lookup and dirty tracking. This type fixes
 * only the public view references.
 */
public abstract class ItemFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExtend;

  /**
   * Its contents and adapter are left to the caller; the binding only hands out the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvName;

  @NonNull
  public final FDFontTextView tvSelectCount;

  /**
   * The subclass must pass views matching these parameter positions, since each is stored straight
   * into its final field.
   */
  protected ItemFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExtend, RecyclerView recyclerView, FDFontTextView tvContent, FDFontTextView tvName,
      FDFontTextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtend = ivExtend;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is used for layout parameters even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Building through inflateInternal makes the returned object a subclass matched to
    // item_filter_type.
    return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, R.layout.item_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent and no resolved parent layout parameters.
    return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, R.layout.item_filter_type, null, false, component);
  }

  @NonNull
  public static ItemFilterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at run time if the view came from a layout other than item_filter_type.
    return (ItemFilterTypeBinding)bind(component, view, R.layout.item_filter_type);
  }
}
