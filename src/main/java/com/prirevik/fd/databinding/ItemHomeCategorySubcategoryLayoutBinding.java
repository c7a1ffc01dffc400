package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.home.vm.category.HomeCategorySubcategoryRecyclerVM;

public abstract class ItemHomeCategorySubcategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HomeCategorySubcategoryRecyclerVM mVm;

  protected ItemHomeCategorySubcategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable HomeCategorySubcategoryRecyclerVM vm);

  @Nullable
  public HomeCategorySubcategoryRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomeCategorySubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_category_subcategory_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategorySubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategorySubcategoryLayoutBinding>inflateInternal(inflater, R.layout.item_home_category_subcategory_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategorySubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_category_subcategory_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategorySubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategorySubcategoryLayoutBinding>inflateInternal(inflater, R.layout.item_home_category_subcategory_layout, null, false, component);
  }

  public static ItemHomeCategorySubcategoryLayoutBinding bind(@NonNull View view) {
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
  public static ItemHomeCategorySubcategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCategorySubcategoryLayoutBinding)bind(component, view, R.layout.item_home_category_subcategory_layout);
  }
}
