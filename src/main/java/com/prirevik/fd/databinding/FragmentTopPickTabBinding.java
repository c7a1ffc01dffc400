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

public abstract class FragmentTopPickTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTopPickContent;

  @NonNull
  public final FDSmartRefreshLayout srlContentContainer;

  protected FragmentTopPickTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTopPickContent,
      FDSmartRefreshLayout srlContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopPickContent = rvTopPickContent;
    this.srlContentContainer = srlContentContainer;
  }

  @NonNull
  public static FragmentTopPickTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_top_pick_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTopPickTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopPickTabBinding>inflateInternal(inflater, R.layout.fragment_top_pick_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopPickTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_top_pick_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTopPickTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopPickTabBinding>inflateInternal(inflater, R.layout.fragment_top_pick_tab, null, false, component);
  }

  public static FragmentTopPickTabBinding bind(@NonNull View view) {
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
  public static FragmentTopPickTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopPickTabBinding)bind(component, view, R.layout.fragment_top_pick_tab);
  }
}
