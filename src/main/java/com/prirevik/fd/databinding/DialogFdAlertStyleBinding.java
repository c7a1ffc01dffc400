/*
 * Declares the view holder for the dialog_fd_alert_style layout: one edit field and five text
 * views as final fields, with no data variables. inflate and bind pass the layout id to
 * ViewDataBinding and return the concrete subclass, DialogFdAlertStyleBindingImpl, which applies
 * fonts and backgrounds in its binding pass. Input, messages and button actions are left to the
 * code holding the binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogFdAlertStyleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetContent;

  @NonNull
  public final FDFontTextView btnNegative;

  @NonNull
  public final FDFontTextView btnPositive;

  @NonNull
  public final FDFontTextView tvContentMessage;

  @NonNull
  public final FDFontTextView tvErrorTips;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * The six views arrive in this order from the subclass. aetContent is the only
   * AppCompatEditText, while the five text views share one type, so order alone decides which
   * field gets which view.
   */
  protected DialogFdAlertStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContent, FDFontTextView btnNegative, FDFontTextView btnPositive,
      FDFontTextView tvContentMessage, FDFontTextView tvErrorTips, FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContent = aetContent;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvContentMessage = tvContentMessage;
    this.tvErrorTips = tvErrorTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. root may be null, and attachToRoot chooses whether the result is
   * added to it.
   */
  @NonNull
  public static DialogFdAlertStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFdAlertStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFdAlertStyleBinding>inflateInternal(inflater, R.layout.dialog_fd_alert_style, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static DialogFdAlertStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFdAlertStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFdAlertStyleBinding>inflateInternal(inflater, R.layout.dialog_fd_alert_style, null, false, component);
  }

  /**
   * The view must be the root of dialog_fd_alert_style, since that layout id selects the binding
   * built for it.
   */
  @NonNull
  public static DialogFdAlertStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFdAlertStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFdAlertStyleBinding)bind(component, view, R.layout.dialog_fd_alert_style);
  }
}
