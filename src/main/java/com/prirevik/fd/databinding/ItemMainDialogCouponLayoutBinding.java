/*
 * Typed binding for the item_main_dialog_coupon_layout layout. It exposes the background
 * RtlImageView and three FDFontTextView text fields alongside a MainDialogCouponRecyclerVM
 * variable. Static inflate and bind overloads obtain instances through the data-binding library.
 * The subclass supplies setVm and fills the text views from the view model.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.main.dialog.MainDialogCouponRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemMainDialogCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView bgImage;

  @NonNull
  public final FDFontTextView tvCouponItemContent1;

  @NonNull
  public final FDFontTextView tvCouponItemContent2;

  @NonNull
  public final FDFontTextView tvCouponItemTitle;

  @Bindable
  protected MainDialogCouponRecyclerVM mVm;

  /**
   * The four views arrive already cast from the array mapBindings builds; _localFieldCount is the
   * number of LiveData slots observed.
   */
  protected ItemMainDialogCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView bgImage, FDFontTextView tvCouponItemContent1,
      FDFontTextView tvCouponItemContent2, FDFontTextView tvCouponItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.tvCouponItemContent1 = tvCouponItemContent1;
    this.tvCouponItemContent2 = tvCouponItemContent2;
    this.tvCouponItemTitle = tvCouponItemTitle;
  }

  public abstract void setVm(@Nullable MainDialogCouponRecyclerVM vm);

  @Nullable
  public MainDialogCouponRecyclerVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemMainDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainDialogCouponLayoutBinding>inflateInternal(inflater, R.layout.item_main_dialog_coupon_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ItemMainDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainDialogCouponLayoutBinding>inflateInternal(inflater, R.layout.item_main_dialog_coupon_layout, null, false, component);
  }

  public static ItemMainDialogCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type; the view must come from
   * item_main_dialog_coupon_layout.
   */
  @Deprecated
  public static ItemMainDialogCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMainDialogCouponLayoutBinding)bind(component, view, R.layout.item_main_dialog_coupon_layout);
  }
}
