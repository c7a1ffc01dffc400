package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class DialogShippingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final RtlImageView ivTipsTriangle;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final LinearLayout llShippingBottom;

  @NonNull
  public final LinearLayout llShippingItems;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FDFontTextView tvProcessingTime;

  @NonNull
  public final FDFontTextView tvShippingTime;

  @NonNull
  public final FDFontTextView tvTips1;

  @NonNull
  public final FDFontTextView tvTips2;

  @NonNull
  public final FDFontTextView tvTips3;

  protected DialogShippingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle1,
      ImageView ivClose,
      ImageView ivIcon1,
      ImageView ivIcon2,
      ImageView ivIcon3,
      RtlImageView ivTipsTriangle,
      LinearLayout llDialogContainer,
      LinearLayout llShippingBottom,
      LinearLayout llShippingItems,
      RelativeLayout rlContainer,
      FDFontTextView tvProcessingTime,
      FDFontTextView tvShippingTime,
      FDFontTextView tvTips1,
      FDFontTextView tvTips2,
      FDFontTextView tvTips3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle1 = ivCircle1;
    this.ivClose = ivClose;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivTipsTriangle = ivTipsTriangle;
    this.llDialogContainer = llDialogContainer;
    this.llShippingBottom = llShippingBottom;
    this.llShippingItems = llShippingItems;
    this.rlContainer = rlContainer;
    this.tvProcessingTime = tvProcessingTime;
    this.tvShippingTime = tvShippingTime;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @NonNull
  public static DialogShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_shipping_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShippingLayoutBinding>inflateInternal(inflater, R.layout.dialog_shipping_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShippingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_shipping_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShippingLayoutBinding>inflateInternal(inflater, R.layout.dialog_shipping_layout, null, false, component);
  }

  public static DialogShippingLayoutBinding bind(@NonNull View view) {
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
  public static DialogShippingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShippingLayoutBinding)bind(component, view, R.layout.dialog_shipping_layout);
  }
}
