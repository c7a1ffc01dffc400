/*
 * Declares the five views of the dialog_common_green_adapter layout as public final fields. Static
 * inflate and bind helpers either inflate that layout or attach to an existing view tree, then
 * cast the library's result to this type. The forms without a component pass DataBindingUtil's
 * default component.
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

public abstract class DialogCommonGreenAdapterBinding extends ViewDataBinding {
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
   * Only subclasses call this, passing views already found in the inflated tree. The int is the
   * number of observable fields the subclass tracks.
   */
  protected DialogCommonGreenAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogCommonGreenAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonGreenAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonGreenAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_green_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonGreenAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonGreenAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<DialogCommonGreenAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_green_adapter, null, false, component);
  }

  /**
   * Expects a view tree that was already inflated from dialog_common_green_adapter.
   */
  public static DialogCommonGreenAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonGreenAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommonGreenAdapterBinding)bind(component, view, R.layout.dialog_common_green_adapter);
  }
}
