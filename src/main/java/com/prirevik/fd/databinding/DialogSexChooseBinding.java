package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.timerpick.lib.WheelView;

import com.prirevik.fd.R;

public abstract class DialogSexChooseBinding extends ViewDataBinding {
  @NonNull
  public final View addToCartBtn;

  @NonNull
  public final View outsideView;

  @NonNull
  public final WheelView sizeChooseWl;

  protected DialogSexChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addToCartBtn,
      View outsideView,
      WheelView sizeChooseWl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.outsideView = outsideView;
    this.sizeChooseWl = sizeChooseWl;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sex_choose, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSexChooseBinding>inflateInternal(inflater, R.layout.dialog_sex_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sex_choose, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSexChooseBinding>inflateInternal(inflater, R.layout.dialog_sex_choose, null, false, component);
  }

  public static DialogSexChooseBinding bind(@NonNull View view) {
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
  public static DialogSexChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSexChooseBinding)bind(component, view, R.layout.dialog_sex_choose);
  }
}
