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

public abstract class PwSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View outsideView;

  @NonNull
  public final RecyclerView recyclerview;

  protected PwSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View outsideView,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outsideView = outsideView;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static PwSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pw_sort_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PwSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwSortLayoutBinding>inflateInternal(inflater, R.layout.pw_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PwSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pw_sort_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PwSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PwSortLayoutBinding>inflateInternal(inflater, R.layout.pw_sort_layout, null, false, component);
  }

  public static PwSortLayoutBinding bind(@NonNull View view) {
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
  public static PwSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PwSortLayoutBinding)bind(component, view, R.layout.pw_sort_layout);
  }
}
