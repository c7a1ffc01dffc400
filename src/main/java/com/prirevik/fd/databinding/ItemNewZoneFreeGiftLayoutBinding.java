/*
 * Gives typed access to the views of the new-zone free-gift item layout: ten views are final
 * fields, and one bindable view model is kept for a subclass to bind. Three of the fields,
 * goodsContainerLayout, imageViewBarrier and space, are typed as plain View, so callers get only
 * the View API on them. Every factory ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_new_zone_free_gift_layout.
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
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemNewZoneFreeGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView freeGiftFlag;

  @NonNull
  public final ImageView freeGiftIcon;

  @NonNull
  public final View goodsContainerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View imageViewBarrier;

  @NonNull
  public final FDFontTextView name;

  @NonNull
  public final FDFontTextView received;

  @NonNull
  public final View space;

  @NonNull
  public final FDFontTextView subtitle;

  @NonNull
  public final FDFontTextView title;

  /**
   * Set only through the abstract setVm; getVm returns this value, which is null until a model is
   * set.
   */
  @Bindable
  protected NewZoneFreeGiftRecyclerVM mVm;

  /**
   * Fields are assigned in parameter order, so a caller must pass the views in exactly this
   * signature's order; _localFieldCount goes to the base class for observed-field slots.
   */
  protected ItemNewZoneFreeGiftLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView freeGiftFlag, ImageView freeGiftIcon, View goodsContainerLayout,
      ImageView imageView, View imageViewBarrier, FDFontTextView name, FDFontTextView received,
      View space, FDFontTextView subtitle, FDFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeGiftFlag = freeGiftFlag;
    this.freeGiftIcon = freeGiftIcon;
    this.goodsContainerLayout = goodsContainerLayout;
    this.imageView = imageView;
    this.imageViewBarrier = imageViewBarrier;
    this.name = name;
    this.received = received;
    this.space = space;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setVm(@Nullable NewZoneFreeGiftRecyclerVM vm);

  @Nullable
  public NewZoneFreeGiftRecyclerVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewZoneFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_free_gift_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's root has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewZoneFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_free_gift_layout, null, false, component);
  }

  /**
   * Binds a view that already exists; the deprecated overload casts the base result, so the view
   * must come from the free-gift layout.
   */
  public static ItemNewZoneFreeGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewZoneFreeGiftLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewZoneFreeGiftLayoutBinding)bind(component, view, R.layout.item_new_zone_free_gift_layout);
  }
}
