/*
 * Declares the view handles and the timer variable for the cart and wishlist screen, plus static
 * factories that inflate the activity_cart_wishlist layout or attach to it. Each handle is final
 * and is set once by the constructor from a view that a subclass pulls out of the inflated tree.
 * The timer is read through getTimer and written only through the abstract setTimer, so the
 * subclass decides how a new timer leads to a rebind. The inflate and bind overloads without a
 * component argument fill in the default data binding component and delegate to the deprecated
 * overloads that take one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.NoSlidingRtlViewPager;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.TextSwitcherTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: a subclass supplies setTimer and the binding logic, and callers obtain instances
 * through inflate or bind.
 */
public abstract class ActivityCartWishlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountDownTime;

  @NonNull
  public final ConstraintLayout clCountDownTipsContainer;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final NoSlidingRtlViewPager contentContainer;

  @NonNull
  public final View dotBottom1;

  @NonNull
  public final View dotBottom2;

  @NonNull
  public final View dotTop1;

  @NonNull
  public final View dotTop2;

  /**
   * The hour, minute and second texts of the countdown; the subclass fills them from the timer.
   */
  @NonNull
  public final FDFontTextView flashSaleHour;

  @NonNull
  public final FDFontTextView flashSaleMinute;

  @NonNull
  public final FDFontTextView flashSaleSecond;

  @NonNull
  public final RtlImageView goBackIv;

  @NonNull
  public final ConstraintLayout layoutBottomContainer;

  @NonNull
  public final View separateLine;

  @NonNull
  public final TabLayout tabTitleContainer;

  @NonNull
  public final FDFontTextView tvBtnCheckout;

  @NonNull
  public final FDFontTextView tvCountDownTips;

  @NonNull
  public final TextSwitcherTextView tvTips;

  @NonNull
  public final FDFontTextView tvTotalPrice;

  @NonNull
  public final FDFontTextView tvTotalTitle;

  @Bindable
  protected TimerModule mTimer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * follow field-name order, not layout order, so a subclass must pass each view in exactly this
   * position.
   */
  protected ActivityCartWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCountDownTime, ConstraintLayout clCountDownTipsContainer,
      ConstraintLayout clInfoContainer, ConstraintLayout clTitleContainer,
      NoSlidingRtlViewPager contentContainer, View dotBottom1, View dotBottom2, View dotTop1,
      View dotTop2, FDFontTextView flashSaleHour, FDFontTextView flashSaleMinute,
      FDFontTextView flashSaleSecond, RtlImageView goBackIv, ConstraintLayout layoutBottomContainer,
      View separateLine, TabLayout tabTitleContainer, FDFontTextView tvBtnCheckout,
      FDFontTextView tvCountDownTips, TextSwitcherTextView tvTips, FDFontTextView tvTotalPrice,
      FDFontTextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountDownTime = clCountDownTime;
    this.clCountDownTipsContainer = clCountDownTipsContainer;
    this.clInfoContainer = clInfoContainer;
    this.clTitleContainer = clTitleContainer;
    this.contentContainer = contentContainer;
    this.dotBottom1 = dotBottom1;
    this.dotBottom2 = dotBottom2;
    this.dotTop1 = dotTop1;
    this.dotTop2 = dotTop2;
    this.flashSaleHour = flashSaleHour;
    this.flashSaleMinute = flashSaleMinute;
    this.flashSaleSecond = flashSaleSecond;
    this.goBackIv = goBackIv;
    this.layoutBottomContainer = layoutBottomContainer;
    this.separateLine = separateLine;
    this.tabTitleContainer = tabTitleContainer;
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvCountDownTips = tvCountDownTips;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }

  @NonNull
  public static ActivityCartWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new tree is added to root or only given root's
    // layout parameters.
    return (ActivityCartWishlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cart_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the file's root view are not resolved
    // against any container.
    return (ActivityCartWishlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cart_wishlist, null, false, component);
  }

  @NonNull
  public static ActivityCartWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from activity_cart_wishlist instead of inflating a
    // new one.
    return (ActivityCartWishlistBinding)bind(component, view, R.layout.activity_cart_wishlist);
  }
}
