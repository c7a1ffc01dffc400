/*
 * Declares the view fields of the personal recommendation item layout and the static factories
 * that either inflate that layout or attach to an already-inflated view. Each factory returns an
 * instance of this type. The constructor only stores the five views it is given. The inflate
 * overloads without a component, and the single-argument bind, forward to their component-taking
 * forms using DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SlantedTextView;

public abstract class ItemPersonalRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView weekPushItemImage;

  @NonNull
  public final FDFontTextView weekPushItemMarketPrice;

  @NonNull
  public final FDFontTextView weekPushItemShopPrice;

  @NonNull
  public final SlantedTextView weekPushItemSlantText;

  @NonNull
  public final ConstraintLayout weekPushPersonalRecLayout;

  /**
   * Forwards the local observable count to ViewDataBinding and keeps the views as final, non-null
   * references for callers.
   */
  protected ItemPersonalRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView weekPushItemImage, FDFontTextView weekPushItemMarketPrice,
      FDFontTextView weekPushItemShopPrice, SlantedTextView weekPushItemSlantText,
      ConstraintLayout weekPushPersonalRecLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekPushItemImage = weekPushItemImage;
    this.weekPushItemMarketPrice = weekPushItemMarketPrice;
    this.weekPushItemShopPrice = weekPushItemShopPrice;
    this.weekPushItemSlantText = weekPushItemSlantText;
    this.weekPushPersonalRecLayout = weekPushPersonalRecLayout;
  }

  @NonNull
  public static ItemPersonalRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_personal_recommendation through inflateInternal. attachToRoot decides
    // whether the view is added to root, while root can still supply layout parameters.
    return ViewDataBinding.<ItemPersonalRecommendationBinding>inflateInternal(inflater, R.layout.item_personal_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemPersonalRecommendationBinding>inflateInternal(inflater, R.layout.item_personal_recommendation, null, false, component);
  }

  public static ItemPersonalRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast assumes that view was inflated from
    // R.layout.item_personal_recommendation.
    return (ItemPersonalRecommendationBinding)bind(component, view, R.layout.item_personal_recommendation);
  }
}
