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

public abstract class ItemGoodsCommonKeyFlagBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItemContent;

  @NonNull
  public final ImageView ivStarIcon;

  @NonNull
  public final TextView tvFlagName;

  protected ItemGoodsCommonKeyFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clItemContent, ImageView ivStarIcon,
      TextView tvFlagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemContent = clItemContent;
    this.ivStarIcon = ivStarIcon;
    this.tvFlagName = tvFlagName;
  }

  @NonNull
  public static ItemGoodsCommonKeyFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_common_key_flag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsCommonKeyFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsCommonKeyFlagBinding>inflateInternal(inflater, R.layout.item_goods_common_key_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsCommonKeyFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_common_key_flag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsCommonKeyFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsCommonKeyFlagBinding>inflateInternal(inflater, R.layout.item_goods_common_key_flag, null, false, component);
  }

  public static ItemGoodsCommonKeyFlagBinding bind(@NonNull View view) {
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
  public static ItemGoodsCommonKeyFlagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsCommonKeyFlagBinding)bind(component, view, R.layout.item_goods_common_key_flag);
  }
}
