/*
 * Declares the typed handle for the product-description list item: two public text views for a
 * name and a value, plus the description in mModule. Callers create it with an inflate overload,
 * or attach it to an existing view with bind. Each overload ends in a library call for this one
 * layout resource, and overloads without a component argument pass the default component. A
 * concrete subclass supplies setModule and fills the texts.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.ProductDescription;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KGoodsDetailDescriptionRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView desName;

  @NonNull
  public final FDFontTextView desValue;

  /**
   * Holds the description most recently passed to setModule. It is null until then, and getModule
   * returns it as is.
   */
  @Bindable
  protected ProductDescription mModule;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0.
   */
  protected KGoodsDetailDescriptionRecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView desName, FDFontTextView desValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desName = desName;
    this.desValue = desValue;
  }

  /**
   * Implementations store the description and schedule a rebind that writes its name and value
   * into the two text views.
   */
  public abstract void setModule(@Nullable ProductDescription Module);

  @Nullable
  public ProductDescription getModule() {
    return mModule;
  }

  @NonNull
  public static KGoodsDetailDescriptionRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailDescriptionRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<KGoodsDetailDescriptionRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_description_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailDescriptionRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailDescriptionRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<KGoodsDetailDescriptionRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_description_recycler_item_layout, null, false, component);
  }

  public static KGoodsDetailDescriptionRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailDescriptionRecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, through the
    // library's lookup for this layout resource.
    return (KGoodsDetailDescriptionRecyclerItemLayoutBinding)bind(component, view, R.layout.k_goods_detail_description_recycler_item_layout);
  }
}
