/*
 * Abstract binding for the item_free_gift_layout layout. It holds the gift image, its frame and
 * the shop price text, plus one bindable FreeGiftRecyclerVM. The static inflate and bind methods
 * build or attach the binding through ViewDataBinding, and a subclass implements setVm and moves
 * the view model's values into the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemFreeGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final FrameLayout goodsImageLayout;

  @NonNull
  public final FDFontTextView shopPrice;

  @Bindable
  protected FreeGiftRecyclerVM mVm;

  /**
   * The views arrive already cast from the subclass's mapped bindings array; _localFieldCount sets
   * how many observable slots it can register.
   */
  protected ItemFreeGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, FrameLayout goodsImageLayout, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsImageLayout = goodsImageLayout;
    this.shopPrice = shopPrice;
  }

  public abstract void setVm(@Nullable FreeGiftRecyclerVM Vm);

  public FreeGiftRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.item_free_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no layout params from a parent.
    return ViewDataBinding.<ItemFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.item_free_gift_layout, null, false, component);
  }

  public static ItemFreeGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_free_gift_layout.
    return (ItemFreeGiftLayoutBinding)bind(component, view, R.layout.item_free_gift_layout);
  }
}
