/*
 * Declares the five views of the dialog_common_green layout as public final fields and provides
 * static inflate and bind factories for that layout. Each factory delegates to ViewDataBinding or
 * DataBindingUtil and casts the result to this type. The forms without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class DialogCommonGreenBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnBottom;

  @NonNull
  public final FDFontTextView btnTop;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * Called only by subclasses, with views already located in the inflated tree and the count of
   * observable fields they track.
   */
  protected DialogCommonGreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnBottom, FDFontTextView btnTop, ConstraintLayout clDialogContainer,
      FDFontTextView tvContent, FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.clDialogContainer = clDialogContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root is used only for
   * layout parameters.
   */
  @NonNull
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonGreenBinding>inflateInternal(inflater, R.layout.dialog_common_green, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<DialogCommonGreenBinding>inflateInternal(inflater, R.layout.dialog_common_green, null, false, component);
  }

  /**
   * Works on a tree already inflated from dialog_common_green.
   */
  public static DialogCommonGreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonGreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonGreenBinding)bind(component, view, R.layout.dialog_common_green);
  }
}
