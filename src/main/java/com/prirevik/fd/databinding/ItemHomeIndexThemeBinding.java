/*
 * Declares the view holder for the index theme layout: a RecyclerView, an ImageView and two
 * FDFontTextViews, stored as final fields by the protected constructor. The static factories are
 * the way callers get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_home_index_theme, and bind() wraps a view tree that has already been
 * inflated. Either way the concrete subclass is created and returned cast to this type.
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

public abstract class ItemHomeIndexThemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indexThemeContentRv;

  @NonNull
  public final ImageView ivAllFlag;

  @NonNull
  public final FDFontTextView tvAllTitle;

  @NonNull
  public final FDFontTextView tvThemeTitle;

  /**
   * The subclass supplies the views it looked up; _localFieldCount tells the base class how many
   * observable slots to keep.
   */
  protected ItemHomeIndexThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView indexThemeContentRv, ImageView ivAllFlag, FDFontTextView tvAllTitle,
      FDFontTextView tvThemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexThemeContentRv = indexThemeContentRv;
    this.ivAllFlag = ivAllFlag;
    this.tvAllTitle = tvAllTitle;
    this.tvThemeTitle = tvThemeTitle;
  }

  @NonNull
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so any
    // globally set component's binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used to resolve the layout's root LayoutParams, but
    // the view is not added to it.
    return (ItemHomeIndexThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_index_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root element's layout_* attributes have no container to be
    // resolved against, so the caller must set LayoutParams when adding the view.
    return (ItemHomeIndexThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_index_theme, null, false, component);
  }

  public static ItemHomeIndexThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeIndexThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given layout id and builds it over the existing view; the cast
    // narrows the base-type result.
    return (ItemHomeIndexThemeBinding)bind(component, view, R.layout.item_home_index_theme);
  }
}
