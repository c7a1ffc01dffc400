package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class DialogRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final ViewGroup llRuleItems;

  @NonNull
  public final View rlCenterContent;

  @NonNull
  public final View rlContainer;

  protected DialogRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivClose,
      ViewGroup llRuleItems,
      View rlCenterContent,
      View rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRuleItems = llRuleItems;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_rule_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRuleLayoutBinding>inflateInternal(inflater, R.layout.dialog_rule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_rule_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRuleLayoutBinding>inflateInternal(inflater, R.layout.dialog_rule_layout, null, false, component);
  }

  public static DialogRuleLayoutBinding bind(@NonNull View view) {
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
  public static DialogRuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRuleLayoutBinding)bind(component, view, R.layout.dialog_rule_layout);
  }
}
