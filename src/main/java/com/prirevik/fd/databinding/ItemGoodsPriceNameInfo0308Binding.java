/*
 * Binds one product's price, name, coupon, rating, points and after-pay section to the views of
 * the item_goods_price_name_info_0308 layout, keeping a final reference to each view it touches.
 * Callers first obtain an instance through one of the static inflate or bind factories, then push
 * data in through the abstract setters, which a concrete subclass implements. Each setter's value
 * lands in the matching protected field, so the getters return only what was last set, or null
 * before any setter runs.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SimpleRatingBar;

/**
 * Abstract because the setters that copy model values into the views live in a concrete subclass;
 * this class fixes the view set and the variable names that layout expressions can refer to.
 */
public abstract class ItemGoodsPriceNameInfo0308Binding extends ViewDataBinding {
  @NonNull
  public final ImageView afterPayHelpIcon;

  @NonNull
  public final ImageView afterPayIcon;

  @NonNull
  public final SimpleRatingBar commentRatingBar;

  @NonNull
  public final SimpleRatingBar commentRatingBarBottom;

  @NonNull
  public final FrameLayout commentRatingBarBottomLayout;

  @NonNull
  public final FrameLayout commentRatingBarLayout;

  @NonNull
  public final Group commentRatingContainer;

  @NonNull
  public final Group commentRatingContainerBottom;

  @NonNull
  public final FDFontTextView couponTagFirst;

  @NonNull
  public final LinearLayout couponTagLayout;

  @NonNull
  public final RtlImageView couponTagRightArrow;

  @NonNull
  public final FDFontTextView couponTagSecond;

  @NonNull
  public final FDFontTextView couponTagThird;

  @NonNull
  public final FDFontTextView ftvGoodsName;

  @NonNull
  public final FDFontTextView ftvNew;

  @NonNull
  public final FDFontTextView ftvPoints;

  @NonNull
  public final FDFontTextView ftvSale;

  @NonNull
  public final Group layoutAfterPayPrice;

  @NonNull
  public final LinearLayout llBreath;

  @NonNull
  public final Group llPoints;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView monthSales;

  @NonNull
  public final FDFontTextView pointsAdd;

  @NonNull
  public final RtlImageView pointsImg;

  @NonNull
  public final FDFontTextView rate;

  @NonNull
  public final RtlImageView rateArrow;

  @NonNull
  public final RtlImageView rateArrowBottom;

  @NonNull
  public final FDFontTextView rateBottom;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView textAfterPay;

  @NonNull
  public final FDFontTextView topPicks;

  @NonNull
  public final FDFontTextView xyContent;

  @Bindable
  protected Goods mModule;

  @Bindable
  protected GoodsClickEventV5 mClickEvent;

  @Bindable
  protected TimerModule mTimer;

  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  /**
   * The three coupon strings are held apart from the Goods model, so a caller can set tag text
   * independently of setModule; they are distinct from the couponTagFirst to couponTagThird view
   * fields above.
   */
  @Bindable
  protected String mCouponTagFirst;

  @Bindable
  protected String mCouponTagSecond;

  @Bindable
  protected String mCouponTagThird;

