/*
 * Holds typed references to the views of the order-detail package item layout, an RtlImageView, a
 * plain View and several FDFontTextView fields, together with the OrderDetailPackageTitleRVVM to
 * bind. Instances come from the static inflate and bind methods, which all go through
 * ViewDataBinding with the item_order_detail_package_layout id. The returned subclass fills these
 * final fields and implements setVm, so a caller inflates or binds once and then sets the view
 * model.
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
import com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemOrderDetailPackageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView copyOrderSn;

  @NonNull
  public final View line;

  @NonNull
  public final FDFontTextView orderPackage;

  @NonNull
  public final FDFontTextView packageStatus;

  @NonNull
  public final FDFontTextView packageStatusContent;

  @NonNull
  public final FDFontTextView shippingMethod;

  @NonNull
  public final FDFontTextView shippingMethodContent;

  @NonNull
  public final FDFontTextView trackNumber;

  @NonNull
  public final FDFontTextView trackNumberContent;

  @NonNull
  public final FDFontTextView viewDetail;

  /**
   * Stored by the subclass's setVm; null until then.
   */
  @Bindable
  protected OrderDetailPackageTitleRVVM mVm;

  /**
   * The subclass passes each view already cast, in this fixed parameter order.
   */
  protected ItemOrderDetailPackageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView copyOrderSn, View line, FDFontTextView orderPackage,
      FDFontTextView packageStatus, FDFontTextView packageStatusContent,
      FDFontTextView shippingMethod, FDFontTextView shippingMethodContent,
      FDFontTextView trackNumber, FDFontTextView trackNumberContent, FDFontTextView viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyOrderSn = copyOrderSn;
    this.line = line;
    this.orderPackage = orderPackage;
    this.packageStatus = packageStatus;
    this.packageStatusContent = packageStatusContent;
    this.shippingMethod = shippingMethod;
    this.shippingMethodContent = shippingMethodContent;
    this.trackNumber = trackNumber;
    this.trackNumberContent = trackNumberContent;
    this.viewDetail = viewDetail;
  }

  public abstract void setVm(@Nullable OrderDetailPackageTitleRVVM Vm);

  @Nullable
  public OrderDetailPackageTitleRVVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemOrderDetailPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component to inflateInternal with this item's layout id.
   */
  @NonNull
  @Deprecated
  public static ItemOrderDetailPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailPackageLayoutBinding>inflateInternal(inflater, R.layout.item_order_detail_package_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into layout
   * parameters here.
   */
  @NonNull
  public static ItemOrderDetailPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailPackageLayoutBinding>inflateInternal(inflater, R.layout.item_order_detail_package_layout, null, false, component);
  }

  /**
   * The view must be the root of an item_order_detail_package_layout; the layout id lets
   * ViewDataBinding choose the class, and the result is cast to this type.
   */
  public static ItemOrderDetailPackageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailPackageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDetailPackageLayoutBinding)bind(component, view, R.layout.item_order_detail_package_layout);
  }
}
