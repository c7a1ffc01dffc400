package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class FragmentFilterAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View btnApply;

  @NonNull
  public final View clContainer;

  @NonNull
  public final View clRoot;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvTitle;

  protected FragmentFilterAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnApply,
      View clContainer,
      View clRoot,
      View ivClose,
      View ivRefresh,
      RecyclerView recyclerView,
      TextView tvProductCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.recyclerView = recyclerView;
    this.tvProductCount = tvProductCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterAdapterBinding>inflateInternal(inflater, R.layout.fragment_filter_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterAdapterBinding>inflateInternal(inflater, R.layout.fragment_filter_adapter, null, false, component);
  }

  public static FragmentFilterAdapterBinding bind(@NonNull View view) {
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
  public static FragmentFilterAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterAdapterBinding)bind(component, view, R.layout.fragment_filter_adapter);
  }
}
