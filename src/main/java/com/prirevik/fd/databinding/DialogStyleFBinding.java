/*
 * Holds the four views of the dialog_style_f layout and provides static factories that either
 * inflate that layout or wrap a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one, and those call inflateInternal or bind with R.layout.dialog_style_f.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogStyleFBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView buttonTxt;

  @NonNull
  public final FDFontTextView contentTxt;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout tipImgContainer;

  /**
   * The subclass finds the views and passes them in; the local field count goes to
   * ViewDataBinding, which uses it to track observed fields.
   */
  protected DialogStyleFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView buttonTxt, FDFontTextView contentTxt, View line1, LinearLayout tipImgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTxt = buttonTxt;
    this.contentTxt = contentTxt;
    this.line1 = line1;
    this.tipImgContainer = tipImgContainer;
  }

  @NonNull
  public static DialogStyleFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStyleFBinding>inflateInternal(inflater, R.layout.dialog_style_f, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStyleFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root view that has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<DialogStyleFBinding>inflateInternal(inflater, R.layout.dialog_style_f, null, false, component);
  }

  @NonNull
  public static DialogStyleFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleFBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_style_f, and that layout id is passed for the
    // lookup.
    return (DialogStyleFBinding)bind(component, view, R.layout.dialog_style_f);
  }
}
