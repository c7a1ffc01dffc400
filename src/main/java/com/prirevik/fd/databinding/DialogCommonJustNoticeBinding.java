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

public abstract class DialogCommonJustNoticeBinding extends ViewDataBinding {
  @NonNull
  public final View clDialogContainer;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvTitle;

  protected DialogCommonJustNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clDialogContainer,
      TextView tvConfirmBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogContainer = clDialogContainer;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonJustNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_just_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonJustNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonJustNoticeBinding>inflateInternal(inflater, R.layout.dialog_common_just_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonJustNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_just_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonJustNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonJustNoticeBinding>inflateInternal(inflater, R.layout.dialog_common_just_notice, null, false, component);
  }

  public static DialogCommonJustNoticeBinding bind(@NonNull View view) {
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
  public static DialogCommonJustNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonJustNoticeBinding)bind(component, view, R.layout.dialog_common_just_notice);
  }
}
