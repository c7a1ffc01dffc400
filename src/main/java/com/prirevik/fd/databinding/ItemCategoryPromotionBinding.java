/*
 * Exposes the four views of the item_category_promotion layout as non-null final fields: a
 * ConstraintLayout Group, two images and a background view. Static factories either inflate the
 * layout or wrap an existing view of it. No bindable variable is declared, so the binding carries
 * view references only. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this fixed layout id, and the default component is filled in when none
 * is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemCategoryPromotionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting
   * visibility on this one field shows or hides all of them together.
   */
  @NonNull
  public final Group groupPlaceholderContainer;

  @NonNull
  public final ImageView ivPlaceholderImg;

  @NonNull
  public final ImageView promotionImg;

  @NonNull
  public final View vBg;

  /**
   * The constructor receives the four views already looked up from the inflated tree.
   * _localFieldCount goes to the base class as the number of observable slots it tracks.
   */
  protected ItemCategoryPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupPlaceholderContainer, ImageView ivPlaceholderImg, ImageView promotionImg, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPlaceholderContainer = groupPlaceholderContainer;
    this.ivPlaceholderImg = ivPlaceholderImg;
    this.promotionImg = promotionImg;
    this.vBg = vBg;
  }

  @NonNull
  public static ItemCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_promotion, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static ItemCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPromotionBinding>inflateInternal(inflater, R.layout.item_category_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_promotion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPromotionBinding>inflateInternal(inflater, R.layout.item_category_promotion, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_category_promotion, using the default
   * component.
   */
  public static ItemCategoryPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCategoryPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryPromotionBinding)bind(component, view, R.layout.item_category_promotion);
  }
}
