package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ItemFilterSortItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View item;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemFilterSortItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View item,
      RecyclerView recyclerView,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilterSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_sort_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterSortItemLayoutBinding>inflateInternal(inflater, R.layout.item_filter_sort_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_sort_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterSortItemLayoutBinding>inflateInternal(inflater, R.layout.item_filter_sort_item_layout, null, false, component);
  }

  public static ItemFilterSortItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFilterSortItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterSortItemLayoutBinding)bind(component, view, R.layout.item_filter_sort_item_layout);
  }
}
