/*
 * Gives typed access to the views of the item_cart_progress_coupon_layout layout. These are a top
 * row with an icon, tips text and arrow, and a progress area with a progress bar and three
 * parallel left, middle and right positions. Each position has top and bottom value texts, a
 * highlighted bottom value with its Group, a status image, a dot, spacers and a triangle view. No
 * bindable variables are declared, so callers fill and toggle these views directly through the
 * public fields. Instances come only from the static inflate and bind factories, which pass this
 * layout id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Abstract with a protected constructor; the concrete subclass maps the layout's views into the
 * fields and is what inflate and bind return.
 */
public abstract class ItemCartProgressCouponLayoutBinding extends ViewDataBinding {
  /**
   * RtlImageView is a project widget type; it is held here only as a typed reference.
   */
  @NonNull
  public final RtlImageView ivArrow;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final FDFontTextView leftBottomCouponValue;

  @NonNull
  public final FDFontTextView leftBottomHighlightCouponValue;

  /**
   * Group over the left highlighted bottom value; setting its visibility shows or hides all its
   * referenced views at once instead of toggling each one.
   */
  @NonNull
  public final Group leftBottomHighlightCouponValueGroup;

  @NonNull
  public final ImageView leftDot;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final FDFontTextView leftTopCouponValue;

  @NonNull
  public final Space leftTopCouponValueSpace;

  @NonNull
  public final ImageView leftTopCouponValueStatus;

  @NonNull
  public final View leftUpTriangle;

  @NonNull
  public final FDFontTextView middleBottomCouponValue;

  @NonNull
  public final FDFontTextView middleBottomHighlightCouponValue;

  /**
   * Same role as the left highlight group, for the middle position.
   */
  @NonNull
  public final Group middleBottomHighlightCouponValueGroup;

  @NonNull
  public final ImageView middleDot;

  /**
   * A separate Group for the middle position, so its referenced views can be shown or hidden
   * together without touching the left and right positions.
   */
  @NonNull
  public final Group middleGroup;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final FDFontTextView middleTopCouponValue;

  @NonNull
  public final Space middleTopCouponValueSpace;

  @NonNull
  public final ImageView middleTopCouponValueStatus;

  @NonNull
  public final View middleUpTriangle;

  /**
   * The shared progress bar that the left, middle and right dots and values are laid out around
   * inside progressCouponLayout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressCouponLayout;

  @NonNull
  public final FDFontTextView rightBottomCouponValue;

  @NonNull
  public final FDFontTextView rightBottomHighlightCouponValue;

  /**
   * Highlight Group for the right position, parallel to the left and middle ones.
   */
  @NonNull
  public final Group rightBottomHighlightCouponValueGroup;

  @NonNull
  public final ImageView rightDot;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final FDFontTextView rightTopCouponValue;

  @NonNull
  public final Space rightTopCouponValueSpace;

  @NonNull
  public final ImageView rightTopCouponValueStatus;

  @NonNull
  public final View rightUpTriangle;

  @NonNull
  public final ConstraintLayout topCouponLayout;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * The thirty-four view arguments are positional, and the left, middle and right blocks repeat
   * the same type pattern. A caller that shifts an argument by one position can still compile yet
   * assign, say, a middle value view to a left field. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemCartProgressCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView ivArrow, ImageView ivTipsIcon,
      FDFontTextView leftBottomCouponValue, FDFontTextView leftBottomHighlightCouponValue,
      Group leftBottomHighlightCouponValueGroup, ImageView leftDot, Space leftSpace,
      FDFontTextView leftTopCouponValue, Space leftTopCouponValueSpace,
      ImageView leftTopCouponValueStatus, View leftUpTriangle,
      FDFontTextView middleBottomCouponValue, FDFontTextView middleBottomHighlightCouponValue,
      Group middleBottomHighlightCouponValueGroup, ImageView middleDot, Group middleGroup,
      Space middleSpace, FDFontTextView middleTopCouponValue, Space middleTopCouponValueSpace,
      ImageView middleTopCouponValueStatus, View middleUpTriangle, ProgressBar progressBar,
      ConstraintLayout progressCouponLayout, FDFontTextView rightBottomCouponValue,
      FDFontTextView rightBottomHighlightCouponValue, Group rightBottomHighlightCouponValueGroup,
      ImageView rightDot, Space rightSpace, FDFontTextView rightTopCouponValue,
      Space rightTopCouponValueSpace, ImageView rightTopCouponValueStatus, View rightUpTriangle,
      ConstraintLayout topCouponLayout, AppCompatTextView tvTips) {
    // Must run first per Java rules, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivTipsIcon = ivTipsIcon;
    this.leftBottomCouponValue = leftBottomCouponValue;
    this.leftBottomHighlightCouponValue = leftBottomHighlightCouponValue;
    this.leftBottomHighlightCouponValueGroup = leftBottomHighlightCouponValueGroup;
    this.leftDot = leftDot;
    this.leftSpace = leftSpace;
    this.leftTopCouponValue = leftTopCouponValue;
    this.leftTopCouponValueSpace = leftTopCouponValueSpace;
    this.leftTopCouponValueStatus = leftTopCouponValueStatus;
    this.leftUpTriangle = leftUpTriangle;
    this.middleBottomCouponValue = middleBottomCouponValue;
    this.middleBottomHighlightCouponValue = middleBottomHighlightCouponValue;
    this.middleBottomHighlightCouponValueGroup = middleBottomHighlightCouponValueGroup;
    this.middleDot = middleDot;
    this.middleGroup = middleGroup;
    this.middleSpace = middleSpace;
    this.middleTopCouponValue = middleTopCouponValue;
    this.middleTopCouponValueSpace = middleTopCouponValueSpace;
    this.middleTopCouponValueStatus = middleTopCouponValueStatus;
    this.middleUpTriangle = middleUpTriangle;
    this.progressBar = progressBar;
    this.progressCouponLayout = progressCouponLayout;
    this.rightBottomCouponValue = rightBottomCouponValue;
    this.rightBottomHighlightCouponValue = rightBottomHighlightCouponValue;
    this.rightBottomHighlightCouponValueGroup = rightBottomHighlightCouponValueGroup;
    this.rightDot = rightDot;
    this.rightSpace = rightSpace;
    this.rightTopCouponValue = rightTopCouponValue;
    this.rightTopCouponValueSpace = rightTopCouponValueSpace;
    this.rightTopCouponValueStatus = rightTopCouponValueStatus;
    this.rightUpTriangle = rightUpTriangle;
    this.topCouponLayout = topCouponLayout;
    this.tvTips = tvTips;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ItemCartProgressCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartProgressCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that the others forward to; it inflates item_cart_progress_coupon_layout and
    // returns the binding built for it.
    return ViewDataBinding.<ItemCartProgressCouponLayoutBinding>inflateInternal(inflater, R.layout.item_cart_progress_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartProgressCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate: the result has no layout params from a parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartProgressCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<ItemCartProgressCouponLayoutBinding>inflateInternal(inflater, R.layout.item_cart_progress_coupon_layout, null, false, component);
  }

  @NonNull
  public static ItemCartProgressCouponLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_cart_progress_coupon_layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartProgressCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding resolving this layout id to a subclass of this type.
    return (ItemCartProgressCouponLayoutBinding)bind(component, view, R.layout.item_cart_progress_coupon_layout);
  }
}
