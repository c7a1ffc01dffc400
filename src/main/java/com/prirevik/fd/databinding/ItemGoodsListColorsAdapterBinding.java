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

public abstract class ItemGoodsListColorsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final View colorWhite;

  @NonNull
  public final View selectedFlagIv;

  protected ItemGoodsListColorsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorIv,
      View colorWhite,
      View selectedFlagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorIv = colorIv;
    this.colorWhite = colorWhite;
    this.selectedFlagIv = selectedFlagIv;
  }

  @NonNull
  public static ItemGoodsListColorsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_list_colors_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsListColorsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListColorsAdapterBinding>inflateInternal(inflater, R.layout.item_goods_list_colors_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListColorsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_list_colors_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsListColorsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListColorsAdapterBinding>inflateInternal(inflater, R.layout.item_goods_list_colors_adapter, null, false, component);
  }

  public static ItemGoodsListColorsAdapterBinding bind(@NonNull View view) {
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
  public static ItemGoodsListColorsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsListColorsAdapterBinding)bind(component, view, R.layout.item_goods_list_colors_adapter);
  }
}
