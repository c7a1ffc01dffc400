/*
 * Holds references to the four image views of the item_goods_detail_colors layout. It offers the
 * usual ways to obtain one: inflate with or without a parent, or bind to an existing view. The
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent(). No
 * model variable is declared, so callers set images and visibility on the views directly.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.CircleImageView;

public abstract class ItemGoodsDetailColorsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView colorIv;

  @NonNull
  public final ImageView colorWhite;

  @NonNull
  public final ImageView isClearanceImage;

  @NonNull
  public final CircleImageView selectedFlagIv;

  /**
   * Stores the views the subclass located. The subclass passes a _localFieldCount of 0 because
   * nothing is observed.
   */
  protected ItemGoodsDetailColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView colorIv, ImageView colorWhite, ImageView isClearanceImage,
      CircleImageView selectedFlagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorIv = colorIv;
    this.colorWhite = colorWhite;
    this.isClearanceImage = isClearanceImage;
    this.selectedFlagIv = selectedFlagIv;
  }

  @NonNull
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_goods_detail_colors into root. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGoodsDetailColorsBinding>inflateInternal(inflater, R.layout.item_goods_detail_colors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is unattached and the caller must add it to a parent.
    return ViewDataBinding.<ItemGoodsDetailColorsBinding>inflateInternal(inflater, R.layout.item_goods_detail_colors, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_goods_detail_colors; a view from another layout
    // cannot yield this binding type.
    return (ItemGoodsDetailColorsBinding)bind(component, view, R.layout.item_goods_detail_colors);
  }
}
