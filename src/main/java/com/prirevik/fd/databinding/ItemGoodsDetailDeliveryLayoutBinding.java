/*
 * Declares the view handles, the bindable breathModule variable and the factory methods for the
 * item_goods_detail_delivery_layout layout. A subclass passes in its eight views and implements
 * setBreathModule. getBreathModule returns whatever was last stored in mBreathModule, which is
 * null until a model is set. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which call the ViewDataBinding helpers with this layout
 * id and cast the result.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ItemGoodsDetailDeliveryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View breathEnd;

  @NonNull
  public final Group deliveryGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout llBreath;

  @NonNull
  public final LinearLayout llShippingItems;

  @NonNull
  public final RtlImageView rivRight;

  @NonNull
  public final FDFontTextView tvDeliveryTitle;

  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  /**
   * Stores each view argument unchanged; _localFieldCount is how many observables the subclass may
   * register.
   */
  protected ItemGoodsDetailDeliveryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, View breathEnd, Group deliveryGroup, ImageView icon,
      RelativeLayout llBreath, LinearLayout llShippingItems, RtlImageView rivRight,
      FDFontTextView tvDeliveryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.breathEnd = breathEnd;
    this.deliveryGroup = deliveryGroup;
    this.icon = icon;
    this.llBreath = llBreath;
    this.llShippingItems = llShippingItems;
    this.rivRight = rivRight;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  /**
   * null is accepted. An implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  @Nullable
  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  @NonNull
  public static ItemGoodsDetailDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with a null root, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGoodsDetailDeliveryLayoutBinding)inflateInternal(inflater, R.layout.item_goods_detail_delivery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must place the returned root view.
    return (ItemGoodsDetailDeliveryLayoutBinding)inflateInternal(inflater, R.layout.item_goods_detail_delivery_layout, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from item_goods_detail_delivery_layout rather than inflating
    // one.
    return (ItemGoodsDetailDeliveryLayoutBinding)bind(component, view, R.layout.item_goods_detail_delivery_layout);
  }
}
