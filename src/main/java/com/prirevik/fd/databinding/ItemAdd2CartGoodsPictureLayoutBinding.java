/*
 * Gives typed access to the views of the item_add_2_cart_goods_picture_layout layout, which are an
 * ImageView and a plain background View. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind takes a view tree that is already
 * inflated. Both routes return the concrete binding, whose constructor fills the two final view
 * fields once.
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

public abstract class ItemAdd2CartGoodsPictureLayoutBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, so it refers to the same ImageView for the whole life of the
   * binding.
   */
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final View vBg;

  protected ItemAdd2CartGoodsPictureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goodsImg, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.vBg = vBg;
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdd2CartGoodsPictureLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root's layout params are not resolved
    // against any parent, and the caller must add the view to a parent.
    return ViewDataBinding.<ItemAdd2CartGoodsPictureLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout, null, false, component);
  }

  public static ItemAdd2CartGoodsPictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdd2CartGoodsPictureLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast relies
    // on view having been inflated from this layout.
    return (ItemAdd2CartGoodsPictureLayoutBinding)bind(component, view, R.layout.item_add_2_cart_goods_picture_layout);
  }
}
