package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class WishlistRvTopItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View topLine;

  @NonNull
  public final android.widget.ImageView ivTopIcon;

  @NonNull
  public final android.widget.TextView ftvEmptyTips;

  @NonNull
  public final android.widget.TextView ftvShipping;

  protected WishlistRvTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ftvEmptyTips,
      android.widget.TextView ftvShipping,
      android.widget.ImageView ivTopIcon,
      android.view.View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLine = topLine;
    this.ivTopIcon = ivTopIcon;
    this.ftvEmptyTips = ftvEmptyTips;
    this.ftvShipping = ftvShipping;
  }

  @NonNull
  public static WishlistRvTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wishlist_rv_top_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WishlistRvTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishlistRvTopItemBinding>inflateInternal(inflater, R.layout.wishlist_rv_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishlistRvTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wishlist_rv_top_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WishlistRvTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WishlistRvTopItemBinding>inflateInternal(inflater, R.layout.wishlist_rv_top_item, null, false, component);
  }

  public static WishlistRvTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WishlistRvTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WishlistRvTopItemBinding)bind(component, view, R.layout.wishlist_rv_top_item);
  }
}
