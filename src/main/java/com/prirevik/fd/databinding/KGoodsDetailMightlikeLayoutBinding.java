/*
 * Declares the typed handle for the "might like" section: a public title container and a public
 * text inside it, plus a CollectionProduct held in mSalebean. Instances come from the inflate
 * overloads or from bind on an existing view. Each of these ends in a library call for this one
 * layout resource, using the default component when none is given. A subclass implements
 * setSalebean.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CollectionProduct;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KGoodsDetailMightlikeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView flashSaleText;

  @NonNull
  public final RelativeLayout flashSaleTitle;

  /**
   * Holds the product most recently passed to setSalebean, and is null until then. getSalebean
   * returns it as is.
   */
  @Bindable
  protected CollectionProduct mSalebean;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected KGoodsDetailMightlikeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView flashSaleText, RelativeLayout flashSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleText = flashSaleText;
    this.flashSaleTitle = flashSaleTitle;
  }

  public abstract void setSalebean(@Nullable CollectionProduct Salebean);

  @Nullable
  public CollectionProduct getSalebean() {
    return mSalebean;
  }

  @NonNull
  public static KGoodsDetailMightlikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailMightlikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KGoodsDetailMightlikeLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_mightlike_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailMightlikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailMightlikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view and sets its layout parameters.
    return ViewDataBinding.<KGoodsDetailMightlikeLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_mightlike_layout, null, false, component);
  }

  public static KGoodsDetailMightlikeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailMightlikeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (KGoodsDetailMightlikeLayoutBinding)bind(component, view, R.layout.k_goods_detail_mightlike_layout);
  }
}
