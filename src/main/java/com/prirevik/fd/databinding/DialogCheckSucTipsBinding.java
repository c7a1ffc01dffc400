/*
 * Abstract binding for the dialog_check_suc_tips layout. It exposes each named view of that layout
 * as a final, non-null field and offers static factories that inflate the layout or attach to an
 * already inflated one. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_check_suc_tips, and that call produces the concrete
 * subclass, which fills these fields through the protected constructor. No bindable variable is
 * declared, so callers work with the views directly once they hold an instance.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Every view field is final and is set once in the constructor, so a reference read from it stays
 * tied to the same view for the life of the binding.
 */
public abstract class DialogCheckSucTipsBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnGetIt;

  @NonNull
  public final LinearLayout clContentMain;

  @NonNull
  public final ConstraintLayout clDialogTopContent;

  @NonNull
  public final ConstraintLayout clRewardDetail;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * this group and groupSingleRewardPoints each let a whole block be shown or hidden with one
   * call.
   */
  @NonNull
  public final Group groupDoubleRewardTips;

  @NonNull
  public final Group groupSingleRewardPoints;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDoubleLeftRewardPoints;

  @NonNull
  public final ImageView ivDoubleRightRewardCoupon;

  @NonNull
  public final ImageView ivDoubleRightRewardPoints;

  @NonNull
  public final ImageView ivSingleRewardPoints;

  @NonNull
  public final ImageView ivTraiangle;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FDFontTextView tvCheckCoupon;

  @NonNull
  public final FDFontTextView tvCheckSucTitle;

  @NonNull
  public final FDFontTextView tvDoubleLeftRewardPointsNum;

  @NonNull
  public final FDFontTextView tvDoubleRightRewardText;

  @NonNull
  public final FDFontTextView tvExtraRewardTips;

  @NonNull
  public final FDFontTextView tvSingleRewardPointsNum;

  @NonNull
  public final FDFontTextView tvWinTips;

  @NonNull
  public final View vDoubleMidLine;

  @NonNull
  public final View vOverlappingArea;

  /**
   * The argument order is fixed because the subclass passes views cast from its bindings array in
   * exactly this sequence. A parameter inserted or reordered here must be mirrored there, or views
   * land in the wrong fields. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected DialogCheckSucTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnGetIt, LinearLayout clContentMain, ConstraintLayout clDialogTopContent,
      ConstraintLayout clRewardDetail, Group groupDoubleRewardTips, Group groupSingleRewardPoints,
      ImageView ivClose, ImageView ivDoubleLeftRewardPoints, ImageView ivDoubleRightRewardCoupon,
      ImageView ivDoubleRightRewardPoints, ImageView ivSingleRewardPoints, ImageView ivTraiangle,
      ImageView topImage, FDFontTextView tvCheckCoupon, FDFontTextView tvCheckSucTitle,
      FDFontTextView tvDoubleLeftRewardPointsNum, FDFontTextView tvDoubleRightRewardText,
      FDFontTextView tvExtraRewardTips, FDFontTextView tvSingleRewardPointsNum,
      FDFontTextView tvWinTips, View vDoubleMidLine, View vOverlappingArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetIt = btnGetIt;
    this.clContentMain = clContentMain;
    this.clDialogTopContent = clDialogTopContent;
    this.clRewardDetail = clRewardDetail;
    this.groupDoubleRewardTips = groupDoubleRewardTips;
    this.groupSingleRewardPoints = groupSingleRewardPoints;
    this.ivClose = ivClose;
    this.ivDoubleLeftRewardPoints = ivDoubleLeftRewardPoints;
    this.ivDoubleRightRewardCoupon = ivDoubleRightRewardCoupon;
    this.ivDoubleRightRewardPoints = ivDoubleRightRewardPoints;
    this.ivSingleRewardPoints = ivSingleRewardPoints;
    this.ivTraiangle = ivTraiangle;
    this.topImage = topImage;
    this.tvCheckCoupon = tvCheckCoupon;
    this.tvCheckSucTitle = tvCheckSucTitle;
    this.tvDoubleLeftRewardPointsNum = tvDoubleLeftRewardPointsNum;
    this.tvDoubleRightRewardText = tvDoubleRightRewardText;
    this.tvExtraRewardTips = tvExtraRewardTips;
    this.tvSingleRewardPointsNum = tvSingleRewardPointsNum;
    this.tvWinTips = tvWinTips;
    this.vDoubleMidLine = vDoubleMidLine;
    this.vOverlappingArea = vOverlappingArea;
  }

  @NonNull
  public static DialogCheckSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app has installed a default
    // component; the call then defers to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCheckSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_check_suc_tips against root. When attachToRoot is true, the inflated
    // hierarchy is added to root; otherwise root only supplies layout parameters for the top view.
    return ViewDataBinding.<DialogCheckSucTipsBinding>inflateInternal(inflater, R.layout.dialog_check_suc_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckSucTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCheckSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the top view gets no layout parameters from a parent
    // and is returned unattached.
    return ViewDataBinding.<DialogCheckSucTipsBinding>inflateInternal(inflater, R.layout.dialog_check_suc_tips, null, false, component);
  }

  public static DialogCheckSucTipsBinding bind(@NonNull View view) {
    // Expects the top view of an already inflated dialog_check_suc_tips hierarchy and returns its
    // binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCheckSucTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's concrete binding class.
    return (DialogCheckSucTipsBinding)bind(component, view, R.layout.dialog_check_suc_tips);
  }
}
