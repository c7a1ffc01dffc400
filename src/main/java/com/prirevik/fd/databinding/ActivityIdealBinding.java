package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityIdealBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup mPaymentMethodList;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityIdealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup mPaymentMethodList,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPaymentMethodList = mPaymentMethodList;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ideal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdealBinding>inflateInternal(inflater, R.layout.activity_ideal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ideal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdealBinding>inflateInternal(inflater, R.layout.activity_ideal, null, false, component);
  }

  public static ActivityIdealBinding bind(@NonNull View view) {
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
  public static ActivityIdealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdealBinding)bind(component, view, R.layout.activity_ideal);
  }
}
