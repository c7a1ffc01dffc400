/*
 * Declares the binding for an ad banner item that holds an FDImageView and a ConstraintLayout,
 * plus one bindable String for the image URL. inflate builds the views from
 * item_common_products_banner_layout_adapter, and bind wraps views already built from it. Each
 * short overload fills in the default component and delegates to a longer form. The subclass
 * implements setImgUrl, while getImgUrl returns the stored field, which is null until something is
 * set.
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

public abstract class ItemCommonProductsBannerLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final FDImageView ivAdBanner;

  @NonNull
  public final ConstraintLayout ivProductAdBanner;

  /**
   * Stays null until setImgUrl, or setVariable with BR.imgUrl, stores a value.
   */
  @Bindable
  protected String mImgUrl;

  /**
   * Stores both views after the base constructor; the subclass decides which mapped slot each view
   * comes from.
   */
  protected ItemCommonProductsBannerLayoutAdapterBinding(Object _bindingComponent, View _root,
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
  public static ItemCommonProductsBannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers in an adapter need only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsBannerLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only to build layout params for
    // the returned view.
    return ViewDataBinding.<ItemCommonProductsBannerLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_banner_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsBannerLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsBannerLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemCommonProductsBannerLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_banner_layout_adapter, null, false, component);
  }

  public static ItemCommonProductsBannerLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsBannerLayoutAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_common_products_banner_layout_adapter.
    return (ItemCommonProductsBannerLayoutAdapterBinding)bind(component, view, R.layout.item_common_products_banner_layout_adapter);
  }
}
