/*
 * Gives typed access to the sign-up dialog views (texts, two images and two containers) and the
 * factories that inflate or bind R.layout.dialog_signup_layout. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the ones that do, and those call
 * ViewDataBinding.inflateInternal or bind to get the concrete binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogSignupLayoutBinding extends ViewDataBinding {
  public final FDFontTextView confirm;

  public final FDFontTextView ftvTips;

  public final FDFontTextView ftvTitle;

  public final ImageView ivClose;

  public final ImageView rivStep1Icon;

  public final LinearLayout rlCenterContent;

  public final RelativeLayout rlContainer;

  /**
   * Each view is stored once, in this parameter order. The subclass's casts from its bindings
   * array must keep the same order.
   */
  protected DialogSignupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView confirm, FDFontTextView ftvTips, FDFontTextView ftvTitle, ImageView ivClose,
      ImageView rivStep1Icon, LinearLayout rlCenterContent, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.ivClose = ivClose;
    this.rivStep1Icon = rivStep1Icon;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
  }

  public static DialogSignupLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignupLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false for attach give a root with no parent layout params.
    return ViewDataBinding.<DialogSignupLayoutBinding>inflateInternal(inflater, R.layout.dialog_signup_layout, null, false, component);
  }

  public static DialogSignupLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignupLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DialogSignupLayoutBinding>inflateInternal(inflater, R.layout.dialog_signup_layout, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from dialog_signup_layout.
   */
  public static DialogSignupLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignupLayoutBinding bind(View view, Object component) {
    // The layout id passed here decides which binding type comes back, so the cast matches it.
    return (DialogSignupLayoutBinding)bind(component, view, R.layout.dialog_signup_layout);
  }
}
