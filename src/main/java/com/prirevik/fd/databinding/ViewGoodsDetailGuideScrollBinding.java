/*
 * Gives typed access to the fourteen views of the view_goods_detail_guide_scroll layout. These are
 * three ConstraintLayout Groups, six ImageViews, one RtlImageView, two Space views and two
 * FDFontTextViews. No bindable variables are declared, so all content and visibility changes go
 * through these fields. Static factories inflate the layout or bind an existing view to it. The
 * non-deprecated overloads fill in DataBindingUtil's default component and defer to the deprecated
 * ones.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ViewGoodsDetailGuideScrollBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so each of
   * these three Groups shows or hides its set of views together.
   */
  @NonNull
  public final Group groupGuideH;

  @NonNull
  public final Group groupGuideTv;

  @NonNull
  public final Group groupGuideV;

  @NonNull
  public final ImageView ivGuideArrowH;

  @NonNull
  public final ImageView ivGuideArrowV;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final ImageView ivGuideHandH;

  /**
   * Only the vertical hand is an RtlImageView; the horizontal hand is a plain ImageView.
   */
  @NonNull
  public final RtlImageView ivGuideHandV;

  @NonNull
  public final ImageView ivGuideScrollerBarH;

  @NonNull
  public final ImageView ivGuideScrollerBarV;

  /**
   * Space views take part in layout but draw nothing.
   */
  @NonNull
  public final Space spaceScrollBarHand;

  @NonNull
  public final Space spaceScrollBarHandH;

  @NonNull
  public final FDFontTextView tvScrollTips;

  @NonNull
  public final FDFontTextView tvSkip;

  /**
   * Parameters come in name order, not layout order, and the subclass maps array slots onto them.
   */
  protected ViewGoodsDetailGuideScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupGuideH, Group groupGuideTv, Group groupGuideV,
      ImageView ivGuideArrowH, ImageView ivGuideArrowV, ImageView ivGuideBg, ImageView ivGuideHandH,
      RtlImageView ivGuideHandV, ImageView ivGuideScrollerBarH, ImageView ivGuideScrollerBarV,
      Space spaceScrollBarHand, Space spaceScrollBarHandH, FDFontTextView tvScrollTips,
      FDFontTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGuideH = groupGuideH;
    this.groupGuideTv = groupGuideTv;
    this.groupGuideV = groupGuideV;
    this.ivGuideArrowH = ivGuideArrowH;
    this.ivGuideArrowV = ivGuideArrowV;
    this.ivGuideBg = ivGuideBg;
    this.ivGuideHandH = ivGuideHandH;
    this.ivGuideHandV = ivGuideHandV;
    this.ivGuideScrollerBarH = ivGuideScrollerBarH;
    this.ivGuideScrollerBarV = ivGuideScrollerBarV;
    this.spaceScrollBarHand = spaceScrollBarHand;
    this.spaceScrollBarHandH = spaceScrollBarHandH;
    this.tvScrollTips = tvScrollTips;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ViewGoodsDetailGuideScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailGuideScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation of this layout.
    return ViewDataBinding.<ViewGoodsDetailGuideScrollBinding>inflateInternal(inflater, R.layout.view_goods_detail_guide_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsDetailGuideScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailGuideScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view.
    return ViewDataBinding.<ViewGoodsDetailGuideScrollBinding>inflateInternal(inflater, R.layout.view_goods_detail_guide_scroll, null, false, component);
  }

  @NonNull
  public static ViewGoodsDetailGuideScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailGuideScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must be the root of this layout.
    return (ViewGoodsDetailGuideScrollBinding)bind(component, view, R.layout.view_goods_detail_guide_scroll);
  }
}
