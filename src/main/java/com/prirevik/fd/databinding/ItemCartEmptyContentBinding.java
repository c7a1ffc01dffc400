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

/**
 * Binding for the empty-cart content layout. It holds only the shopping button, an image and a
 * tips text, with no bindable variables.
 */
public abstract class ItemCartEmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShopping;

  @NonNull
  public final ImageView ivEmptyFlag;

  @NonNull
  public final FDFontTextView tvCartEmptyTips;

  /**
   * Each view argument is non-null because it comes from an id-bearing view in the layout.
   */
  protected ItemCartEmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShopping, ImageView ivEmptyFlag, FDFontTextView tvCartEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopping = btnShopping;
    this.ivEmptyFlag = ivEmptyFlag;
    this.tvCartEmptyTips = tvCartEmptyTips;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a layout id other than item_cart_empty_content would produce a binding of the wrong
    // class.
    return ViewDataBinding.<ItemCartEmptyContentBinding>inflateInternal(inflater, R.layout.item_cart_empty_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #inflate(LayoutInflater)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the resulting root view.
    return ViewDataBinding.<ItemCartEmptyContentBinding>inflateInternal(inflater, R.layout.item_cart_empty_content, null, false, component);
  }

  /**
   * Binds an existing view tree, which must have been inflated from item_cart_empty_content.
   */
  @NonNull
  public static ItemCartEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Please
   * use {@link #bind(View)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ItemCartEmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type.
    return (ItemCartEmptyContentBinding)bind(component, view, R.layout.item_cart_empty_content);
  }
}
