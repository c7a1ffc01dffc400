/*
 * Exposes the views of the item_home_flash_sale_v2 layout as final fields and holds two bindable
 * variables, a FlashSalePageInfo.DataBean and a HomeFlashSaleRecyclerVM, whose setters are
 * abstract so a subclass decides how a change reaches the views. Every inflate overload ends in
 * inflateInternal with that layout id, and each bind overload ends in the base bind call with the
 * same id, so the returned object always matches the layout it was built from. Callers reach the
 * views through the fields and push data in through setDateBean and setVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FlashSalePageInfo;
import com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeFlashSaleV2Binding extends ViewDataBinding {
  @NonNull
  public final View dotBottom1;

  @NonNull
  public final View dotBottom2;

  @NonNull
  public final View dotTop1;

  @NonNull
  public final View dotTop2;

  @NonNull
  public final FDFontTextView endIn;

  /**
   * flashSaleHour, flashSaleMinute and flashSaleSecond are the three countdown texts that the
   * subclass fills from the bean's timeH, timeM and timeS values.
   */
  @NonNull
  public final FDFontTextView flashSaleHour;

  @NonNull
  public final FDFontTextView flashSaleMinute;

  @NonNull
  public final FDFontTextView flashSaleSecond;

  @NonNull
  public final FDFontTextView flashSaleTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final FDFontTextView subName;

  @NonNull
  public final RelativeLayout subNameLayout;

  @NonNull
  public final ConstraintLayout timerContainer;

  /**
   * Written only by setDateBean in the subclass; getDateBean returns whatever was last passed,
   * which may be null.
   */
  @Bindable
  protected FlashSalePageInfo.DataBean mDateBean;

  /**
   * Written only by setVm; its subName value drives the subName text and whether subNameLayout is
   * shown.
   */
  @Bindable
  protected HomeFlashSaleRecyclerVM mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each view argument is stored
   * exactly as passed, in the order the subclass reads them from its mapped slots.
   */
  protected ItemHomeFlashSaleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotBottom1, View dotBottom2, View dotTop1, View dotTop2, FDFontTextView endIn,
      FDFontTextView flashSaleHour, FDFontTextView flashSaleMinute, FDFontTextView flashSaleSecond,
      FDFontTextView flashSaleTitleTv, RecyclerView recyclerView, ImageView rightArrow,
      FDFontTextView subName, RelativeLayout subNameLayout, ConstraintLayout timerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotBottom1 = dotBottom1;
    this.dotBottom2 = dotBottom2;
    this.dotTop1 = dotTop1;
    this.dotTop2 = dotTop2;
    this.endIn = endIn;
    this.flashSaleHour = flashSaleHour;
    this.flashSaleMinute = flashSaleMinute;
    this.flashSaleSecond = flashSaleSecond;
    this.flashSaleTitleTv = flashSaleTitleTv;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.subName = subName;
    this.subNameLayout = subNameLayout;
    this.timerContainer = timerContainer;
  }

  public abstract void setDateBean(@Nullable FlashSalePageInfo.DataBean dateBean);

  @Nullable
  public FlashSalePageInfo.DataBean getDateBean() {
    return mDateBean;
  }

  public abstract void setVm(@Nullable HomeFlashSaleRecyclerVM vm);

  @Nullable
  public HomeFlashSaleRecyclerVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the inflated view is not added to it.
   */
  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleV2Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleV2Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_v2, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the component overload assumes the view
   * came from item_home_flash_sale_v2.
   */
  public static ItemHomeFlashSaleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlashSaleV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFlashSaleV2Binding)bind(component, view, R.layout.item_home_flash_sale_v2);
  }
}
