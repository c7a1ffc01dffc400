package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemNewZoneNewCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FDFontTextView claimNow;

  @NonNull
  public final IncludeCountDownLayoutBinding countDownContent;

  @NonNull
  public final FDFontTextView countDownTips;

  @NonNull
  public final ConstraintLayout couponContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topSpace;

  @Bindable
  protected NewZoneNewCouponRecyclerVM mVm;

  protected ItemNewZoneNewCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage,
      FDFontTextView claimNow,
      IncludeCountDownLayoutBinding countDownContent,
      FDFontTextView countDownTips,
      ConstraintLayout couponContainerLayout,
      RecyclerView recyclerView,
      View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.claimNow = claimNow;
    this.countDownContent = countDownContent;
    this.countDownTips = countDownTips;
    this.couponContainerLayout = couponContainerLayout;
    this.recyclerView = recyclerView;
    this.topSpace = topSpace;
  }

  public abstract void setVm(@Nullable NewZoneNewCouponRecyclerVM vm);

  @Nullable
  public NewZoneNewCouponRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_zone_new_coupon_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewZoneNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewZoneNewCouponLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_zone_new_coupon_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewZoneNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewZoneNewCouponLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_layout, null, false, component);
  }

  public static ItemNewZoneNewCouponLayoutBinding bind(@NonNull View view) {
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
  public static ItemNewZoneNewCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewZoneNewCouponLayoutBinding)bind(component, view, R.layout.item_new_zone_new_coupon_layout);
  }
}
