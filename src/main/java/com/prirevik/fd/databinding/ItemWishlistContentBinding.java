/*
 * Declares the typed handle for the item_wishlist_content layout: three public view fields filled
 * by the constructor, plus static inflate and bind helpers. Every helper hands the layout id to
 * the data-binding library, with either a given component or the default one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemWishlistContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShopping;

  @NonNull
  public final ImageView ivEmptyFlag;

  @NonNull
  public final FDFontTextView tvCartEmptyTips;

  /**
   * _localFieldCount is the number of observables a subclass registers. The three views are final,
   * so they are set once here.
   */
  protected ItemWishlistContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShopping, ImageView ivEmptyFlag, FDFontTextView tvCartEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopping = btnShopping;
    this.ivEmptyFlag = ivEmptyFlag;
    this.tvCartEmptyTips = tvCartEmptyTips;
  }

  @NonNull
  public static ItemWishlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new view is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistContentBinding>inflateInternal(inflater, R.layout.item_wishlist_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout params from a container.
    return ViewDataBinding.<ItemWishlistContentBinding>inflateInternal(inflater, R.layout.item_wishlist_content, null, false, component);
  }

  public static ItemWishlistContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view, and the cast expects that view to come from
    // item_wishlist_content.
    return (ItemWishlistContentBinding)bind(component, view, R.layout.item_wishlist_content);
  }
}
