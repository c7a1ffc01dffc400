package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.prirevik.fd.R;

public abstract class ItemCommonProductColorsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootCardView;

  @NonNull
  public final ShapeableImageView sivColor;

  protected ItemCommonProductColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootCardView,
      ShapeableImageView sivColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCardView = rootCardView;
    this.sivColor = sivColor;
  }

  @NonNull
  public static ItemCommonProductColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_product_colors, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonProductColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductColorsBinding>inflateInternal(inflater, R.layout.item_common_product_colors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_product_colors, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonProductColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductColorsBinding>inflateInternal(inflater, R.layout.item_common_product_colors, null, false, component);
  }

  public static ItemCommonProductColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommonProductColorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonProductColorsBinding)bind(component, view, R.layout.item_common_product_colors);
  }
}
