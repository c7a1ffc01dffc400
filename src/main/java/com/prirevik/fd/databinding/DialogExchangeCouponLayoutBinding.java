/*
 * Declares the view holder for the dialog_exchange_coupon_layout layout, exposing eleven views as
 * final fields and no data variables. inflate and bind resolve the layout through ViewDataBinding
 * and return the concrete subclass, DialogExchangeCouponLayoutBindingImpl, whose constructor
 * supplies every view reference. The binding assigns no content itself, so text, images and
 * listeners are set on these fields by whoever holds the binding.
 */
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

public abstract class DialogExchangeCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvOther;

  @NonNull
  public final FDFontTextView ftvSubtitle;

  @NonNull
  public final FDFontTextView ftvSure;

  @NonNull
  public final FDFontTextView ftvTips;

  @NonNull
  public final FDFontTextView ftvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView rivIcon;

  @NonNull
  public final LinearLayout rlCenterContent;

  /**
   * rlContainer is the layout's root view; the subclass fills it from slot 0 of the bindings
   * array.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vTopSpace;

  /**
   * The argument order must match the subclass call exactly. Several parameters share a type, so a
   * swap would compile but misroute views.
   */
  protected DialogExchangeCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvOther, FDFontTextView ftvSubtitle,
      FDFontTextView ftvSure, FDFontTextView ftvTips, FDFontTextView ftvTitle, ImageView ivClose,
      ImageView rivIcon, LinearLayout rlCenterContent, RelativeLayout rlContainer,
      View vBottomSpace, View vTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvOther = ftvOther;
    this.ftvSubtitle = ftvSubtitle;
    this.ftvSure = ftvSure;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.ivClose = ivClose;
    this.rivIcon = rivIcon;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.vBottomSpace = vBottomSpace;
    this.vTopSpace = vTopSpace;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated root is added
   * to root or only returned.
   */
  @NonNull
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_exchange_coupon_layout, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_exchange_coupon_layout, null, false, component);
  }

  /**
   * Builds a binding for an existing view. That view must be the root of
   * dialog_exchange_coupon_layout, because the layout id selects the binding.
   */
  @NonNull
  public static DialogExchangeCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExchangeCouponLayoutBinding)bind(component, view, R.layout.dialog_exchange_coupon_layout);
  }
}
