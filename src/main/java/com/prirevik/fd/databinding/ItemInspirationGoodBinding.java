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

public abstract class ItemInspirationGoodBinding extends ViewDataBinding {
  @NonNull
  public final View clDefaultBg;

  @NonNull
  public final View goodsBg;

  @NonNull
  public final View goodsImg;

  @NonNull
  public final TextView tvMarketPrice;

  protected ItemInspirationGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clDefaultBg,
      View goodsBg,
      View goodsImg,
      TextView tvMarketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefaultBg = clDefaultBg;
    this.goodsBg = goodsBg;
    this.goodsImg = goodsImg;
    this.tvMarketPrice = tvMarketPrice;
  }

  @NonNull
  public static ItemInspirationGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inspiration_good, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInspirationGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspirationGoodBinding>inflateInternal(inflater, R.layout.item_inspiration_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspirationGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inspiration_good, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInspirationGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInspirationGoodBinding>inflateInternal(inflater, R.layout.item_inspiration_good, null, false, component);
  }

  public static ItemInspirationGoodBinding bind(@NonNull View view) {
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
  public static ItemInspirationGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInspirationGoodBinding)bind(component, view, R.layout.item_inspiration_good);
  }
}
