/*
 * Exposes the views of the fragment_checkout_my_coupons layout as final fields: an outside area, a
 * coupon container, a title, a close icon, a tab strip and a ViewPager. Static factories either
 * inflate the layout or bind a view already inflated from it. The layout declares no variables, so
 * the class has no setters. Every inflate overload ends in inflateInternal with the layout id, and
 * every bind overload ends in ViewDataBinding.bind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCheckoutMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCouponContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outsideView;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final FDFontTextView tvMyCouponTitle;

  @NonNull
  public final RtlViewPager vpCouponContainer;

  /**
   * Filled only by the subclass with the views it looked up by id, in the argument order its
   * constructor call uses.
   */
  protected FragmentCheckoutMyCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCouponContainer, ImageView ivClose, View outsideView,
      TabLayout tabContainer, FDFontTextView tvMyCouponTitle, RtlViewPager vpCouponContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponContainer = clCouponContainer;
    this.ivClose = ivClose;
    this.outsideView = outsideView;
    this.tabContainer = tabContainer;
    this.tvMyCouponTitle = tvMyCouponTitle;
    this.vpCouponContainer = vpCouponContainer;
  }

  @NonNull
  public static FragmentCheckoutMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to anything
    // and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCheckoutMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Single inflate path for this layout; the layout id tells the library which binding class to
    // create.
    return ViewDataBinding.<FragmentCheckoutMyCouponsBinding>inflateInternal(inflater, R.layout.fragment_checkout_my_coupons, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCheckoutMyCouponsBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutMyCouponsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCheckoutMyCouponsBinding)bind(bindingComponent, view, R.layout.fragment_checkout_my_coupons);
  }
}
