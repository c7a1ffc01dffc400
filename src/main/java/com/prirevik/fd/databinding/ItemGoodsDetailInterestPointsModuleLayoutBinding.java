package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemGoodsDetailInterestPointsModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View interestPointsGroup;

  @NonNull
  public final TextView tvSecurePaymentTitle;

  @NonNull
  public final TextView tvWorryFreeTitle;

  protected ItemGoodsDetailInterestPointsModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View interestPointsGroup,
      TextView tvSecurePaymentTitle,
      TextView tvWorryFreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestPointsGroup = interestPointsGroup;
    this.tvSecurePaymentTitle = tvSecurePaymentTitle;
    this.tvWorryFreeTitle = tvWorryFreeTitle;
  }

  @NonNull
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_interest_points_module_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailInterestPointsModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_interest_points_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_interest_points_module_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailInterestPointsModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_interest_points_module_layout, null, false, component);
  }

  public static ItemGoodsDetailInterestPointsModuleLayoutBinding bind(@NonNull View view) {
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
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailInterestPointsModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_interest_points_module_layout);
  }
}
