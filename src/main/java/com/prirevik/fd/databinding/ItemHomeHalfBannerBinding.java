/*
 * Exposes the single RecyclerView of the item_home_half_banner layout and offers static ways to
 * inflate it or bind it to an existing view. Every overload ends in inflateInternal or the base
 * bind call with that layout id. No bindable variables are declared, so callers work with the list
 * directly through halfBannerContainer.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ItemHomeHalfBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView halfBannerContainer;

  /**
   * _localFieldCount is passed on to the base class; the view is stored exactly as passed.
   */
  protected ItemHomeHalfBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView halfBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfBannerContainer = halfBannerContainer;
  }

  @NonNull
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component and then follows the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHalfBannerBinding>inflateInternal(inflater, R.layout.item_home_half_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemHomeHalfBannerBinding>inflateInternal(inflater, R.layout.item_home_half_banner, null, false, component);
  }

  public static ItemHomeHalfBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHalfBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_home_half_banner.
    return (ItemHomeHalfBannerBinding)bind(component, view, R.layout.item_home_half_banner);
  }
}
