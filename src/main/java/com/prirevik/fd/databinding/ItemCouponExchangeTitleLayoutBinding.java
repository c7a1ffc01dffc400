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
 * Binding for the coupon exchange section title layout. It exposes only the bound data variable
 * and no view fields.
 */
public abstract class ItemCouponExchangeTitleLayoutBinding extends ViewDataBinding {
  // variables

  @Bindable
  @Nullable
  protected com.prirevik.fd.bean.CouponExchangeItemTitleModel mData;




  // Getters and setters of variables
  public abstract void setData(@Nullable com.prirevik.fd.bean.CouponExchangeItemTitleModel Data);

  /**
   * Returns the last value given to setData, which may be null.
   */
  public @Nullable com.prirevik.fd.bean.CouponExchangeItemTitleModel getData() {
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
  public static ItemCouponExchangeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     // Uses the process-wide default component set on DataBindingUtil, which may be null.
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
  public static ItemCouponExchangeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
     // Inflates with no parent, so the root view's layout params come from the root's own XML
     // rather than from any container.
     return (ItemCouponExchangeTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                    R.layout.item_coupon_exchange_title_layout, null, false, bindingComponent);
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
  public static ItemCouponExchangeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
    // For list items, pass the RecyclerView as parent with attachToParent false, so the root gets
    // correct layout params without being added right away.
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
  public static ItemCouponExchangeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent,
                                                             @Nullable Object bindingComponent) {
    // The cast holds only while R.layout.item_coupon_exchange_title_layout maps to this binding
    // class.
    return (ItemCouponExchangeTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_exchange_title_layout, parent, attachToParent, bindingComponent);
  }
  /**
   * Bind a view to a ViewDataBinding for the given layout.
   *
   * @param view The root view to be bound.
   * @return The ViewDataBinding subclass instance that can be used to access the views in the
   *             layout.
   */
  @NonNull
  public static ItemCouponExchangeTitleLayoutBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout. A view from another layout fails
    // in the library lookup.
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
  public static ItemCouponExchangeTitleLayoutBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
    // Looks up the binding by layout id, so the view must come from
    // item_coupon_exchange_title_layout.
    return (ItemCouponExchangeTitleLayoutBinding)bind(bindingComponent, view, R.layout.item_coupon_exchange_title_layout);
  }


  /**
   * Only subclasses create instances. The local field count is passed on for observable field
   * tracking.
   */
  protected ItemCouponExchangeTitleLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount
    );
  }


}
