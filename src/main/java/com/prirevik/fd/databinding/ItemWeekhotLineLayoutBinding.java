/*
 * Binds the item_weekhot_line_layout layout and exposes its seven views as typed final fields. It
 * also holds two bindable variables: a Goods item and a WeeklyHotPlistClickEvent handler. Their
 * setters are abstract, so the concrete subclass decides how each value reaches the views. The
 * getters only read the protected fields. As in the other bindings, the static factories pass this
 * layout's id to the data binding library, which builds the subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemWeekhotLineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add2cartImg;

  @NonNull
  public final FDFontTextView goodsNameTextview;

  @NonNull
  public final FDFontTextView goodsOffTextview;

  @NonNull
  public final ImageView googsImg;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Read by getModule. It is null until a value is written, and only the subclass's setModule can
   * write it.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Read by getClick. It is null until a value is written, and only the subclass's setClick can
   * write it.
   */
  @Bindable
  protected WeeklyHotPlistModel.WeeklyHotPlistClickEvent mClick;

  /**
   * Receives the seven views resolved from one inflated tree. Both variable fields start null
   * because this constructor does not set them.
   */
  protected ItemWeekhotLineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView add2cartImg, FDFontTextView goodsNameTextview,
      FDFontTextView goodsOffTextview, ImageView googsImg, LinearLayout l1,
      FDFontTextView marketPrice, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartImg = add2cartImg;
    this.goodsNameTextview = goodsNameTextview;
    this.goodsOffTextview = goodsOffTextview;
    this.googsImg = googsImg;
    this.l1 = l1;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  /**
   * Implemented by the concrete subclass. getModule reads mModule, so the two agree only when that
   * subclass stores the value there.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  /**
   * Implemented by the concrete subclass. getClick returns mClick, so it reflects this setter only
   * if the subclass writes that field.
   */
  public abstract void setClick(
      @Nullable WeeklyHotPlistModel.WeeklyHotPlistClickEvent click);

  @Nullable
  public WeeklyHotPlistModel.WeeklyHotPlistClickEvent getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the parent only
   * supplies layout params, and the caller adds the root view.
   */
  @NonNull
  public static ItemWeekhotLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekhotLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekhotLineLayoutBinding>inflateInternal(inflater, R.layout.item_weekhot_line_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it.
   */
  @NonNull
  public static ItemWeekhotLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekhotLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekhotLineLayoutBinding>inflateInternal(inflater, R.layout.item_weekhot_line_layout, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one. Neither variable is
   * set by this call.
   */
  public static ItemWeekhotLineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekhotLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ItemWeekhotLineLayoutBinding)bind(component, view, R.layout.item_weekhot_line_layout);
  }
}
