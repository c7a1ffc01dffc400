package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Binding for the coupon card layout. It has no variables, so callers fill all twelve views
 * themselves.
 */
public abstract class ItemCouponLayoutBinding extends ViewDataBinding {
  /**
   * Every view is non-null: each must exist in every configuration of item_coupon_layout, or
   * mapBindings leaves its slot null.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCouponLeftContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCouponRightContainer;
  @NonNull
  public final com.prirevik.fd.widget.textview.RotateTextView couponExpiresContent;
  @NonNull
  public final com.prirevik.fd.widget.RtlImageView couponExpiresFlag;
  @NonNull
  public final androidx.constraintlayout.widget.Group couponExpiresGroup;
  @NonNull
  public final com.prirevik.fd.widget.RtlImageView ivCouponLeftBg;
  @NonNull
  public final com.prirevik.fd.widget.RtlImageView ivCouponRightBg;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponLimit;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponTime;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponType;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponValue;
  @NonNull
  public final android.view.View vCouponTypeFlag;

  /**
   * Inflates the views included in the layout according to the view hierarchy specified in the passed
   * in layoutInflater.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the View hierarchy
   * @return The ViewDataBinding that will control all the views included in the inflated layout.
   */
  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     // Uses the default component from DataBindingUtil.
     return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the views included in the layout according to the view hierarchy specified in the passed
   * in layoutInflater.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the View hierarchy
   * @param bindingComponent the DataBindingComponent to use
   * @return The ViewDataBinding that will control all the views included in the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
     // Inflates with no parent, so the root's layout params come from its own XML.
     return (ItemCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_layout,
                    null, false, bindingComponent);
  }
  /**
   * Inflates the views included in the layout according to the view hierarchy specified in the passed
   * in layoutInflater.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the View hierarchy
   * @param parent An optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return The ViewDataBinding that will control all the views included in the inflated layout.
   */
  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // For list items, pass the parent with attachToParent false to get correct layout params
    // without attaching.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the views included in the layout according to the view hierarchy specified in the passed
   * in layoutInflater.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the View hierarchy
   * @param parent An optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @param bindingComponent the DataBindingComponent to use
   * @return The ViewDataBinding that will control all the views included in the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent,
                                                @Nullable Object bindingComponent) {
    // The cast relies on item_coupon_layout mapping to this binding class.
    return (ItemCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_layout, parent, attachToParent, bindingComponent);
  }
  /**
   * Bind a view to a ViewDataBinding for the given layout.
   *
   * @param view The root view to be bound.
   * @return The ViewDataBinding subclass instance that can be used to access the views in the
   *             layout.
   */
  @NonNull
  public static ItemCouponLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_coupon_layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Bind a view to a ViewDataBinding for the given layout.
   *
   * @param view The root view to be bound.
   * @param bindingComponent the DataBindingComponent to use
   * @return The ViewDataBinding subclass instance that can be used to access the views in the
   *             layout.
   */
  @NonNull
  @Deprecated
  public static ItemCouponLayoutBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
    // The layout id picks the binding, so the view must come from item_coupon_layout.
    return (ItemCouponLayoutBinding)bind(bindingComponent, view, R.layout.item_coupon_layout);
  }


  /**
   * Parameter order must match the subclass's casts from the bindings array. Swapping two views of
   * the same type would compile but bind the wrong view.
   */
  protected ItemCouponLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
      ,@NonNull androidx.constraintlayout.widget.ConstraintLayout clCouponLeftContainer
      ,@NonNull androidx.constraintlayout.widget.ConstraintLayout clCouponRightContainer
      ,@NonNull com.prirevik.fd.widget.textview.RotateTextView couponExpiresContent
      ,@NonNull com.prirevik.fd.widget.RtlImageView couponExpiresFlag
      ,@NonNull androidx.constraintlayout.widget.Group couponExpiresGroup
      ,@NonNull com.prirevik.fd.widget.RtlImageView ivCouponLeftBg
      ,@NonNull com.prirevik.fd.widget.RtlImageView ivCouponRightBg
      ,@NonNull com.prirevik.fd.widget.FDFontTextView tvCouponLimit
      ,@NonNull com.prirevik.fd.widget.FDFontTextView tvCouponTime
      ,@NonNull com.prirevik.fd.widget.FDFontTextView tvCouponType
      ,@NonNull com.prirevik.fd.widget.FDFontTextView tvCouponValue
      ,@NonNull android.view.View vCouponTypeFlag
  ) {
    // With no variables, the local field count is expected to be 0.
    super(_bindingComponent, _root, _localFieldCount
    );
        this.clCouponLeftContainer = clCouponLeftContainer;
        this.clCouponRightContainer = clCouponRightContainer;
        this.couponExpiresContent = couponExpiresContent;
        this.couponExpiresFlag = couponExpiresFlag;
        this.couponExpiresGroup = couponExpiresGroup;
        this.ivCouponLeftBg = ivCouponLeftBg;
        this.ivCouponRightBg = ivCouponRightBg;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponType = tvCouponType;
        this.tvCouponValue = tvCouponValue;
        this.vCouponTypeFlag = vCouponTypeFlag;
  }


}
