package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemGoodsCommonKeyFlagAdapterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItemContent;

  @NonNull
  public final ImageView ivStarIcon;

  @NonNull
  public final TextView tvFlagName;

  protected ItemGoodsCommonKeyFlagAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clItemContent, ImageView ivStarIcon,
      TextView tvFlagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemContent = clItemContent;
    this.ivStarIcon = ivStarIcon;
    this.tvFlagName = tvFlagName;
  }

  @NonNull
  public static ItemGoodsCommonKeyFlagAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_common_key_flag_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsCommonKeyFlagAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsCommonKeyFlagAdapterBinding>inflateInternal(inflater, R.layout.item_goods_common_key_flag_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsCommonKeyFlagAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_common_key_flag_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsCommonKeyFlagAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsCommonKeyFlagAdapterBinding>inflateInternal(inflater, R.layout.item_goods_common_key_flag_adapter, null, false, component);
  }

  public static ItemGoodsCommonKeyFlagAdapterBinding bind(@NonNull View view) {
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
  public static ItemGoodsCommonKeyFlagAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsCommonKeyFlagAdapterBinding)bind(component, view, R.layout.item_goods_common_key_flag_adapter);
  }
}
