package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class FragmentCheckoutUnusedCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final RecyclerView rvCouponContainer;

  @NonNull
  public final View tvApplyBtn;

  @NonNull
  public final TextView tvCouponErrorTips;

  protected FragmentCheckoutUnusedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCouponCode,
      RecyclerView rvCouponContainer,
      View tvApplyBtn,
      TextView tvCouponErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCouponCode = etCouponCode;
    this.rvCouponContainer = rvCouponContainer;
    this.tvApplyBtn = tvApplyBtn;
    this.tvCouponErrorTips = tvCouponErrorTips;
  }

  @NonNull
  public static FragmentCheckoutUnusedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_unused_coupon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutUnusedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutUnusedCouponBinding>inflateInternal(inflater, R.layout.fragment_checkout_unused_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutUnusedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_unused_coupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutUnusedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutUnusedCouponBinding>inflateInternal(inflater, R.layout.fragment_checkout_unused_coupon, null, false, component);
  }

  public static FragmentCheckoutUnusedCouponBinding bind(@NonNull View view) {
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
  public static FragmentCheckoutUnusedCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckoutUnusedCouponBinding)bind(component, view, R.layout.fragment_checkout_unused_coupon);
  }
}
