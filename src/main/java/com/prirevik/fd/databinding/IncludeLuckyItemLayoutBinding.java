/*
 * Declares the typed handle for include_lucky_item_layout. It holds a prize background image, the
 * prize image and its RelativeLayout container, a selected-state overlay image and a prize name
 * text view, all tied to one nullable Prize variable. The inflate and bind factories resolve that
 * layout through ViewDataBinding and return a concrete subclass. That subclass's setPrize stores
 * the prize and schedules the update of the images and text, while getPrize returns the stored
 * value.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Prize;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class IncludeLuckyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView luckyPrizeBg;

  @NonNull
  public final ImageView luckyPrizeImg;

  @NonNull
  public final RelativeLayout luckyPrizeImgLayout;

  @NonNull
  public final ImageView luckyPrizeSelectedBg;

  @NonNull
  public final FDFontTextView prizeName;

  @Bindable
  protected Prize mPrize;

  /**
   * The views arrive already found by the subclass; luckyPrizeBg and luckyPrizeImgLayout are
   * exposed for direct use, although no bound value drives them.
   */
  protected IncludeLuckyItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView luckyPrizeBg, ImageView luckyPrizeImg,
      RelativeLayout luckyPrizeImgLayout, ImageView luckyPrizeSelectedBg,
      FDFontTextView prizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyPrizeBg = luckyPrizeBg;
    this.luckyPrizeImg = luckyPrizeImg;
    this.luckyPrizeImgLayout = luckyPrizeImgLayout;
    this.luckyPrizeSelectedBg = luckyPrizeSelectedBg;
    this.prizeName = prizeName;
  }

  /**
   * Null is accepted; the concrete binding then clears the texts and hides the selected overlay.
   */
  public abstract void setPrize(@Nullable Prize prize);

  @Nullable
  public Prize getPrize() {
    return mPrize;
  }

  @NonNull
  public static IncludeLuckyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLuckyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLuckyItemLayoutBinding>inflateInternal(inflater, R.layout.include_lucky_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLuckyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the returned root carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLuckyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLuckyItemLayoutBinding>inflateInternal(inflater, R.layout.include_lucky_item_layout, null, false, component);
  }

  @NonNull
  public static IncludeLuckyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLuckyItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding found for this view, cast to this type; the cast is valid only for views
    // from include_lucky_item_layout.
    return (IncludeLuckyItemLayoutBinding)bind(component, view, R.layout.include_lucky_item_layout);
  }
}
