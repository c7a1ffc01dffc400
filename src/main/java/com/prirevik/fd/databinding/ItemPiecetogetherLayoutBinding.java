/*
 * Declares the view fields and two bindable variables, a Goods item and a
 * BaseAdapter.ClickListener, for the piecetogether item layout. It also provides static factories
 * that inflate or attach to that layout. Subclasses must implement setModule and setClick; the
 * getters only return whatever those setters last stored in mModule and mClick. The inflate and
 * bind overloads without a component forward to their component-taking forms with
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemPiecetogetherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add2cartImg;

  @NonNull
  public final FDFontTextView goodsNameTextview;

  @NonNull
  public final FDFontTextView goodsOffTextview;

  @NonNull
  public final ImageView googsImg;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Protected so the implementing subclass can assign it in setModule; null is allowed and is
   * returned as-is by getModule.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Stored by the subclass's setClick and returned as-is by getClick; null is allowed.
   */
  @Bindable
  protected BaseAdapter.ClickListener mClick;

  /**
   * Stores the seven views exactly as passed, so the subclass must supply them in this parameter
   * order.
   */
  protected ItemPiecetogetherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView add2cartImg, FDFontTextView goodsNameTextview,
      FDFontTextView goodsOffTextview, ImageView googsImg, LinearLayout l1,
      FDFontTextView marketPrice, FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartImg = add2cartImg;
    this.goodsNameTextview = goodsNameTextview;
    this.goodsOffTextview = goodsOffTextview;
    this.googsImg = googsImg;
    this.l1 = l1;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  /**
   * Abstract, so the storing and any rebinding are supplied by the subclass.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);

  @Nullable
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemPiecetogetherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPiecetogetherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPiecetogetherLayoutBinding>inflateInternal(inflater, R.layout.item_piecetogether_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPiecetogetherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPiecetogetherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ItemPiecetogetherLayoutBinding>inflateInternal(inflater, R.layout.item_piecetogether_layout, null, false, component);
  }

  public static ItemPiecetogetherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPiecetogetherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_piecetogether_layout.
    return (ItemPiecetogetherLayoutBinding)bind(component, view, R.layout.item_piecetogether_layout);
  }
}
