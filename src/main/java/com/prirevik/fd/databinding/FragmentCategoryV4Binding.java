package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.DampingScrollView;

public abstract class FragmentCategoryV4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categorySortDetailRv;

  @NonNull
  public final RecyclerView categorySortRv;

  @NonNull
  public final DampingScrollView dampingContainer;

  @NonNull
  public final View flTitleBarContainer;

  @NonNull
  public final IncludeSearchTitleBarAdapterBinding searchTitleBar;

  @NonNull
  public final ViewStubProxy viewstubNonet;

  protected FragmentCategoryV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categorySortDetailRv,
      RecyclerView categorySortRv,
      DampingScrollView dampingContainer,
      View flTitleBarContainer,
      IncludeSearchTitleBarAdapterBinding searchTitleBar,
      ViewStubProxy viewstubNonet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySortDetailRv = categorySortDetailRv;
    this.categorySortRv = categorySortRv;
    this.dampingContainer = dampingContainer;
    this.flTitleBarContainer = flTitleBarContainer;
    this.searchTitleBar = searchTitleBar;
    this.viewstubNonet = viewstubNonet;
  }

  @NonNull
  public static FragmentCategoryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_v4, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryV4Binding>inflateInternal(inflater, R.layout.fragment_category_v4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_v4, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryV4Binding>inflateInternal(inflater, R.layout.fragment_category_v4, null, false, component);
  }

  public static FragmentCategoryV4Binding bind(@NonNull View view) {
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
  public static FragmentCategoryV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryV4Binding)bind(component, view, R.layout.fragment_category_v4);
  }
}
