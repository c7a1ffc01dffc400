package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class FragmentHomeCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @Bindable
  protected HomeCategoryFragmentVM mVm;

  protected FragmentHomeCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootContainer = rootContainer;
  }

  public abstract void setVm(@Nullable HomeCategoryFragmentVM vm);

  @Nullable
  public HomeCategoryFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_category_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_category_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_category_layout, null, false, component);
  }

  public static FragmentHomeCategoryLayoutBinding bind(@NonNull View view) {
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
  public static FragmentHomeCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCategoryLayoutBinding)bind(component, view, R.layout.fragment_home_category_layout);
  }
}
