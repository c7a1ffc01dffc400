/*
 * Gives typed access to a banner-advert row: a text-switching view inside a RelativeLayout
 * container. The inflate overloads use ViewDataBinding.inflateInternal with
 * item_recycler_banner_advert_layout, and the bind overloads use the base bind with that same
 * resource. Overloads without a component delegate using DataBindingUtil.getDefaultComponent().
 * The two view fields are final and set once in the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.KTextSwitcherView;

public abstract class ItemRecyclerBannerAdvertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KTextSwitcherView advertTextView;

  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * Both views come from the subclass's lookup. rootContainer is the layout's root view itself,
   * not a child of it.
   */
  protected ItemRecyclerBannerAdvertLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KTextSwitcherView advertTextView, RelativeLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertTextView = advertTextView;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component. With attachToRoot false, root still
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root immediately. A RecyclerView
    // item normally passes false so that the adapter attaches it.
    return ViewDataBinding.<ItemRecyclerBannerAdvertLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_banner_advert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemRecyclerBannerAdvertLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_banner_advert_layout, null, false, component);
  }

  public static ItemRecyclerBannerAdvertLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerBannerAdvertLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_recycler_banner_advert_layout.
    return (ItemRecyclerBannerAdvertLayoutBinding)bind(component, view, R.layout.item_recycler_banner_advert_layout);
  }
}
