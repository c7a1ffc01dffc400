package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Binding for the cart free-gift title layout. Only the separator view is exposed.
 */
public abstract class ItemCartFreeGiftTitleBinding extends ViewDataBinding {
  @NonNull
  public final View vSeparate;

  /**
   * vSeparate is non-null because the layout gives it an id.
   */
  protected ItemCartFreeGiftTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vSeparate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSeparate = vSeparate;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCartFreeGiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartFreeGiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a layout id other than item_cart_free_gift_title would break the cast to this type.
    return ViewDataBinding.<ItemCartFreeGiftTitleBinding>inflateInternal(inflater, R.layout.item_cart_free_gift_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartFreeGiftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #inflate(LayoutInflater)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartFreeGiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view.
    return ViewDataBinding.<ItemCartFreeGiftTitleBinding>inflateInternal(inflater, R.layout.item_cart_free_gift_title, null, false, component);
  }

  /**
   * The view must come from item_cart_free_gift_title.
   */
  @NonNull
  public static ItemCartFreeGiftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #bind(View)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartFreeGiftTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which is what makes this cast hold.
    return (ItemCartFreeGiftTitleBinding)bind(component, view, R.layout.item_cart_free_gift_title);
  }
}
