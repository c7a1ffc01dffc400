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
import com.prirevik.fd.widget.PriceRangeView;

public abstract class ItemFilterPricerangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final View llPrice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final PriceRangeView vPrice;

  protected ItemFilterPricerangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExtend,
      View llPrice,
      TextView tvContent,
      TextView tvMax,
      TextView tvMin,
      PriceRangeView vPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtend = ivExtend;
    this.llPrice = llPrice;
    this.tvContent = tvContent;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.vPrice = vPrice;
  }

  @NonNull
  public static ItemFilterPricerangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_pricerange, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterPricerangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterPricerangeBinding>inflateInternal(inflater, R.layout.item_filter_pricerange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPricerangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_pricerange, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterPricerangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterPricerangeBinding>inflateInternal(inflater, R.layout.item_filter_pricerange, null, false, component);
  }

  public static ItemFilterPricerangeBinding bind(@NonNull View view) {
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
  public static ItemFilterPricerangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterPricerangeBinding)bind(component, view, R.layout.item_filter_pricerange);
  }
}
