/*
 * Holds typed references to the seventeen views of the item_address_list_detail layout. These are
 * three ConstraintLayouts, a Flow helper, four ImageViews, eight FDFontTextViews and one plain
 * View. The constructor takes them in alphabetical field order and stores each once in a final
 * field. Inflation goes through ViewDataBinding.inflateInternal with this layout id, and bind
 * adopts a tree that is already inflated. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemAddressListDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clDeleteContainer;

  @NonNull
  public final ConstraintLayout clSetDefaultContainer;

  /**
   * Flow is a ConstraintLayout helper that places the views it references and draws no content of
   * its own.
   */
  @NonNull
  public final Flow flowAddressTopInfo;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView ivCurrentSelectedAddress;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditAddress;

  /**
   * This and the following labels use FDFontTextView rather than a plain TextView, so code that
   * sets their text works through that widget type.
   */
  @NonNull
  public final FDFontTextView tvDefaultFlag;

  @NonNull
  public final FDFontTextView tvDelete;

  @NonNull
  public final FDFontTextView tvSetDefault;

  @NonNull
  public final FDFontTextView tvUserAddressCountryInfo;

  @NonNull
  public final FDFontTextView tvUserAddressDetailInfo;

  @NonNull
  public final FDFontTextView tvUserAddressProvinceInfo;

  @NonNull
  public final FDFontTextView tvUserName;

  @NonNull
  public final FDFontTextView tvUserPhoneNumber;

  /**
   * Declared only as View, so only the generic View methods are available on it.
   */
  @NonNull
  public final View vSeparateLine;

  /**
   * Expects the views in the same order as the fields are declared. If they were passed in id-slot
   * order, for example, the set-default container from slot 1 would land in clAddressInfo.
   */
  protected ItemAddressListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddressInfo, ConstraintLayout clDeleteContainer,
      ConstraintLayout clSetDefaultContainer, Flow flowAddressTopInfo, ImageView ivCheckMark,
      ImageView ivCurrentSelectedAddress, ImageView ivDelete, ImageView ivEditAddress,
      FDFontTextView tvDefaultFlag, FDFontTextView tvDelete, FDFontTextView tvSetDefault,
      FDFontTextView tvUserAddressCountryInfo, FDFontTextView tvUserAddressDetailInfo,
      FDFontTextView tvUserAddressProvinceInfo, FDFontTextView tvUserName,
      FDFontTextView tvUserPhoneNumber, View vSeparateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressInfo = clAddressInfo;
    this.clDeleteContainer = clDeleteContainer;
    this.clSetDefaultContainer = clSetDefaultContainer;
    this.flowAddressTopInfo = flowAddressTopInfo;
    this.ivCheckMark = ivCheckMark;
    this.ivCurrentSelectedAddress = ivCurrentSelectedAddress;
    this.ivDelete = ivDelete;
    this.ivEditAddress = ivEditAddress;
    this.tvDefaultFlag = tvDefaultFlag;
    this.tvDelete = tvDelete;
    this.tvSetDefault = tvSetDefault;
    this.tvUserAddressCountryInfo = tvUserAddressCountryInfo;
    this.tvUserAddressDetailInfo = tvUserAddressDetailInfo;
    this.tvUserAddressProvinceInfo = tvUserAddressProvinceInfo;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
    this.vSeparateLine = vSeparateLine;
  }

  @NonNull
  public static ItemAddressListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the component-taking paths end here with the fixed layout id, so the returned type
    // always matches this layout.
    return ViewDataBinding.<ItemAddressListDetailBinding>inflateInternal(inflater, R.layout.item_address_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ItemAddressListDetailBinding>inflateInternal(inflater, R.layout.item_address_list_detail, null, false, component);
  }

  public static ItemAddressListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class chooses the binding class by layout id, and the cast narrows it to this type.
    return (ItemAddressListDetailBinding)bind(component, view, R.layout.item_address_list_detail);
  }
}
