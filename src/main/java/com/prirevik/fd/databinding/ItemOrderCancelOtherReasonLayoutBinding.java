/*
 * Abstract binding for item_order_cancel_other_reason_layout, with a content text, an othersReason
 * edit text and a select image of type FDImageView. It carries one bindable variable, an
 * OrderCancelOtherReasonRVVM held in mVm; setVm is left to the concrete subclass and getVm returns
 * the field as stored. Every static inflate and bind overload resolves to inflateInternal or bind
 * with this layout id, taking DataBindingUtil's default component when none is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelOtherReasonRVVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;

public abstract class ItemOrderCancelOtherReasonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView content;

  @NonNull
  public final AppCompatEditText othersReason;

  @NonNull
  public final FDImageView select;

  @Bindable
  protected OrderCancelOtherReasonRVVM mVm;

  /**
   * The three views are stored exactly as the subclass passes them; _localFieldCount goes to the
   * base class unchanged.
   */
  protected ItemOrderCancelOtherReasonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView content, AppCompatEditText othersReason,
      FDImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.othersReason = othersReason;
    this.select = select;
  }

  /**
   * The subclass implements how a new model is stored and how views are refreshed from it.
   */
  public abstract void setVm(@Nullable OrderCancelOtherReasonRVVM vm);

  @Nullable
  public OrderCancelOtherReasonRVVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOrderCancelOtherReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOrderCancelOtherReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCancelOtherReasonLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_other_reason_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancelOtherReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOrderCancelOtherReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemOrderCancelOtherReasonLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_other_reason_layout, null, false, component);
  }

  public static ItemOrderCancelOtherReasonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemOrderCancelOtherReasonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of this layout.
    return (ItemOrderCancelOtherReasonLayoutBinding)bind(component, view, R.layout.item_order_cancel_other_reason_layout);
  }
}
