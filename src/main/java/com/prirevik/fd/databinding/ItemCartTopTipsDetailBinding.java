/*
 * Typed holder for the cart top tips detail row, exposing an icon ImageView, a tips text view and
 * an RtlImageView arrow as final fields. The inflate and bind overloads resolve
 * item_cart_top_tips_detail through ViewDataBinding and use DataBindingUtil's default component
 * unless one is passed. No bindable variables are declared, so callers set the view contents
 * directly.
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
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemCartTopTipsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView ivArrow;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final FDFontTextView tvTips;

  protected ItemCartTopTipsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView ivArrow, ImageView ivTipsIcon, FDFontTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemCartTopTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartTopTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartTopTipsDetailBinding>inflateInternal(inflater, R.layout.item_cart_top_tips_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartTopTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned row in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartTopTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartTopTipsDetailBinding>inflateInternal(inflater, R.layout.item_cart_top_tips_detail, null, false, component);
  }

  public static ItemCartTopTipsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartTopTipsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, passing its layout id so that the lookup
    // matches, then casts the result.
    return (ItemCartTopTipsDetailBinding)bind(component, view, R.layout.item_cart_top_tips_detail);
  }
}
