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
import com.prirevik.fd.module.main.stylechoose.StyleChooseActivity;

public abstract class ActivityStyleChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStyleContainer;

  @NonNull
  public final View tvShop;

  @Bindable
  protected StyleChooseActivity.MyClickEvent mClick;

  protected ActivityStyleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStyleContainer,
      View tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStyleContainer = rvStyleContainer;
    this.tvShop = tvShop;
  }

  public abstract void setClick(@Nullable StyleChooseActivity.MyClickEvent click);

  @Nullable
  public StyleChooseActivity.MyClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityStyleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_style_choose, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStyleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleChooseBinding>inflateInternal(inflater, R.layout.activity_style_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStyleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_style_choose, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStyleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleChooseBinding>inflateInternal(inflater, R.layout.activity_style_choose, null, false, component);
  }

  public static ActivityStyleChooseBinding bind(@NonNull View view) {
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
  public static ActivityStyleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStyleChooseBinding)bind(component, view, R.layout.activity_style_choose);
  }
}
