/*
 * Exposes the six views of the item_cart_top_title_tips layout as public final fields, with static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the binding only
 * holds view references.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCartTopTitleTipsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is marked non-null, so
   * callers need no null checks once they hold a binding.
   */
  @NonNull
  public final ConstraintLayout clSelectedTipsContainer;

  @NonNull
  public final ImageView ivAllSelectedFlag;

  @NonNull
  public final ImageView ivBtnDelAll;

  @NonNull
  public final FDFontTextView tvSelectedTips;

  @NonNull
  public final View vLineSelected;

  @NonNull
  public final View vSpace;

  /**
   * Subclasses pass in the views they have already looked up from the inflated tree.
   * _localFieldCount is the number of observable slots the base class tracks, and
   * ItemCartTopTitleTipsBindingImpl passes 0.
   */
  protected ItemCartTopTitleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectedTipsContainer, ImageView ivAllSelectedFlag, ImageView ivBtnDelAll,
      FDFontTextView tvSelectedTips, View vLineSelected, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectedTipsContainer = clSelectedTipsContainer;
    this.ivAllSelectedFlag = ivAllSelectedFlag;
    this.ivBtnDelAll = ivBtnDelAll;
    this.tvSelectedTips = tvSelectedTips;
    this.vLineSelected = vLineSelected;
    this.vSpace = vSpace;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new view is added to root;
   * when it is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ItemCartTopTitleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cart_top_title_tips, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static ItemCartTopTitleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory always builds this one layout whatever
    // component is passed.
    return ViewDataBinding.<ItemCartTopTitleTipsBinding>inflateInternal(inflater, R.layout.item_cart_top_title_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartTopTitleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cart_top_title_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCartTopTitleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartTopTitleTipsBinding>inflateInternal(inflater, R.layout.item_cart_top_title_tips, null, false, component);
  }

  /**
   * Use this for a view that was inflated from this layout by other means. It resolves to the
   * two-argument overload, which casts whatever ViewDataBinding.bind returns for this layout id.
   */
  public static ItemCartTopTitleTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCartTopTitleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartTopTitleTipsBinding)bind(component, view, R.layout.item_cart_top_title_tips);
  }
}
