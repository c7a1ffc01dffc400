/*
 * Declares the container, confirm button and title of the dialog_common_just_notice_adapter layout
 * as public final fields, with static inflate and bind factories for that layout. Each factory
 * delegates to ViewDataBinding or DataBindingUtil and casts the result. The forms without a
 * component use DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogCommonJustNoticeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final FDFontTextView tvConfirmBtn;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * Used only by subclasses, which pass the views found in the inflated tree and their observable
   * field count.
   */
  protected DialogCommonJustNoticeAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDialogContainer, FDFontTextView tvConfirmBtn,
      FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogContainer = clDialogContainer;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the tree is not added to
   * it.
   */
  @NonNull
  public static DialogCommonJustNoticeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonJustNoticeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonJustNoticeAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_just_notice_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonJustNoticeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonJustNoticeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller receives an unattached root.
    return ViewDataBinding.<DialogCommonJustNoticeAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_just_notice_adapter, null, false, component);
  }

  /**
   * The view must come from a tree inflated from dialog_common_just_notice_adapter.
   */
  public static DialogCommonJustNoticeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonJustNoticeAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommonJustNoticeAdapterBinding)bind(component, view, R.layout.dialog_common_just_notice_adapter);
  }
}
