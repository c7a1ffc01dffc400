package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDHandleOwnRecyclerView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class FragmentTabBestSellingBinding extends ViewDataBinding {
  @NonNull
  public final FDHandleOwnRecyclerView rvGoodsContainer;

  @NonNull
  public final FDSmartRefreshLayout srlGoodsLayout;

  protected FragmentTabBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDHandleOwnRecyclerView rvGoodsContainer,
      FDSmartRefreshLayout srlGoodsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoodsContainer = rvGoodsContainer;
    this.srlGoodsLayout = srlGoodsLayout;
  }

  @NonNull
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tab_best_selling, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBestSellingBinding>inflateInternal(inflater, R.layout.fragment_tab_best_selling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tab_best_selling, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBestSellingBinding>inflateInternal(inflater, R.layout.fragment_tab_best_selling, null, false, component);
  }

  public static FragmentTabBestSellingBinding bind(@NonNull View view) {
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
  public static FragmentTabBestSellingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabBestSellingBinding)bind(component, view, R.layout.fragment_tab_best_selling);
  }
}
