/*
 * Holds typed references to the views of the order-comment goods item layout, plus the
 * CommentOrderGoodsWrapper shown in them, and offers static ways to get an instance. Every inflate
 * and bind overload ends in ViewDataBinding with the item_order_comment_goods layout id. The
 * object returned is a subclass that fills the view fields through the protected constructor and
 * implements setModule. A caller inflates or binds once and then sets the module; the view fields
 * are final, so each binding stays tied to its view tree while the module can change.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommentOrderGoodsWrapper;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.SimpleRatingBar;

/**
 * Abstract so that a subclass supplies setModule and the binding pass; the static factories return
 * that subclass typed as this class.
 */
public abstract class ItemOrderCommentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierPictureContainerBottom;

  @NonNull
  public final ConstraintLayout clRatingDetail;

  @NonNull
  public final EditText etCommentWritingContent;

  @NonNull
  public final ImageView ivAddPictureButton;

  @NonNull
  public final ImageView ivCouponIcon;

  /**
   * The subclass loads the goods thumbnail into this view through
   * BindingAdpUtils.imageLoaderNoCircle whenever the module changes.
   */
  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final ImageView ivWritingIcon;

  /**
   * A RecyclerView, unlike the LinearLayout fields llOvrallFit and llSameAsPic; the subclass casts
   * its array slot to this type, so the layout's view class and this field must agree.
   */
  @NonNull
  public final RecyclerView llMaterial;

  @NonNull
  public final LinearLayout llOvrallFit;

  @NonNull
  public final LinearLayout llSameAsPic;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final RecyclerView rvUploadedImages;

  @NonNull
  public final FDFontTextView tvAddFileTips;

  @NonNull
  public final FDFontTextView tvCommentWritingErrorTips;

  @NonNull
  public final FDFontTextView tvExcellentText;

  @NonNull
  public final FDFontTextView tvGoodsName;

  /**
   * Shows colour and size joined by a slash, or whichever one is present, and is set to GONE when
   * the resulting text is empty.
   */
  @NonNull
  public final FDFontTextView tvGoodsSkuInfo;

  @NonNull
  public final TextView tvMaterialStar;

  @NonNull
  public final TextView tvMaterialTitle;

  @NonNull
  public final FDFontTextView tvNeedMaterialTips;

  @NonNull
  public final FDFontTextView tvNeedOvrallTips;

  @NonNull
  public final FDFontTextView tvNeedRatingTips;

  @NonNull
  public final FDFontTextView tvNeedSameAsPicTips;

  @NonNull
  public final TextView tvOvrallFitStar;

  @NonNull
  public final TextView tvOvrallFitTitle;

  @NonNull
  public final FDFontTextView tvPictureCounter;

  @NonNull
  public final TextView tvRatingDescribe;

  @NonNull
  public final TextView tvRatingStar;

  @NonNull
  public final FDFontTextView tvRatingTitle;

  @NonNull
  public final TextView tvSameAsPicStar;

  @NonNull
  public final TextView tvSameAsPicTitle;

  @NonNull
  public final FDFontTextView tvUploadImageTips;

  /**
   * Receives the comment length over 3000, for example "12/3000".
   */
  @NonNull
  public final FDFontTextView tvWritingCounter;

  @NonNull
  public final FDFontTextView tvWritingTips;

  @NonNull
  public final View vGoodsInfo;

  @NonNull
  public final View vItemSperateLine;

  @NonNull
  public final View vMaterial;

  @NonNull
  public final View vOvrallFit;

  @NonNull
  public final View vRatingAndTipsLine;

  /**
   * Stored by the subclass's setModule and read at each binding pass; null is accepted and gives a
   * "0/3000" counter with no goods data.
   */
  @Bindable
  protected CommentOrderGoodsWrapper mModule;

  /**
   * Receives every view already found and cast by the subclass, in this fixed parameter order;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemOrderCommentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPictureContainerBottom, ConstraintLayout clRatingDetail,
      EditText etCommentWritingContent, ImageView ivAddPictureButton, ImageView ivCouponIcon,
      ImageView ivGoodsImg, ImageView ivPointsIcon, ImageView ivWritingIcon,
      RecyclerView llMaterial, LinearLayout llOvrallFit, LinearLayout llSameAsPic,
      SimpleRatingBar ratingbar, RecyclerView rvUploadedImages, FDFontTextView tvAddFileTips,
      FDFontTextView tvCommentWritingErrorTips, FDFontTextView tvExcellentText,
      FDFontTextView tvGoodsName, FDFontTextView tvGoodsSkuInfo, TextView tvMaterialStar,
      TextView tvMaterialTitle, FDFontTextView tvNeedMaterialTips,
      FDFontTextView tvNeedOvrallTips, FDFontTextView tvNeedRatingTips,
      FDFontTextView tvNeedSameAsPicTips, TextView tvOvrallFitStar, TextView tvOvrallFitTitle,
      FDFontTextView tvPictureCounter, TextView tvRatingDescribe, TextView tvRatingStar,
      FDFontTextView tvRatingTitle, TextView tvSameAsPicStar, TextView tvSameAsPicTitle,
      FDFontTextView tvUploadImageTips, FDFontTextView tvWritingCounter,
      FDFontTextView tvWritingTips, View vGoodsInfo, View vItemSperateLine, View vMaterial,
      View vOvrallFit, View vRatingAndTipsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPictureContainerBottom = barrierPictureContainerBottom;
    this.clRatingDetail = clRatingDetail;
    this.etCommentWritingContent = etCommentWritingContent;
    this.ivAddPictureButton = ivAddPictureButton;
    this.ivCouponIcon = ivCouponIcon;
    this.ivGoodsImg = ivGoodsImg;
    this.ivPointsIcon = ivPointsIcon;
    this.ivWritingIcon = ivWritingIcon;
    this.llMaterial = llMaterial;
    this.llOvrallFit = llOvrallFit;
    this.llSameAsPic = llSameAsPic;
    this.ratingbar = ratingbar;
    this.rvUploadedImages = rvUploadedImages;
    this.tvAddFileTips = tvAddFileTips;
    this.tvCommentWritingErrorTips = tvCommentWritingErrorTips;
    this.tvExcellentText = tvExcellentText;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSkuInfo = tvGoodsSkuInfo;
    this.tvMaterialStar = tvMaterialStar;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvNeedMaterialTips = tvNeedMaterialTips;
    this.tvNeedOvrallTips = tvNeedOvrallTips;
    this.tvNeedRatingTips = tvNeedRatingTips;
    this.tvNeedSameAsPicTips = tvNeedSameAsPicTips;
    this.tvOvrallFitStar = tvOvrallFitStar;
    this.tvOvrallFitTitle = tvOvrallFitTitle;
    this.tvPictureCounter = tvPictureCounter;
    this.tvRatingDescribe = tvRatingDescribe;
    this.tvRatingStar = tvRatingStar;
    this.tvRatingTitle = tvRatingTitle;
    this.tvSameAsPicStar = tvSameAsPicStar;
    this.tvSameAsPicTitle = tvSameAsPicTitle;
    this.tvUploadImageTips = tvUploadImageTips;
    this.tvWritingCounter = tvWritingCounter;
    this.tvWritingTips = tvWritingTips;
    this.vGoodsInfo = vGoodsInfo;
    this.vItemSperateLine = vItemSperateLine;
    this.vMaterial = vMaterial;
    this.vOvrallFit = vOvrallFit;
    this.vRatingAndTipsLine = vRatingAndTipsLine;
  }

  /**
   * The subclass stores the module, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setModule(@Nullable CommentOrderGoodsWrapper Module);

  @Nullable
  public CommentOrderGoodsWrapper getModule() {
    return mModule;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to inflateInternal together with this item's layout id.
   */
  @NonNull
  @Deprecated
  public static ItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCommentGoodsBinding>inflateInternal(inflater, R.layout.item_order_comment_goods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout attributes are not turned into layout
   * parameters here.
   */
  @NonNull
  public static ItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCommentGoodsBinding>inflateInternal(inflater, R.layout.item_order_comment_goods, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an item_order_comment_goods
   * layout.
   */
  public static ItemOrderCommentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCommentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view, and the result is
    // cast to this type.
    return (ItemOrderCommentGoodsBinding)bind(component, view, R.layout.item_order_comment_goods);
  }
}
