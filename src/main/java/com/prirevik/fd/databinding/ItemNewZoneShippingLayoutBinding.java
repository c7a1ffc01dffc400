/*
 * Declares the public views of the shipping item layout and its NewZoneShippingRecyclerVM
 * property, with static factories that inflate item_new_zone_shipping_layout or bind to an
 * existing view. The layout has a divider and three title, content and flag groups: free shipping,
 * worry-free, and single worry-free. Factories without a component delegate to their overloads
 * with DataBindingUtil.getDefaultComponent(). A subclass provides setVm and keeps the views in
 * step with the vm.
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
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemNewZoneShippingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final FDFontTextView freeShippingContent;

  @NonNull
  public final RtlImageView freeShippingFlag;

  @NonNull
  public final FDFontTextView freeShippingTitle;

  @NonNull
  public final FDFontTextView singleWorryFreeContent;

  @NonNull
  public final RtlImageView singleWorryFreeFlag;

  @NonNull
  public final FDFontTextView worryFreeContent;

  @NonNull
  public final RtlImageView worryFreeFlag;

  @NonNull
  public final FDFontTextView worryFreeTitle;

  /**
   * Written by the subclass's setVm. getVm returns null until then.
   */
  @Bindable
  protected NewZoneShippingRecyclerVM mVm;

  /**
   * The nine views are passed in already resolved and cast by the subclass. _localFieldCount is
   * the number of observable fields the subclass will watch.
   */
  protected ItemNewZoneShippingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, FDFontTextView freeShippingContent,
      RtlImageView freeShippingFlag, FDFontTextView freeShippingTitle,
      FDFontTextView singleWorryFreeContent, RtlImageView singleWorryFreeFlag,
      FDFontTextView worryFreeContent, RtlImageView worryFreeFlag, FDFontTextView worryFreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.freeShippingContent = freeShippingContent;
    this.freeShippingFlag = freeShippingFlag;
    this.freeShippingTitle = freeShippingTitle;
    this.singleWorryFreeContent = singleWorryFreeContent;
    this.singleWorryFreeFlag = singleWorryFreeFlag;
    this.worryFreeContent = worryFreeContent;
    this.worryFreeFlag = worryFreeFlag;
    this.worryFreeTitle = worryFreeTitle;
  }

  public abstract void setVm(@Nullable NewZoneShippingRecyclerVM vm);

  @Nullable
  public NewZoneShippingRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root; root also supplies layout
    // parameters.
    return ViewDataBinding.<ItemNewZoneShippingLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_shipping_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneShippingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned item is unattached.
    return ViewDataBinding.<ItemNewZoneShippingLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_shipping_layout, null, false, component);
  }

  public static ItemNewZoneShippingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewZoneShippingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout id and casts the result to this binding type.
    return (ItemNewZoneShippingLayoutBinding)bind(component, view, R.layout.item_new_zone_shipping_layout);
  }
}
