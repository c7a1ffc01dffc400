/*
 * Holds the views of the check-in success dialog with a coupon as final fields: a content
 * ConstraintLayout, several text views, two ImageViews and a Space. Callers inflate the
 * dialog_check_in_suc_type_coupon layout through an inflate overload, or attach to an already
 * inflated view with bind. ViewDataBinding then creates the concrete subclass, which passes every
 * view to the protected constructor. The overloads without a component argument use the default
 * component from DataBindingUtil.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogCheckInSucTypeCouponBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the root rather than the root itself; the concrete subclass takes it
   * from slot 1.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FDFontTextView ftvOther;

  @NonNull
  public final FDFontTextView ftvSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView rivIcon;

  /**
   * A Space occupies room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceContentTop;

  @NonNull
  public final FDFontTextView tvCheckInSucTitle;

  @NonNull
  public final FDFontTextView tvCheckInTips;

  @NonNull
  public final FDFontTextView tvCouponTitle;

  @NonNull
  public final FDFontTextView tvGetCouponValue;

  /**
   * The ten views arrive in field order. The subclass casts them from slots 1, 7, 6, 10, 9, 8, 2,
   * 5, 4 and 3, so a reorder here must be matched there.
   */
  protected DialogCheckInSucTypeCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, FDFontTextView ftvOther,
      FDFontTextView ftvSure, ImageView ivClose, ImageView rivIcon, Space spaceContentTop,
      FDFontTextView tvCheckInSucTitle, FDFontTextView tvCheckInTips, FDFontTextView tvCouponTitle,
      FDFontTextView tvGetCouponValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ftvOther = ftvOther;
    this.ftvSure = ftvSure;
    this.ivClose = ivClose;
    this.rivIcon = rivIcon;
    this.spaceContentTop = spaceContentTop;
    this.tvCheckInSucTitle = tvCheckInSucTitle;
    this.tvCheckInTips = tvCheckInTips;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGetCouponValue = tvGetCouponValue;
  }

  @NonNull
  public static DialogCheckInSucTypeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInSucTypeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the layout is added to root before the binding
    // returns.
    return ViewDataBinding.<DialogCheckInSucTypeCouponBinding>inflateInternal(inflater, R.layout.dialog_check_in_suc_type_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckInSucTypeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInSucTypeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller attaches the returned root view wherever the
    // dialog needs it.
    return ViewDataBinding.<DialogCheckInSucTypeCouponBinding>inflateInternal(inflater, R.layout.dialog_check_in_suc_type_coupon, null, false, component);
  }

  public static DialogCheckInSucTypeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInSucTypeCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a layout inflated from dialog_check_in_suc_type_coupon for the cast
    // to hold.
    return (DialogCheckInSucTypeCouponBinding)bind(component, view, R.layout.dialog_check_in_suc_type_coupon);
  }
}