  /**
   * Every view argument must already exist in the inflated layout; they are stored once as final
   * fields, so a binding never switches to different views after construction.
   */
  protected ItemGoodsPriceNameInfo0308Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView afterPayHelpIcon, ImageView afterPayIcon,
      SimpleRatingBar commentRatingBar, SimpleRatingBar commentRatingBarBottom,
      FrameLayout commentRatingBarBottomLayout, FrameLayout commentRatingBarLayout,
      Group commentRatingContainer, Group commentRatingContainerBottom,
      FDFontTextView couponTagFirst, LinearLayout couponTagLayout,
      RtlImageView couponTagRightArrow, FDFontTextView couponTagSecond,
      FDFontTextView couponTagThird, FDFontTextView ftvGoodsName, FDFontTextView ftvNew,
      FDFontTextView ftvPoints, FDFontTextView ftvSale, Group layoutAfterPayPrice,
      LinearLayout llBreath, Group llPoints, FDFontTextView marketPrice,
      FDFontTextView monthSales, FDFontTextView pointsAdd, RtlImageView pointsImg,
      FDFontTextView rate, RtlImageView rateArrow, RtlImageView rateArrowBottom,
      FDFontTextView rateBottom, FDFontTextView shopPrice, FDFontTextView textAfterPay,
      FDFontTextView topPicks, FDFontTextView xyContent) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPayHelpIcon = afterPayHelpIcon;
    this.afterPayIcon = afterPayIcon;
    this.commentRatingBar = commentRatingBar;
    this.commentRatingBarBottom = commentRatingBarBottom;
    this.commentRatingBarBottomLayout = commentRatingBarBottomLayout;
    this.commentRatingBarLayout = commentRatingBarLayout;
    this.commentRatingContainer = commentRatingContainer;
    this.commentRatingContainerBottom = commentRatingContainerBottom;
    this.couponTagFirst = couponTagFirst;
    this.couponTagLayout = couponTagLayout;
    this.couponTagRightArrow = couponTagRightArrow;
    this.couponTagSecond = couponTagSecond;
    this.couponTagThird = couponTagThird;
    this.ftvGoodsName = ftvGoodsName;
    this.ftvNew = ftvNew;
    this.ftvPoints = ftvPoints;
    this.ftvSale = ftvSale;
    this.layoutAfterPayPrice = layoutAfterPayPrice;
    this.llBreath = llBreath;
    this.llPoints = llPoints;
    this.marketPrice = marketPrice;
    this.monthSales = monthSales;
    this.pointsAdd = pointsAdd;
    this.pointsImg = pointsImg;
    this.rate = rate;
    this.rateArrow = rateArrow;
    this.rateArrowBottom = rateArrowBottom;
    this.rateBottom = rateBottom;
    this.shopPrice = shopPrice;
    this.textAfterPay = textAfterPay;
    this.topPicks = topPicks;
    this.xyContent = xyContent;
  }

  public abstract void setModule(@Nullable Goods module);

  /**
   * Returns the stored field, not a value read back from the views, so it reflects the last
   * setModule call even if a view was changed directly.
   */
  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClickEvent(@Nullable GoodsClickEventV5 clickEvent);

  @Nullable
  public GoodsClickEventV5 getClickEvent() {
    return mClickEvent;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }

  /**
   * The breath module is passed separately from the Goods model, so it can be set or cleared
   * without resetting the rest of the item.
   */
  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  @Nullable
  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  public abstract void setCouponTagFirst(@Nullable String couponTagFirst);

  @Nullable
  public String getCouponTagFirst() {
    return mCouponTagFirst;
  }

  public abstract void setCouponTagSecond(@Nullable String couponTagSecond);

  @Nullable
  public String getCouponTagSecond() {
    return mCouponTagSecond;
  }

  public abstract void setCouponTagThird(@Nullable String couponTagThird);

  @Nullable
  public String getCouponTagThird() {
    return mCouponTagThird;
  }

  /**
   * Uses the app-wide default component, which is null unless one was installed with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemGoodsPriceNameInfo0308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsPriceNameInfo0308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters; when attachToRoot is true the inflated root is
    // also added to it, so the caller must not add it again.
    return ViewDataBinding.<ItemGoodsPriceNameInfo0308Binding>inflateInternal(inflater, R.layout.item_goods_price_name_info_0308, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPriceNameInfo0308Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself and layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsPriceNameInfo0308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree that belongs only to the
    // returned binding.
    return ViewDataBinding.<ItemGoodsPriceNameInfo0308Binding>inflateInternal(inflater, R.layout.item_goods_price_name_info_0308, null, false, component);
  }

  /**
   * For a view already inflated from item_goods_price_name_info_0308, such as a recycled item
   * view; it delegates with the default component.
   */
  public static ItemGoodsPriceNameInfo0308Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemGoodsPriceNameInfo0308Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id, because the returned
    // binding type is chosen from that layout.
    return (ItemGoodsPriceNameInfo0308Binding)bind(component, view, R.layout.item_goods_price_name_info_0308);
  }
}
