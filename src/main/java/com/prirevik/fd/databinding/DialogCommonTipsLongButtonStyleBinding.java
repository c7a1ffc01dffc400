package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class DialogCommonTipsLongButtonStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFunctionButton;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubtitle;

  protected DialogCommonTipsLongButtonStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvFunctionButton,
      TextView tvMainTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvFunctionButton = tvFunctionButton;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static DialogCommonTipsLongButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_tips_long_button_style, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonTipsLongButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipsLongButtonStyleBinding>inflateInternal(inflater, R.layout.dialog_common_tips_long_button_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTipsLongButtonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_tips_long_button_style, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonTipsLongButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipsLongButtonStyleBinding>inflateInternal(inflater, R.layout.dialog_common_tips_long_button_style, null, false, component);
  }

  public static DialogCommonTipsLongButtonStyleBinding bind(@NonNull View view) {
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
  public static DialogCommonTipsLongButtonStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonTipsLongButtonStyleBinding)bind(component, view, R.layout.dialog_common_tips_long_button_style);
  }
}
