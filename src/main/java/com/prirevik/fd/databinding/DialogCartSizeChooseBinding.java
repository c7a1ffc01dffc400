/*
 * Holds the views of the cart size-choosing dialog layout as final fields, including a WheelView
 * from the timerpick library and the add-to-cart text view. The inflate overloads create the views
 * from the dialog_cart_size_choose resource, and bind attaches to a view inflated elsewhere. Both
 * routes return an instance of the concrete subclass, which ViewDataBinding fills with the views.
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

import com.fd.timerpick.lib.WheelView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogCartSizeChooseBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView addToCartBtn;

  @NonNull
  public final ConstraintLayout functionLayout;

  /**
   * Typed only as View; the concrete subclass takes it from slot 1 of the mapped array.
   */
  @NonNull
  public final View outsideView;

  @NonNull
  public final WheelView sizeChooseWl;

  @NonNull
  public final FDFontTextView sizeTitleTv;

  /**
   * Each parameter is assigned to its field by position. The subclass therefore has to cast its
   * array slots in exactly this argument order.
   */
  protected DialogCartSizeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView addToCartBtn, ConstraintLayout functionLayout, View outsideView,
      WheelView sizeChooseWl, FDFontTextView sizeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.functionLayout = functionLayout;
    this.outsideView = outsideView;
    this.sizeChooseWl = sizeChooseWl;
    this.sizeTitleTv = sizeTitleTv;
  }

  @NonNull
  public static DialogCartSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCartSizeChooseBinding>inflateInternal(inflater, R.layout.dialog_cart_size_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartSizeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the top view is created without parent layout params and is
    // not attached anywhere.
    return ViewDataBinding.<DialogCartSizeChooseBinding>inflateInternal(inflater, R.layout.dialog_cart_size_choose, null, false, component);
  }

  public static DialogCartSizeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartSizeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from dialog_cart_size_choose for the cast to
    // hold.
    return (DialogCartSizeChooseBinding)bind(component, view, R.layout.dialog_cart_size_choose);
  }
}
