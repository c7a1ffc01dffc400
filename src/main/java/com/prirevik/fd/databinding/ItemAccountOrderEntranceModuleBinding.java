/*
 * Holds typed references to the views of the order-entrance layout: the banner images, the four
 * order-status rows with their icons and count labels, the all-orders row and the review-points
 * label, plus the AccountViewModel bound to them. Callers get instances only through the static
 * inflate and bind factories, which hand the layout resource id to ViewDataBinding and cast the
 * result. A concrete subclass implements setVm and decides which views refresh when the model or
 * its data changes.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.account.AccountViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Abstract so that the view fields and factories are declared once, while a subclass supplies
 * setVm and the rebinding logic.
 */
public abstract class ItemAccountOrderEntranceModuleBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view field once, and the fields are marked non-null, so callers
   * can use them after inflation without checks; groupHalfBanner is a ConstraintLayout Group,
   * which refers to a set of views rather than containing them.
   */
  @NonNull
  public final Group groupHalfBanner;

  @NonNull
  public final ImageView ivFullBanner;

  @NonNull
  public final ImageView ivHalfBanner1;

  @NonNull
  public final ImageView ivHalfBanner2;

  @NonNull
  public final RtlImageView rivComment;

  @NonNull
  public final RtlImageView rivOrderArrow;

  @NonNull
  public final RtlImageView rivPreparing;

  @NonNull
  public final RtlImageView rivShipped;

  @NonNull
  public final RtlImageView rivUnpaid;

  @NonNull
  public final TextView tvAllOrderTitle;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPreparingCount;

  @NonNull
  public final FDFontTextView tvReviewPoints;

  @NonNull
  public final TextView tvShippedCount;

  @NonNull
  public final TextView tvUnpaidCount;

  @NonNull
  public final View vAllOrder;

  @NonNull
  public final View vComment;

  @NonNull
  public final View vPreparing;

  @NonNull
  public final View vSeparateLine;

  @NonNull
  public final View vShipped;

  @NonNull
  public final View vUnpaid;

  @Bindable
  protected AccountViewModel mVm;

  /**
   * Receives views that the subclass has already looked up, and passes on the number of observed
   * fields, which sizes the observer slots in ViewDataBinding.
   */
  protected ItemAccountOrderEntranceModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupHalfBanner, ImageView ivFullBanner, ImageView ivHalfBanner1,
      ImageView ivHalfBanner2, RtlImageView rivComment, RtlImageView rivOrderArrow,
      RtlImageView rivPreparing, RtlImageView rivShipped, RtlImageView rivUnpaid,
      TextView tvAllOrderTitle, TextView tvCommentCount, TextView tvPreparingCount,
      FDFontTextView tvReviewPoints, TextView tvShippedCount, TextView tvUnpaidCount, View vAllOrder,
      View vComment, View vPreparing, View vSeparateLine, View vShipped, View vUnpaid) {
    // Must run first so the base class is set up before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHalfBanner = groupHalfBanner;
    this.ivFullBanner = ivFullBanner;
    this.ivHalfBanner1 = ivHalfBanner1;
    this.ivHalfBanner2 = ivHalfBanner2;
    this.rivComment = rivComment;
    this.rivOrderArrow = rivOrderArrow;
    this.rivPreparing = rivPreparing;
    this.rivShipped = rivShipped;
    this.rivUnpaid = rivUnpaid;
    this.tvAllOrderTitle = tvAllOrderTitle;
    this.tvCommentCount = tvCommentCount;
    this.tvPreparingCount = tvPreparingCount;
    this.tvReviewPoints = tvReviewPoints;
    this.tvShippedCount = tvShippedCount;
    this.tvUnpaidCount = tvUnpaidCount;
    this.vAllOrder = vAllOrder;
    this.vComment = vComment;
    this.vPreparing = vPreparing;
    this.vSeparateLine = vSeparateLine;
    this.vShipped = vShipped;
    this.vUnpaid = vUnpaid;
  }

  /**
   * A null model is accepted: the implementation then shows zero counts and ignores clicks.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemAccountOrderEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountOrderEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates item_account_order_entrance_module and creates the binding for
    // it, so the result is already tied to the new view tree.
    return ViewDataBinding.<ItemAccountOrderEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_order_entrance_module, root, attachToRoot, component);
  }

  /**
   * For a standalone view: inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemAccountOrderEntranceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountOrderEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with the parent fixed to null and attaching turned off.
    return ViewDataBinding.<ItemAccountOrderEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_order_entrance_module, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemAccountOrderEntranceModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountOrderEntranceModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_account_order_entrance_module for the lookup to yield a binding
    // of this type before the cast.
    return (ItemAccountOrderEntranceModuleBinding)bind(component, view, R.layout.item_account_order_entrance_module);
  }
}
