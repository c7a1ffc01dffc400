/*
 * Declares the goods card binding: five views plus four bindable variables. The variables are a
 * Goods module, a position, a click area and a click handler. Getters here return the stored
 * fields, and the setters are left abstract so the subclass can record dirty bits and request a
 * rebind when a value changes. Static inflate and bind factories create the concrete binding from
 * R.layout.item_home_middle_goods_v1 through ViewDataBinding and return it cast to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeMiddleGoodsV1Binding extends ViewDataBinding {
  /**
   * Declared as a plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final RelativeLayout viplayout;

  /**
   * The subclass reads the image URL, both prices and the shop-price color from this module on
   * each rebind; null leaves those views with null or default values.
   */
  @Bindable
  protected Goods mModule;

  /**
   * mPosition and mClickArea are shown in no view; the subclass passes them to the click handler
   * when the card is tapped.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mClickArea;

  /**
   * While mClick is null, taps on the card are ignored.
   */
  @Bindable
  protected NewZoneAndHomeClickEvent mClick;

  /**
   * The subclass passes 2 for _localFieldCount, one slot each for the two observed fields of the
   * module.
   */
  protected ItemHomeMiddleGoodsV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerView, ImageView goodsImg, FDFontTextView marketPrice, FDFontTextView shopPrice,
      RelativeLayout viplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.viplayout = viplayout;
  }

  /**
   * Implementations must store the value and schedule a rebind, since the getters only return the
   * field.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    // Returns whatever the last setModule stored, or null if none was set.
    return mModule;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickArea(@Nullable Integer clickArea);

  @Nullable
  public Integer getClickArea() {
    return mClickArea;
  }

  public abstract void setClick(@Nullable NewZoneAndHomeClickEvent click);

  @Nullable
  public NewZoneAndHomeClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ItemHomeMiddleGoodsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so binding adapters from a globally set component are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMiddleGoodsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because the layout id selects this binding's subclass.
    return (ItemHomeMiddleGoodsV1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_middle_goods_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMiddleGoodsV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMiddleGoodsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_* attributes are not resolved; set LayoutParams when
    // attaching.
    return (ItemHomeMiddleGoodsV1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_middle_goods_v1, null, false, component);
  }

  public static ItemHomeMiddleGoodsV1Binding bind(@NonNull View view) {
    // Wraps an already inflated view; variables must then be set before the card shows data.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMiddleGoodsV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeMiddleGoodsV1Binding)bind(component, view, R.layout.item_home_middle_goods_v1);
  }
}
