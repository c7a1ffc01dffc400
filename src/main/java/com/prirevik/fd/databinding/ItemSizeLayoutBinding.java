/*
 * Declares the typed handle for the item_size_layout layout. It has a public final field for each
 * view that has an id, and the bindable breathModule model, whose storage and getter live here
 * while its setter is left to the concrete subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_size_layout, and the result is cast
 * to this type, so the class the library builds for that layout must extend this one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FlowLayout;

public abstract class ItemSizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final FDFontTextView ftvFits;

  @NonNull
  public final FDFontTextView ftvMaterials;

  @NonNull
  public final FDFontTextView ftvMoreSize;

  @NonNull
  public final FDFontTextView ftvShipping;

  @NonNull
  public final FDFontTextView ftvSizeDetails;

  @NonNull
  public final ImageView ivMaterials;

  @NonNull
  public final LinearLayout llBreath;

  @NonNull
  public final FDFontTextView reviewsTitle;

  @NonNull
  public final FDFontTextView tvSkuAmountTips;

  /**
   * Only the subclass setter writes this field and marks it dirty; assigning it any other way
   * changes no view until the next rebind.
   */
  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  /**
   * The subclass supplies the views already cast from its mapped array, plus how many observable
   * fields the base may register; the item_size_layout implementation passes 1.
   */
  protected ItemSizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flLayout, FDFontTextView ftvFits, FDFontTextView ftvMaterials,
      FDFontTextView ftvMoreSize, FDFontTextView ftvShipping, FDFontTextView ftvSizeDetails,
      ImageView ivMaterials, LinearLayout llBreath, FDFontTextView reviewsTitle,
      FDFontTextView tvSkuAmountTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ftvFits = ftvFits;
    this.ftvMaterials = ftvMaterials;
    this.ftvMoreSize = ftvMoreSize;
    this.ftvShipping = ftvShipping;
    this.ftvSizeDetails = ftvSizeDetails;
    this.ivMaterials = ivMaterials;
    this.llBreath = llBreath;
    this.reviewsTitle = reviewsTitle;
    this.tvSkuAmountTips = tvSkuAmountTips;
  }

  /**
   * A null model is allowed; in the implementation it leaves the alpha it reads at 0.0f, so the
   * two faded containers become fully transparent.
   */
  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  @Nullable
  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  /**
   * attachToRoot follows LayoutInflater rules: the new view is added to root only when it is true,
   * and otherwise root just provides layout parameters.
   */
  @NonNull
  public static ItemSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeLayoutBinding>inflateInternal(inflater, R.layout.item_size_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSizeLayoutBinding>inflateInternal(inflater, R.layout.item_size_layout, null, false, component);
  }

  /**
   * Expects a view inflated from item_size_layout; the two-argument form casts the library's
   * result to this type.
   */
  public static ItemSizeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeLayoutBinding)bind(component, view, R.layout.item_size_layout);
  }
}
