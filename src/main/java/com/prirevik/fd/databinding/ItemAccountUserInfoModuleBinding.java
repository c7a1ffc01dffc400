/*
 * Declares the typed view holder for the item_account_user_info_module layout, with all its views
 * as final fields set once by the constructor. These cover the avatar, the user name, the points,
 * coupon and wish-list counters with their titles, the settings icon, and the sign-up and check-in
 * tip views. It also carries one bindable AccountViewModel variable: the setter is left to a
 * subclass, while getVm reads the protected field. The static factories without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or the base bind with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.account.AccountViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAccountUserInfoModuleBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so toggling its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupCheckInTips;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSignUpTips;

  @NonNull
  public final ImageView ivTraiangle;

  /**
   * A ConstraintLayout Layer, which applies its transforms and background to the views it
   * references as one unit.
   */
  @NonNull
  public final Layer layerSignUpTips;

  @NonNull
  public final LinearLayout pointsTipsBg;

  @NonNull
  public final FDImageView pointsTipsFlag;

  @NonNull
  public final TextView pointsTipsTv;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final FDFontTextView tvCouponTitle;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final FDFontTextView tvPointsTitle;

  @NonNull
  public final FDFontTextView tvSignUpGetCouponTips;

  @NonNull
  public final TextView tvWishListCount;

  @NonNull
  public final FDFontTextView tvWishListTitle;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vCouponTips;

  @NonNull
  public final View vPoints;

  @NonNull
  public final View vSeparateLine;

  @NonNull
  public final View vWishList;

  @Bindable
  protected AccountViewModel mVm;

  /**
   * Assigns each view directly to its field. The arguments are positional, and many share the
   * View, TextView or FDFontTextView types, so views passed out of order could land on the wrong
   * field without a type error.
   */
  protected ItemAccountUserInfoModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupCheckInTips, ImageView ivSettings, ImageView ivSignUpTips,
      ImageView ivTraiangle, Layer layerSignUpTips, LinearLayout pointsTipsBg,
      FDImageView pointsTipsFlag, TextView pointsTipsTv, ShapeableImageView sivUserAvatar,
      TextView tvCouponCount, FDFontTextView tvCouponTitle, TextView tvPointsCount,
      FDFontTextView tvPointsTitle, FDFontTextView tvSignUpGetCouponTips,
      TextView tvWishListCount, FDFontTextView tvWishListTitle, AppCompatTextView userNameTv,
      View vCoupon, View vCouponTips, View vPoints, View vSeparateLine, View vWishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCheckInTips = groupCheckInTips;
    this.ivSettings = ivSettings;
    this.ivSignUpTips = ivSignUpTips;
    this.ivTraiangle = ivTraiangle;
    this.layerSignUpTips = layerSignUpTips;
    this.pointsTipsBg = pointsTipsBg;
    this.pointsTipsFlag = pointsTipsFlag;
    this.pointsTipsTv = pointsTipsTv;
    this.sivUserAvatar = sivUserAvatar;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponTitle = tvCouponTitle;
    this.tvPointsCount = tvPointsCount;
    this.tvPointsTitle = tvPointsTitle;
    this.tvSignUpGetCouponTips = tvSignUpGetCouponTips;
    this.tvWishListCount = tvWishListCount;
    this.tvWishListTitle = tvWishListTitle;
    this.userNameTv = userNameTv;
    this.vCoupon = vCoupon;
    this.vCouponTips = vCouponTips;
    this.vPoints = vPoints;
    this.vSeparateLine = vSeparateLine;
    this.vWishList = vWishList;
  }

  /**
   * Left abstract so the concrete binding decides how storing a model schedules a rebind.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAccountUserInfoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountUserInfoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<ItemAccountUserInfoModuleBinding>inflateInternal(inflater, R.layout.item_account_user_info_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountUserInfoModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountUserInfoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and a false attach flag, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ItemAccountUserInfoModuleBinding>inflateInternal(inflater, R.layout.item_account_user_info_module, null, false, component);
  }

  public static ItemAccountUserInfoModuleBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountUserInfoModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding the base resolves for this layout id is of this type.
    return (ItemAccountUserInfoModuleBinding)bind(component, view, R.layout.item_account_user_info_module);
  }
}
