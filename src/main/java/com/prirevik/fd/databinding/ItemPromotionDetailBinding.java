/*
 * Typed access to the item_promotion_detail layout, whose only exposed view is a RecyclerView.
 * Callers either inflate the layout through the static inflate methods or wrap an already inflated
 * view with bind. Both paths return this abstract type, and the library supplies the concrete
 * subclass for the layout, which passes the list view to the constructor.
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

public abstract class ItemPromotionDetailBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found in the inflated hierarchy.
   */
  @NonNull
  public final RecyclerView rvPromotionDetail;

  protected ItemPromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPromotionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPromotionDetail = rvPromotionDetail;
  }

  /**
   * Uses the default binding component kept by DataBindingUtil, which may be null. With
   * attachToRoot true the new view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDetailBinding>inflateInternal(inflater, R.layout.item_promotion_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until a container adopts
   * it.
   */
  @NonNull
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDetailBinding>inflateInternal(inflater, R.layout.item_promotion_detail, null, false, component);
  }

  /**
   * The view must have been inflated from item_promotion_detail for the library to map it to this
   * binding type.
   */
  public static ItemPromotionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionDetailBinding)bind(component, view, R.layout.item_promotion_detail);
  }
}
