/*
 * Exposes the coupon footer's getMore text view and the standard inflate and bind factories; the
 * layout takes no variables. The subclass hands in getMore from the views it found, so callers
 * work with that view directly.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCouponBottomLayoutBinding extends ViewDataBinding {

  /**
   * Public so callers can use the view itself; the binding never writes anything to it.
   */
  public final FDFontTextView getMore;

  protected ItemCouponBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FDFontTextView getMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMore = getMore;
  }

  @NonNull
  public static ItemCouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every factory uses the same layout id; the overloads differ only in parent and
    // attachToParent.
    return ViewDataBinding.<ItemCouponBottomLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_bottom_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBottomLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_bottom_layout, null, false, component);
  }

  public static ItemCouponBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the footer binding type.
    return (ItemCouponBottomLayoutBinding)bind(component, view, R.layout.item_coupon_bottom_layout);
  }
}
