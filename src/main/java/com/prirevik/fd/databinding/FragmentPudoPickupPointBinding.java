package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class FragmentPudoPickupPointBinding extends ViewDataBinding {
  @NonNull
  public final EditText aetZipCodeSearch;

  @NonNull
  public final View flContainer;

  @NonNull
  public final View ivClearEdit;

  @NonNull
  public final View ivSearchButton;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final RecyclerView rvPickupPointContent;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  protected FragmentPudoPickupPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aetZipCodeSearch,
      View flContainer,
      View ivClearEdit,
      View ivSearchButton,
      NestedScrollView nestedSv,
      RecyclerView rvPickupPointContent,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetZipCodeSearch = aetZipCodeSearch;
    this.flContainer = flContainer;
    this.ivClearEdit = ivClearEdit;
    this.ivSearchButton = ivSearchButton;
    this.nestedSv = nestedSv;
    this.rvPickupPointContent = rvPickupPointContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentPudoPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pudo_pickup_point, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPudoPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPudoPickupPointBinding>inflateInternal(inflater, R.layout.fragment_pudo_pickup_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPudoPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pudo_pickup_point, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPudoPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPudoPickupPointBinding>inflateInternal(inflater, R.layout.fragment_pudo_pickup_point, null, false, component);
  }

  public static FragmentPudoPickupPointBinding bind(@NonNull View view) {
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
  public static FragmentPudoPickupPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPudoPickupPointBinding)bind(component, view, R.layout.fragment_pudo_pickup_point);
  }
}
