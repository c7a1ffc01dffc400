/*
 * Abstract binding for the goods detail layout. It holds final references to 26 views and included
 * anchor bindings, plus eight bindable variables. Their setters are abstract and left to a
 * concrete subclass, while the getters return the stored fields. The inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or bind with the activity_goods_detail_v5 layout id.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityGoodsDetailV5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addCartImage;

  @NonNull
  public final FDFontTextView addToCartBtn;

  /**
   * anchorDetails, anchorMore and anchorReview share one included binding type, but each is its
   * own instance for its own include.
   */
  @NonNull
  public final IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorDetails;

  @NonNull
  public final IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorMore;

  @NonNull
  public final IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorReview;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final FDFontTextView buyNowBtn;

  @NonNull
  public final ImageView cartBagIv;

  @NonNull
  public final ConstraintLayout cartBagLayout;

  @NonNull
  public final FDFontTextView cartCountTv;

  @NonNull
  public final RtlImageView goBackIv;

  @NonNull
  public final RtlImageView isCollectedIv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAddBtn;

  @NonNull
  public final LinearLayout llAddLoading;

  @NonNull
  public final RelativeLayout llCheckouttips;

  @NonNull
  public final RtlImageView llMore;

  @NonNull
  public final View navigatorLine;

  @NonNull
  public final ConstraintLayout rlBrowseReward;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FDFontTextView textView;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final FDFontTextView tvCheckouttips;

  @NonNull
  public final TipsTextSwitcher tvToast;

  @NonNull
  public final FrameLayout tvToastLayout;

  /**
   * The variable fields are protected so subclass setters can store them. Each getter returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected GoodsDetailVM mVm;

  @Bindable
  protected Goods mModule;

  /**
   * mBrowseTime and mIsLiveChatShow are boxed, so null is a separate state from 0 or false.
   */
  @Bindable
  protected Integer mBrowseTime;

  @Bindable
  protected Boolean mIsLiveChatShow;

  @Bindable
  protected GoodsClickEventV5 mClick;

  @Bindable
  protected BaseAdapter.ClickListener mAdapterClick;

  @Bindable
  protected TimerModule mTimer;

  @Bindable
  protected FDTimeCounterModule mCouponTimer;

  /**
   * The view arguments are stored in the same order they are declared. A subclass must pass them
   * in exactly this order, because several share a type and a swap would still compile.
   */
  protected ActivityGoodsDetailV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCartImage, FDFontTextView addToCartBtn,
      IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorDetails,
      IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorMore,
      IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorReview, FrameLayout baseContainer,
      FDFontTextView buyNowBtn, ImageView cartBagIv, ConstraintLayout cartBagLayout,
      FDFontTextView cartCountTv, RtlImageView goBackIv, RtlImageView isCollectedIv, ImageView ivIcon,
      LinearLayout llAddBtn, LinearLayout llAddLoading, RelativeLayout llCheckouttips,
      RtlImageView llMore, View navigatorLine, ConstraintLayout rlBrowseReward,
      ConstraintLayout rootContainer, FDFontTextView textView, ConstraintLayout titleBarLayout,
      ImageView topImg, FDFontTextView tvCheckouttips, TipsTextSwitcher tvToast,
      FrameLayout tvToastLayout) {
    // _localFieldCount is how many observable local fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartImage = addCartImage;
    this.addToCartBtn = addToCartBtn;
    this.anchorDetails = anchorDetails;
    this.anchorMore = anchorMore;
    this.anchorReview = anchorReview;
    this.baseContainer = baseContainer;
    this.buyNowBtn = buyNowBtn;
    this.cartBagIv = cartBagIv;
    this.cartBagLayout = cartBagLayout;
    this.cartCountTv = cartCountTv;
    this.goBackIv = goBackIv;
    this.isCollectedIv = isCollectedIv;
    this.ivIcon = ivIcon;
    this.llAddBtn = llAddBtn;
    this.llAddLoading = llAddLoading;
    this.llCheckouttips = llCheckouttips;
    this.llMore = llMore;
    this.navigatorLine = navigatorLine;
    this.rlBrowseReward = rlBrowseReward;
    this.rootContainer = rootContainer;
    this.textView = textView;
    this.titleBarLayout = titleBarLayout;
    this.topImg = topImg;
    this.tvCheckouttips = tvCheckouttips;
    this.tvToast = tvToast;
    this.tvToastLayout = tvToastLayout;
  }

  /**
   * Each setter is implemented by the concrete binding, which decides which dirty flags to raise.
   */
  public abstract void setVm(@Nullable GoodsDetailVM vm);

  @Nullable
  public GoodsDetailVM getVm() {
    return mVm;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setBrowseTime(@Nullable Integer browseTime);

  @Nullable
  public Integer getBrowseTime() {
    return mBrowseTime;
  }

  public abstract void setIsLiveChatShow(@Nullable Boolean isLiveChatShow);

  @Nullable
  public Boolean getIsLiveChatShow() {
    return mIsLiveChatShow;
  }

  public abstract void setClick(@Nullable GoodsClickEventV5 click);

  @Nullable
  public GoodsClickEventV5 getClick() {
    return mClick;
  }

  public abstract void setAdapterClick(@Nullable BaseAdapter.ClickListener adapterClick);

  @Nullable
  public BaseAdapter.ClickListener getAdapterClick() {
    return mAdapterClick;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }

  public abstract void setCouponTimer(@Nullable FDTimeCounterModule couponTimer);

  @Nullable
  public FDTimeCounterModule getCouponTimer() {
    return mCouponTimer;
  }

  @NonNull
  public static ActivityGoodsDetailV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_goods_detail_v5 into root and returns the binding for the
    // new view. Whether the view is attached depends on attachToRoot.
    return ViewDataBinding.<ActivityGoodsDetailV5Binding>inflateInternal(inflater, R.layout.activity_goods_detail_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailV5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false leaves the view unattached and without layout params from a parent.
    return ViewDataBinding.<ActivityGoodsDetailV5Binding>inflateInternal(inflater, R.layout.activity_goods_detail_v5, null, false, component);
  }

  public static ActivityGoodsDetailV5Binding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_goods_detail_v5.
    return (ActivityGoodsDetailV5Binding)bind(component, view, R.layout.activity_goods_detail_v5);
  }
}
