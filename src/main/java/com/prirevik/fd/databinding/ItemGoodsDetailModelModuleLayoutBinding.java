/*
 * Holds the model-module section's four views: a ConstraintLayout barrier, an image, a
 * RecyclerView and a title text. The binding is created by inflating that section's layout or by
 * attaching to an existing view. No bound variables are declared, so callers fill these views
 * themselves through the public fields. Overloads without a component pass DataBindingUtil's
 * default component to the overload that gives the layout id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemGoodsDetailModelModuleLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageView ivModelImg;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list, so the caller must
   * supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rvGoodsModel;

  @NonNull
  public final FDFontTextView tvModelTitle;

  /**
   * The views come already resolved and are stored unchanged. The subclass passes 0 local fields
   * because there are no observables to track.
   */
  protected ItemGoodsDetailModelModuleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottom, ImageView ivModelImg, RecyclerView rvGoodsModel,
      FDFontTextView tvModelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.ivModelImg = ivModelImg;
    this.rvGoodsModel = rvGoodsModel;
    this.tvModelTitle = tvModelTitle;
  }

  @NonNull
  public static ItemGoodsDetailModelModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailModelModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated section.
    return ViewDataBinding.<ItemGoodsDetailModelModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_model_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailModelModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailModelModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the section root gets no parent layout parameters.
    return ViewDataBinding.<ItemGoodsDetailModelModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_model_module_layout, null, false, component);
  }

  public static ItemGoodsDetailModelModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailModelModuleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against this section's layout id and narrows it to this
    // type.
    return (ItemGoodsDetailModelModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_model_module_layout);
  }
}
