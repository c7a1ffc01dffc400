/*
 * Declares the abstract binding for the discount list header: it holds the header's sort row,
 * column row, sort label and triangle image, plus an observable line/grid flag that the subclass
 * turns into an image change. The static inflate overloads build
 * R.layout.item_discount_head_layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). After that, callers set the flag with setIsLineList,
 * whose work happens in the subclass.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemDiscountHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final ImageView triangleImg2;

  @NonNull
  public final FDFontTextView tvSort;

  /**
   * Written only by the subclass setter so that getIsLineList can return it; it may be null, and a
   * null flag is then shown as if it were false.
   */
  @Bindable
  protected ObservableBoolean mIsLineList;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is the number of observable
   * slots the base class tracks for this binding.
   */
  protected ItemDiscountHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llColumn, LinearLayout llSort, ImageView triangleImg2, FDFontTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llColumn = llColumn;
    this.llSort = llSort;
    this.triangleImg2 = triangleImg2;
    this.tvSort = tvSort;
  }

  /**
   * The subclass must also start observing the new object, so that later set() calls on it refresh
   * the view.
   */
  public abstract void setIsLineList(@Nullable ObservableBoolean isLineList);

  @Nullable
  public ObservableBoolean getIsLineList() {
    return mIsLineList;
  }

  @NonNull
  public static ItemDiscountHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the caller adds the
    // root itself.
    return ViewDataBinding.<ItemDiscountHeadLayoutBinding>inflateInternal(inflater, R.layout.item_discount_head_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDiscountHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemDiscountHeadLayoutBinding>inflateInternal(inflater, R.layout.item_discount_head_layout, null, false, component);
  }

  public static ItemDiscountHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_discount_head_layout.
    return (ItemDiscountHeadLayoutBinding)bind(component, view, R.layout.item_discount_head_layout);
  }
}
