/*
 * Declares the typed handle for the gallery layout: a public view pager and a public linear layout
 * for dots, with no data variable. It can be inflated fresh through the inflate overloads or
 * attached to an existing view with bind. Each of these ends in a library call for this one layout
 * resource. Callers drive the pager and fill the dot container themselves.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.RtlViewPager;

public abstract class KGoodsDetailGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final RtlViewPager vpGoodsGuide;

  /**
   * The subclass passes 0 for _localFieldCount, because no observable fields are watched.
   */
  protected KGoodsDetailGalleryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dotContainer, RtlViewPager vpGoodsGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotContainer = dotContainer;
    this.vpGoodsGuide = vpGoodsGuide;
  }

  @NonNull
  public static KGoodsDetailGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the same path the deprecated overload takes
    // when given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Without attachment, root
    // only supplies layout parameters.
    return ViewDataBinding.<KGoodsDetailGalleryLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view and give it layout parameters.
    return ViewDataBinding.<KGoodsDetailGalleryLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_gallery_layout, null, false, component);
  }

  public static KGoodsDetailGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailGalleryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (KGoodsDetailGalleryLayoutBinding)bind(component, view, R.layout.k_goods_detail_gallery_layout);
  }
}
