/*
 * Abstract binding for the layout_wishlist_empty layout. It holds final references to one
 * ImageView and two FDFontTextViews, and a bindable ClickEvent that the concrete subclass stores
 * through setClick. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_wishlist_empty, and every bind overload ends in ViewDataBinding.bind with the
 * same id, so the library returns the concrete subclass instance. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class LayoutWishlistEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyFlag;

  @NonNull
  public final FDFontTextView tvBtnStartShopping;

  @NonNull
  public final FDFontTextView tvEmptyNotice;

  /**
   * The subclass's setClick writes this field and also flags a rebind, so assigning the field
   * directly would skip that step.
   */
  @Bindable
  protected ClickEvent mClick;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks, and the subclass passes 0.
   */
  protected LayoutWishlistEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyFlag, FDFontTextView tvBtnStartShopping, FDFontTextView tvEmptyNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyFlag = ivEmptyFlag;
    this.tvBtnStartShopping = tvBtnStartShopping;
    this.tvEmptyNotice = tvEmptyNotice;
  }

  /**
   * Left abstract so the implementation can store the value, mark it dirty and request a rebind in
   * one call.
   */
  public abstract void setClick(@Nullable ClickEvent click);

  @Nullable
  public ClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWishlistEmptyBinding>inflateInternal(inflater, R.layout.layout_wishlist_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWishlistEmptyBinding>inflateInternal(inflater, R.layout.layout_wishlist_empty, null, false, component);
  }

  public static LayoutWishlistEmptyBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_wishlist_empty hierarchy, because the layout
    // id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWishlistEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWishlistEmptyBinding)bind(component, view, R.layout.layout_wishlist_empty);
  }
}
