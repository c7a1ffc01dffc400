/*
 * Declares the view handles, the bindable breathModule variable and the factory methods for the
 * item_goods_detail_delivery_module_layout layout. A subclass passes in its seven views and
 * implements setBreathModule, and getBreathModule returns the last stored model or null. Each
 * overload without a component forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(). That overload calls the ViewDataBinding helper with this
 * layout id and casts the result.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemGoodsDetailDeliveryModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View breathEnd;

  @NonNull
  public final Group deliveryGroup;

  @NonNull
  public final RelativeLayout llBreath;

  @NonNull
  public final RtlImageView rivRight;

  @NonNull
  public final FDFontTextView tvCurrentCountry;

  @NonNull
  public final FDFontTextView tvDeliveryTitle;

  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  /**
   * Stores each view unchanged; _localFieldCount tells ViewDataBinding how many observables the
   * subclass may watch.
   */
  protected ItemGoodsDetailDeliveryModuleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, View breathEnd, Group deliveryGroup,
      RelativeLayout llBreath, RtlImageView rivRight, FDFontTextView tvCurrentCountry,
      FDFontTextView tvDeliveryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.breathEnd = breathEnd;
    this.deliveryGroup = deliveryGroup;
    this.llBreath = llBreath;
    this.rivRight = rivRight;
    this.tvCurrentCountry = tvCurrentCountry;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  /**
   * null is accepted; the implementing class decides how a new model reaches the views.
   */
  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  @Nullable
  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a null root, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGoodsDetailDeliveryModuleLayoutBinding)inflateInternal(inflater, R.layout.item_goods_detail_delivery_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the root view.
    return (ItemGoodsDetailDeliveryModuleLayoutBinding)inflateInternal(inflater, R.layout.item_goods_detail_delivery_module_layout, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view already inflated from this layout instead of inflating a new one.
    return (ItemGoodsDetailDeliveryModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_delivery_module_layout);
  }
}
