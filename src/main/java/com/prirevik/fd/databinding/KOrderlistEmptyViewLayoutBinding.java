/*
 * Declares the holder for the empty-order-list layout. It exposes the face image and warning text
 * plus a bindable EmptyClickEvent handler. The subclass stores the handler in mOrderClick through
 * setOrderClick, and getOrderClick reads it back. The static inflate and bind overloads create or
 * attach the binding for k_orderlist_empty_view_layout, using the default component when none is
 * given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.order.OrderStatusListPL;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KOrderlistEmptyViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView depressedFaceImg;

  @NonNull
  public final FDFontTextView warnMessage;

  @Bindable
  protected OrderStatusListPL.EmptyClickEvent mOrderClick;

  protected KOrderlistEmptyViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView depressedFaceImg, FDFontTextView warnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depressedFaceImg = depressedFaceImg;
    this.warnMessage = warnMessage;
  }

  /**
   * Left abstract so the subclass can also mark itself dirty and request a rebind when the handler
   * changes.
   */
  public abstract void setOrderClick(@Nullable OrderStatusListPL.EmptyClickEvent orderClick);

  @Nullable
  public OrderStatusListPL.EmptyClickEvent getOrderClick() {
    return mOrderClick;
  }

  @NonNull
  public static KOrderlistEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KOrderlistEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KOrderlistEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.k_orderlist_empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KOrderlistEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KOrderlistEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached.
    return ViewDataBinding.<KOrderlistEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.k_orderlist_empty_view_layout, null, false, component);
  }

  public static KOrderlistEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KOrderlistEmptyViewLayoutBinding bind(@NonNull View view, Object component) {
    // The view is expected to be the root of k_orderlist_empty_view_layout, and the result is cast
    // to this type.
    return (KOrderlistEmptyViewLayoutBinding)bind(component, view, R.layout.k_orderlist_empty_view_layout);
  }
}
