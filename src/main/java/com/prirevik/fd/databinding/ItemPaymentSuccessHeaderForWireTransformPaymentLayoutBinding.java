/*
 * Gives typed access to the views of the wire-transfer payment success header layout, and static
 * ways to inflate that layout or attach to an already inflated copy of it. The overloads without a
 * component pass DataBindingUtil's default component to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding's inflateInternal or bind, which returns the concrete binding
 * such as ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl. Every view field is
 * final and assigned once, in the protected constructor, so the views a binding exposes never
 * change after it is built.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Abstract so callers depend only on these view fields, while the subclass finds the views in the
 * inflated tree and applies resource values to them.
 */
public abstract class ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding extends ViewDataBinding {
  /**
   * A plain TextView, not an FDFontTextView, so its font is applied at bind time through
   * BindingAdpUtils.fontPath in the subclass.
   */
  @NonNull
  public final TextView btnCheckOrder;

  @NonNull
  public final ConstraintLayout clWireInfoLayout;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references in the
   * layout at once, instead of each points view one by one.
   */
  @NonNull
  public final Group groupPoints;

  @NonNull
  public final LinearLayout llBankInfoContainer;

  @NonNull
  public final FDFontTextView tvGrandTotalDetail;

  @NonNull
  public final FDFontTextView tvGrandTotalTitle;

  @NonNull
  public final FDFontTextView tvNoteInfo1;

  @NonNull
  public final FDFontTextView tvNoteInfo2;

  @NonNull
  public final FDFontTextView tvNoteInfo3;

  @NonNull
  public final FDFontTextView tvNoteInfo4;

  @NonNull
  public final FDFontTextView tvNoteInfo5;

  @NonNull
  public final FDFontTextView tvNoteTitle;

  @NonNull
  public final FDFontTextView tvOrderNumberDetail;

  @NonNull
  public final FDFontTextView tvOrderNumberTitle;

  @NonNull
  public final FDFontTextView tvPointsDetail;

  @NonNull
  public final FDFontTextView tvPointsGetTips;

  @NonNull
  public final FDFontTextView tvPointsTitle;

  @NonNull
  public final FDFontTextView tvScreenShotButton;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips1;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips2;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips3;

  @NonNull
  public final FDFontTextView tvSuccessTitle;

  @NonNull
  public final FDFontTextView tvWireTransferTitle;

  @NonNull
  public final FDFontTextView tvYouMayLikeTitle;

  @NonNull
  public final View vButtonBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSeparateLine;

  @NonNull
  public final View vSpace;

  /**
   * Takes 28 views in a fixed order that the subclass must match when it passes them. Two
   * arguments of the same type can be swapped without a compile error, which would silently bind
   * the wrong view. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView btnCheckOrder, ConstraintLayout clWireInfoLayout,
      Group groupPoints, LinearLayout llBankInfoContainer, FDFontTextView tvGrandTotalDetail,
      FDFontTextView tvGrandTotalTitle, FDFontTextView tvNoteInfo1, FDFontTextView tvNoteInfo2,
      FDFontTextView tvNoteInfo3, FDFontTextView tvNoteInfo4, FDFontTextView tvNoteInfo5,
      FDFontTextView tvNoteTitle, FDFontTextView tvOrderNumberDetail,
      FDFontTextView tvOrderNumberTitle, FDFontTextView tvPointsDetail,
      FDFontTextView tvPointsGetTips, FDFontTextView tvPointsTitle,
      FDFontTextView tvScreenShotButton, FDFontTextView tvSpecialPaymentTips1,
      FDFontTextView tvSpecialPaymentTips2, FDFontTextView tvSpecialPaymentTips3,
      FDFontTextView tvSuccessTitle, FDFontTextView tvWireTransferTitle,
      FDFontTextView tvYouMayLikeTitle, View vButtonBg, View vLine, View vSeparateLine, View vSpace) {
    // Has to come first; it records the component, the root view and the observable-field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOrder = btnCheckOrder;
    this.clWireInfoLayout = clWireInfoLayout;
    this.groupPoints = groupPoints;
    this.llBankInfoContainer = llBankInfoContainer;
    this.tvGrandTotalDetail = tvGrandTotalDetail;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvNoteInfo1 = tvNoteInfo1;
    this.tvNoteInfo2 = tvNoteInfo2;
    this.tvNoteInfo3 = tvNoteInfo3;
    this.tvNoteInfo4 = tvNoteInfo4;
    this.tvNoteInfo5 = tvNoteInfo5;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOrderNumberDetail = tvOrderNumberDetail;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPointsDetail = tvPointsDetail;
    this.tvPointsGetTips = tvPointsGetTips;
    this.tvPointsTitle = tvPointsTitle;
    this.tvScreenShotButton = tvScreenShotButton;
    this.tvSpecialPaymentTips1 = tvSpecialPaymentTips1;
    this.tvSpecialPaymentTips2 = tvSpecialPaymentTips2;
    this.tvSpecialPaymentTips3 = tvSpecialPaymentTips3;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvWireTransferTitle = tvWireTransferTitle;
    this.tvYouMayLikeTitle = tvYouMayLikeTitle;
    this.vButtonBg = vButtonBg;
    this.vLine = vLine;
    this.vSeparateLine = vSeparateLine;
    this.vSpace = vSpace;
  }

  /**
   * With attachToRoot true the inflated header is added to root. A non-null root with attachToRoot
   * false only supplies layout parameters for the header's top view.
   */
  @NonNull
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of passing no component; kept so a custom component can still be
   * supplied.
   */
  @Deprecated
  @NonNull
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding>inflateInternal(inflater, R.layout.item_payment_success_header_for_wire_transform_payment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the header's top view gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are passed, so the result is detached and the caller must add its
    // root to a hierarchy.
    return ViewDataBinding.<ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding>inflateInternal(inflater, R.layout.item_payment_success_header_for_wire_transform_payment_layout, null, false, component);
  }

  /**
   * The view should be the top view of an inflated copy of this same layout; the default component
   * is used.
   */
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind returns a general ViewDataBinding for the layout id, so it is cast back to
    // this type.
    return (ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding)bind(component, view, R.layout.item_payment_success_header_for_wire_transform_payment_layout);
  }
}
