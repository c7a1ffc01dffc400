/*
 * Gives typed access to the dialog_activitys layout: a container, a coupon image, tips and title
 * text views and a shop-now button, with no bindable variables. The static inflate overloads
 * create the views from the layout resource, and the bind overloads wrap a view that was already
 * inflated. The overloads without a component use DataBindingUtil's default one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogActivitysBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final ImageView activityCouponIv;

  @NonNull
  public final FDFontTextView activityTipsTv;

  @NonNull
  public final FDFontTextView activityTitleTv;

  @NonNull
  public final Button shopNowBtn;

  /**
   * Fields are final and set once here; the local field count goes to ViewDataBinding unchanged.
   */
  protected DialogActivitysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityContainer, ImageView activityCouponIv, FDFontTextView activityTipsTv,
      FDFontTextView activityTitleTv, Button shopNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
    this.activityCouponIv = activityCouponIv;
    this.activityTipsTv = activityTipsTv;
    this.activityTitleTv = activityTitleTv;
    this.shopNowBtn = shopNowBtn;
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the component passed here is used for this inflation instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static DialogActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivitysBinding>inflateInternal(inflater, R.layout.dialog_activitys, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static DialogActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivitysBinding>inflateInternal(inflater, R.layout.dialog_activitys, null, false, component);
  }

  @NonNull
  public static DialogActivitysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.dialog_activitys.
   */
  @NonNull
  @Deprecated
  public static DialogActivitysBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActivitysBinding)bind(component, view, R.layout.dialog_activitys);
  }
}
