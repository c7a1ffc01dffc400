/*
 * Declares the typed handle for include_goods_add_del_layout. It holds three buttons, for adding,
 * for showing the amount and for reducing, plus two bindable variables: a KCartGoodsInfo item and
 * a CartFullClickEvent handler. Callers get an instance through an inflate or bind factory, which
 * passes the layout id to ViewDataBinding and returns a concrete subclass. They then call
 * setModule and setClick, which that subclass implements to drive the button text and the click
 * handling.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.KCartGoodsInfo;
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController;

public abstract class IncludeGoodsAddDelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button add2cartAddBtn;

  @NonNull
  public final Button add2cartAmountBtn;

  @NonNull
  public final Button add2cartReduceBtn;

  @Bindable
  protected KCartGoodsInfo mModule;

  @Bindable
  protected KCartFullController.CartFullClickEvent mClick;

  /**
   * The subclass passes in the buttons it found in the inflated layout; because the fields are
   * final, these buttons stay fixed for the binding's lifetime.
   */
  protected IncludeGoodsAddDelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button add2cartAddBtn, Button add2cartAmountBtn,
      Button add2cartReduceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartAddBtn = add2cartAddBtn;
    this.add2cartAmountBtn = add2cartAmountBtn;
    this.add2cartReduceBtn = add2cartReduceBtn;
  }

  /**
   * Abstract so the concrete binding can also mark its dirty state and schedule a rebind;
   * getModule only reads the stored field.
   */
  public abstract void setModule(@Nullable KCartGoodsInfo module);

  @Nullable
  public KCartGoodsInfo getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable KCartFullController.CartFullClickEvent click);

  @Nullable
  public KCartFullController.CartFullClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeGoodsAddDelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsAddDelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGoodsAddDelLayoutBinding>inflateInternal(inflater, R.layout.include_goods_add_del_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoodsAddDelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsAddDelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGoodsAddDelLayoutBinding>inflateInternal(inflater, R.layout.include_goods_add_del_layout, null, false, component);
  }

  @NonNull
  public static IncludeGoodsAddDelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoodsAddDelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from include_goods_add_del_layout; the cast
    // holds only for views from that layout.
    return (IncludeGoodsAddDelLayoutBinding)bind(component, view, R.layout.include_goods_add_del_layout);
  }
}
