/*
 * Declares the typed binding for the item_sizechart_layout layout. It exposes three text views
 * (tvName, tvCm, tvInch) as final fields and holds one bindable SizeChartAttrItem, read through
 * getData and written through the abstract setData. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout resource, so
 * callers get instances from these factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
import com.prirevik.fd.bean.SizeChartAttrItem;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemSizechartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvCm;

  @NonNull
  public final FDFontTextView tvInch;

  @NonNull
  public final FDFontTextView tvName;

  @Bindable
  protected SizeChartAttrItem mData;

  /**
   * Receives views the subclass has already located in the inflated tree and keeps them as fields,
   * so callers can reach them without looking them up by id.
   */
  protected ItemSizechartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvCm, FDFontTextView tvInch, FDFontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCm = tvCm;
    this.tvInch = tvInch;
    this.tvName = tvName;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted, and in that case the
   * three text views are given null text on the next pass.
   */
  public abstract void setData(@Nullable SizeChartAttrItem data);

  @Nullable
  public SizeChartAttrItem getData() {
    return mData;
  }

  @NonNull
  public static ItemSizechartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizechartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizechartLayoutBinding>inflateInternal(inflater, R.layout.item_sizechart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizechartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizechartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemSizechartLayoutBinding>inflateInternal(inflater, R.layout.item_sizechart_layout, null, false, component);
  }

  @NonNull
  public static ItemSizechartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizechartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_sizechart_layout, because the lookup
    // is made for that layout id.
    return (ItemSizechartLayoutBinding)bind(component, view, R.layout.item_sizechart_layout);
  }
}
