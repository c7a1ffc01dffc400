/*
 * Declares the binding type for fragment_measure, which exposes its RecyclerView and
 * FDSmartRefreshLayout as public final fields set once by the constructor. The static factories
 * either inflate R.layout.fragment_measure through inflateInternal or bind an existing view. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
 */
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
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class FragmentMeasureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  /**
   * Takes recyclerView before refreshLayout, so a subclass must pass its mapped views in that
   * order.
   */
  protected FragmentMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FDSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMeasureBinding>inflateInternal(inflater, R.layout.fragment_measure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureBinding>inflateInternal(inflater, R.layout.fragment_measure, null, false, component);
  }

  public static FragmentMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated to this layout id instead of creating one.
    return (FragmentMeasureBinding)bind(component, view, R.layout.fragment_measure);
  }
}
