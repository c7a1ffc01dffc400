package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.prirevik.fd.R;

public abstract class ActivityNewinBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  protected ActivityNewinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      IncludeTitleBackWithCartBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityNewinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_newin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewinBinding>inflateInternal(inflater, R.layout.activity_newin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_newin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewinBinding>inflateInternal(inflater, R.layout.activity_newin, null, false, component);
  }

  public static ActivityNewinBinding bind(@NonNull View view) {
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
  public static ActivityNewinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewinBinding)bind(component, view, R.layout.activity_newin);
  }
}
