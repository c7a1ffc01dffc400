package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Binding for the points header at the top of the coupon exchange screen. Its four views are
 * exposed as public final fields.
 */
public abstract class ItemCouponExchangeTopLayoutBinding extends ViewDataBinding {

  /**
   * These fields are filled once by the subclass constructor from mapBindings. Only point is bound
   * from data; the others are there for code to use directly.
   */
  @NonNull
  public final android.view.View middleView;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView point;
  @NonNull
  public final android.widget.ImageView pointFlag;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView pointsCount;

  @Bindable
  @Nullable
  protected com.prirevik.fd.bean.RewardsPointsExchange mData;




  // Getters and setters of variables
  public abstract void setData(@Nullable com.prirevik.fd.bean.RewardsPointsExchange Data);

  /**
   * Returns the last RewardsPointsExchange passed to setData, which may be null.
   */
  public @Nullable com.prirevik.fd.bean.RewardsPointsExchange getData() {
    return mData;
  }

  /**
   * Inflates the views included in the layout according to the view hierarchy specified in the passed
   * in layoutInflater.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the View hierarchy
   * @return The ViewDataBinding that will control all the views included in the inflated layout.
   */
  @NonNull
  public static ItemCouponExchangeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     // Delegates with the default component from DataBindingUtil.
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
  public static ItemCouponExchangeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
     // Inflates without a parent, so the root's layout params come from the root's own XML.
     return (ItemCouponExchangeTopLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                    R.layout.item_coupon_exchange_top_layout, null, false, bindingComponent);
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
  public static ItemCouponExchangeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
    // Passing the container as parent with attachToParent false gives correct layout params
    // without adding the view.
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
  public static ItemCouponExchangeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent,
                                                           @Nullable Object bindingComponent) {
    // The cast relies on item_coupon_exchange_top_layout mapping to this binding class.
    return (ItemCouponExchangeTopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_exchange_top_layout, parent, attachToParent, bindingComponent);
  }
  /**
   * Bind a view to a ViewDataBinding for the given layout.
   *
   * @param view The root view to be bound.
   * @return The ViewDataBinding subclass instance that can be used to access the views in the
   *             layout.
   */
  @NonNull
  public static ItemCouponExchangeTopLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_coupon_exchange_top_layout, using the default
    // component.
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
  public static ItemCouponExchangeTopLayoutBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
    // The layout id picks the binding class, so a view from another layout fails in the library
    // lookup.
    return (ItemCouponExchangeTopLayoutBinding)bind(bindingComponent, view, R.layout.item_coupon_exchange_top_layout);
  }


  /**
   * Argument order must match the slots chosen by the subclass: middleView 2, point 1, pointFlag
   * 4, pointsCount 3.
   */
  protected ItemCouponExchangeTopLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
      ,@NonNull android.view.View middleView
      ,@NonNull com.prirevik.fd.widget.FDFontTextView point
      ,@NonNull android.widget.ImageView pointFlag
      ,@NonNull com.prirevik.fd.widget.FDFontTextView pointsCount
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
        this.middleView = middleView;
        this.point = point;
        this.pointFlag = pointFlag;
        this.pointsCount = pointsCount;
  }


}
