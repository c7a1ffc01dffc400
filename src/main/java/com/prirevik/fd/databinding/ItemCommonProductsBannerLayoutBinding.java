/*
 * Declares the binding for a banner layout with an FDImageView and a ConstraintLayout field and
 * one bindable image URL string. The view fields are fixed at construction. mImgUrl is set through
 * the subclass's setImgUrl and read back with getImgUrl. Instances come from inflate on
 * item_common_products_banner_layout, or from bind on a view already inflated from that layout.
 * Each short overload supplies DataBindingUtil's default component and calls the deprecated long
 * form.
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
import com.prirevik.fd.widget.FDImageView;

public abstract class ItemCommonProductsBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDImageView ivAdBanner;

  @NonNull
  public final ConstraintLayout ivProductAdBanner;

  /**
   * Null until a value is stored; getImgUrl returns it unchanged.
   */
  @Bindable
  protected String mImgUrl;

  /**
   * The base ViewDataBinding is set up first, and then the two views handed in by the subclass are
   * kept for the binding's lifetime.
   */
  protected ItemCommonProductsBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDImageView ivAdBanner, ConstraintLayout ivProductAdBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdBanner = ivAdBanner;
    this.ivProductAdBanner = ivProductAdBanner;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static ItemCommonProductsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view joins root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ItemCommonProductsBannerLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemCommonProductsBannerLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_banner_layout, null, false, component);
  }

  public static ItemCommonProductsBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view built from item_common_products_banner_layout yields a binding of this type, so
    // the cast holds.
    return (ItemCommonProductsBannerLayoutBinding)bind(component, view, R.layout.item_common_products_banner_layout);
  }
}
