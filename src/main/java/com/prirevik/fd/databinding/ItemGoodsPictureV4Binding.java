package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.IndicatorWidget;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.RtlViewPager;

public abstract class ItemGoodsPictureV4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVpContent;

  @NonNull
  public final ViewGoodsDetailGuideScrollBinding layoutGuideContainer;

  @NonNull
  public final LinearLayout llSelectedPic;

  @NonNull
  public final IndicatorWidget pictureIndicatorLayout;

  @NonNull
  public final RtlImageView rivImgs;

  @NonNull
  public final RtlImageView rivVideo;

  @NonNull
  public final FDFontTextView tvCurrentAndMax;

  @NonNull
  public final TipsTextSwitcher tvToast;

  @NonNull
  public final View vBgScroll;

  @NonNull
  public final RtlViewPager vpContent;

  protected ItemGoodsPictureV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVpContent,
      ViewGoodsDetailGuideScrollBinding layoutGuideContainer,
      LinearLayout llSelectedPic,
      IndicatorWidget pictureIndicatorLayout,
      RtlImageView rivImgs,
      RtlImageView rivVideo,
      FDFontTextView tvCurrentAndMax,
      TipsTextSwitcher tvToast,
      View vBgScroll,
      RtlViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVpContent = clVpContent;
    this.layoutGuideContainer = layoutGuideContainer;
    this.llSelectedPic = llSelectedPic;
    this.pictureIndicatorLayout = pictureIndicatorLayout;
    this.rivImgs = rivImgs;
    this.rivVideo = rivVideo;
    this.tvCurrentAndMax = tvCurrentAndMax;
    this.tvToast = tvToast;
    this.vBgScroll = vBgScroll;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_picture_v4, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsPictureV4Binding>inflateInternal(inflater, R.layout.item_goods_picture_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_picture_v4, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsPictureV4Binding>inflateInternal(inflater, R.layout.item_goods_picture_v4, null, false, component);
  }

  public static ItemGoodsPictureV4Binding bind(@NonNull View view) {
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
  public static ItemGoodsPictureV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsPictureV4Binding)bind(component, view, R.layout.item_goods_picture_v4);
  }
}
