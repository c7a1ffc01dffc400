/*
 * Declares the binding for the item_check_in_status_points_info cell. It exposes twelve views as
 * public final fields and has three bindable inputs: a CheckInCycleData and two nullable Boolean
 * flags, todayFlag and animFlag. A subclass passes the looked-up views into the protected
 * constructor and implements the three abstract setters; the getters here just return the stored
 * fields. Static inflate and bind overloads pass the default component and reach inflateInternal
 * or bind with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CheckInCycleData;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCheckInStatusPointsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExtraGiftContainer;

  @NonNull
  public final ImageView ivAnimCoin;

  @NonNull
  public final ImageView ivCheckInExtraGift;

  @NonNull
  public final ImageView ivCheckInExtraGiftFlag;

  @NonNull
  public final ImageView ivCheckInStatusBg;

  @NonNull
  public final ImageView ivTraiangle;

  /**
   * A Space, not an ImageView: it takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceTraiangleTop;

  @NonNull
  public final FDFontTextView tvCheckInDate;

  @NonNull
  public final FDFontTextView tvCheckInPointsNum;

  @NonNull
  public final FDFontTextView tvExtraCouponValueTips;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View vItemLeftLine;

  @NonNull
  public final View vItemRightLine;

  @Bindable
  protected CheckInCycleData mData;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code that unboxes it must handle
   * null first, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mTodayFlag;

  @Bindable
  protected Boolean mAnimFlag;

  /**
   * Each view parameter is assigned to the field of the same name. Swapping two same-typed
   * arguments, such as two of the five ImageViews, would compile but bind the wrong view.
   */
  protected ItemCheckInStatusPointsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExtraGiftContainer, ImageView ivAnimCoin,
      ImageView ivCheckInExtraGift, ImageView ivCheckInExtraGiftFlag, ImageView ivCheckInStatusBg,
      ImageView ivTraiangle, Space spaceTraiangleTop, FDFontTextView tvCheckInDate,
      FDFontTextView tvCheckInPointsNum, FDFontTextView tvExtraCouponValueTips, View vItemLeftLine,
      View vItemRightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExtraGiftContainer = clExtraGiftContainer;
    this.ivAnimCoin = ivAnimCoin;
    this.ivCheckInExtraGift = ivCheckInExtraGift;
    this.ivCheckInExtraGiftFlag = ivCheckInExtraGiftFlag;
    this.ivCheckInStatusBg = ivCheckInStatusBg;
    this.ivTraiangle = ivTraiangle;
    this.spaceTraiangleTop = spaceTraiangleTop;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckInPointsNum = tvCheckInPointsNum;
    this.tvExtraCouponValueTips = tvExtraCouponValueTips;
    this.vItemLeftLine = vItemLeftLine;
    this.vItemRightLine = vItemRightLine;
  }

  /**
   * Abstract because the subclass stores the value and marks it dirty. Until it runs, getData
   * returns null.
   */
  public abstract void setData(@Nullable CheckInCycleData data);

  @Nullable
  public CheckInCycleData getData() {
    return mData;
  }

  public abstract void setTodayFlag(@Nullable Boolean todayFlag);

  @Nullable
  public Boolean getTodayFlag() {
    return mTodayFlag;
  }

  /**
   * Like setTodayFlag, this accepts null, which the Boolean type allows.
   */
  public abstract void setAnimFlag(@Nullable Boolean animFlag);

  @Nullable
  public Boolean getAnimFlag() {
    return mAnimFlag;
  }

  @NonNull
  public static ItemCheckInStatusPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the cell is added to root at once. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInStatusPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInStatusPointsInfoBinding>inflateInternal(inflater, R.layout.item_check_in_status_points_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckInStatusPointsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInStatusPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the cell detached, without parent layout parameters.
    return ViewDataBinding.<ItemCheckInStatusPointsInfoBinding>inflateInternal(inflater, R.layout.item_check_in_status_points_info, null, false, component);
  }

  @NonNull
  public static ItemCheckInStatusPointsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInStatusPointsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of item_check_in_status_points_info, since bind
    // resolves the binding by that layout id.
    return (ItemCheckInStatusPointsInfoBinding)bind(component, view, R.layout.item_check_in_status_points_info);
  }
}
