/*
 * Typed holder for the cart top activity tips layout, whose single exposed view is a RecyclerView,
 * rvCartTopTips. Every static inflate and bind overload resolves item_cart_top_activity_tips
 * through ViewDataBinding and fills in DataBindingUtil's default component when none is given. The
 * class declares no bindable variables, so callers work with the RecyclerView directly.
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

public abstract class ItemCartTopActivityTipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCartTopTips;

  protected ItemCartTopActivityTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCartTopTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCartTopTips = rvCartTopTips;
  }

  @NonNull
  public static ItemCartTopActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartTopActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartTopActivityTipsBinding>inflateInternal(inflater, R.layout.item_cart_top_activity_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartTopActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartTopActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartTopActivityTipsBinding>inflateInternal(inflater, R.layout.item_cart_top_activity_tips, null, false, component);
  }

  public static ItemCartTopActivityTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartTopActivityTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ItemCartTopActivityTipsBinding)bind(component, view, R.layout.item_cart_top_activity_tips);
  }
}
