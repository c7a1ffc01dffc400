/*
 * Declares the typed handle for the outfit section: a divider view, a title text and a
 * RecyclerView, all public, plus a CollectionProduct held in mSalebean. Instances are made through
 * the inflate overloads or attached to an existing view with bind. Each of these ends in a library
 * call for this one layout resource. Callers set the adapter and the title through the public
 * fields, and a subclass implements setSalebean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CollectionProduct;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KGoodsDetailOutfitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View cut2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * Holds the product most recently passed to setSalebean, and is null until then. getSalebean
   * returns it as is.
   */
  @Bindable
  protected CollectionProduct mSalebean;

  /**
   * The subclass passes 0 for _localFieldCount, because no observable fields are watched.
   */
  protected KGoodsDetailOutfitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cut2, RecyclerView recyclerView, FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cut2 = cut2;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setSalebean(@Nullable CollectionProduct Salebean);

  @Nullable
  public CollectionProduct getSalebean() {
    return mSalebean;
  }

  @NonNull
  public static KGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KGoodsDetailOutfitLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_outfit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view and sets its layout parameters.
    return ViewDataBinding.<KGoodsDetailOutfitLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_outfit_layout, null, false, component);
  }

  public static KGoodsDetailOutfitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailOutfitLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (KGoodsDetailOutfitLayoutBinding)bind(component, view, R.layout.k_goods_detail_outfit_layout);
  }
}
