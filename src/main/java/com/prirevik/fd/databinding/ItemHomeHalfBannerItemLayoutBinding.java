/*
 * Exposes the single ImageView of the item_home_half_banner_item_layout layout and offers static
 * ways to inflate it or bind it to an existing view. Every overload ends in inflateInternal or the
 * base bind call with that layout id. No bindable variables are declared, so callers set the image
 * directly through halfBannerIv.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemHomeHalfBannerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView halfBannerIv;

  /**
   * _localFieldCount is passed on to the base class; the image view is stored exactly as passed.
   */
  protected ItemHomeHalfBannerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView halfBannerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfBannerIv = halfBannerIv;
  }

  @NonNull
  public static ItemHomeHalfBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component and then follows the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHalfBannerItemLayoutBinding>inflateInternal(inflater, R.layout.item_home_half_banner_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHalfBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemHomeHalfBannerItemLayoutBinding>inflateInternal(inflater, R.layout.item_home_half_banner_item_layout, null, false, component);
  }

  public static ItemHomeHalfBannerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHalfBannerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from item_home_half_banner_item_layout.
    return (ItemHomeHalfBannerItemLayoutBinding)bind(component, view, R.layout.item_home_half_banner_item_layout);
  }
}
