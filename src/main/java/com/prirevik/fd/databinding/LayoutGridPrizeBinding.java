/*
 * Declares the binding surface for a prize grid. It exposes eight included lucky-item bindings, a
 * font text view, a bubble text view with its triangle image, and four bindable values: a prize
 * list, a click listener, a bubble flag and a content string. Each value lives in a protected
 * field that its getter returns. Each setter is abstract, so the concrete subclass decides how a
 * new value reaches the views. The static inflate and bind helpers all resolve to the
 * layout_grid_prize resource, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Prize;

public abstract class LayoutGridPrizeBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView luckyItemLayout;

  @NonNull
  public final IncludeLuckyItemLayoutBinding luckyItemLayout1;

  @NonNull
  public final IncludeLuckyItemLayoutBinding luckyItemLayout2;

  @NonNull
  public final IncludeLuckyItemLayoutBinding luckyItemLayout3;

  @NonNull
  public final IncludeLuckyItemLayoutBinding luckyItemLayout4;

  @NonNull
  public final IncludeLuckyItemLayoutBinding luckyItemLayout5;

  @NonNull
  public final IncludeLuckyItemLayoutBinding luckyItemLayout6;

  @NonNull
  public final IncludeLuckyItemLayoutBinding luckyItemLayout7;

  @NonNull
  public final IncludeLuckyItemLayoutBinding luckyItemLayout8;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView playBubble;

  @NonNull
  public final ImageView playBubbleTriangle;

  @Bindable
  protected java.util.List<Prize> mPrizeList;

  @Bindable
  protected android.view.View.OnClickListener mPlay;

  @Bindable
  protected java.lang.Boolean mIsShowBubble;

  @Bindable
  protected java.lang.String mPlayContent;

  /**
   * _localFieldCount sizes the superclass table of observed fields. The subclass passes 8, one per
   * included binding.
   */
  protected LayoutGridPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView luckyItemLayout,
      IncludeLuckyItemLayoutBinding luckyItemLayout1, IncludeLuckyItemLayoutBinding luckyItemLayout2,
      IncludeLuckyItemLayoutBinding luckyItemLayout3, IncludeLuckyItemLayoutBinding luckyItemLayout4,
      IncludeLuckyItemLayoutBinding luckyItemLayout5, IncludeLuckyItemLayoutBinding luckyItemLayout6,
      IncludeLuckyItemLayoutBinding luckyItemLayout7, IncludeLuckyItemLayoutBinding luckyItemLayout8,
      com.prirevik.fd.widget.FDFontTextView playBubble, ImageView playBubbleTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyItemLayout = luckyItemLayout;
    this.luckyItemLayout1 = luckyItemLayout1;
    this.luckyItemLayout2 = luckyItemLayout2;
    this.luckyItemLayout3 = luckyItemLayout3;
    this.luckyItemLayout4 = luckyItemLayout4;
    this.luckyItemLayout5 = luckyItemLayout5;
    this.luckyItemLayout6 = luckyItemLayout6;
    this.luckyItemLayout7 = luckyItemLayout7;
    this.luckyItemLayout8 = luckyItemLayout8;
    this.playBubble = playBubble;
    this.playBubbleTriangle = playBubbleTriangle;
  }

  /**
   * The subclass stores the list and requests a rebind, so the views change only when bindings
   * execute, not during this call.
   */
  public abstract void setPrizeList(@Nullable java.util.List<Prize> prizeList);

  @Nullable
  public java.util.List<Prize> getPrizeList() {
    return mPrizeList;
  }

  public abstract void setPlay(@Nullable android.view.View.OnClickListener play);

  @Nullable
  public android.view.View.OnClickListener getPlay() {
    return mPlay;
  }

  public abstract void setIsShowBubble(@Nullable java.lang.Boolean isShowBubble);

  @Nullable
  public java.lang.Boolean getIsShowBubble() {
    return mIsShowBubble;
  }

  public abstract void setPlayContent(@Nullable java.lang.String playContent);

  @Nullable
  public java.lang.String getPlayContent() {
    return mPlayContent;
  }

  @NonNull
  public static LayoutGridPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGridPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGridPrizeBinding>inflateInternal(inflater, R.layout.layout_grid_prize, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGridPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGridPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutGridPrizeBinding>inflateInternal(inflater, R.layout.layout_grid_prize, null, false, component);
  }

  public static LayoutGridPrizeBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_grid_prize, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGridPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGridPrizeBinding)bind(component, view, R.layout.layout_grid_prize);
  }
}
