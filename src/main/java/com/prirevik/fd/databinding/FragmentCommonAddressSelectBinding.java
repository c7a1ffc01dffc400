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
import com.prirevik.fd.widget.FDSmartRefreshLayout;
import com.prirevik.fd.widget.SlideBar;

public abstract class FragmentCommonAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlQipao;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView tvLetter;

  protected FragmentCommonAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout,
      View rlQipao,
      SlideBar slideBar,
      TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlQipao = rlQipao;
    this.slideBar = slideBar;
    this.tvLetter = tvLetter;
  }

  @NonNull
  public static FragmentCommonAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_common_address_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommonAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonAddressSelectBinding>inflateInternal(inflater, R.layout.fragment_common_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_common_address_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommonAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonAddressSelectBinding>inflateInternal(inflater, R.layout.fragment_common_address_select, null, false, component);
  }

  public static FragmentCommonAddressSelectBinding bind(@NonNull View view) {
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
  public static FragmentCommonAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonAddressSelectBinding)bind(component, view, R.layout.fragment_common_address_select);
  }
}
