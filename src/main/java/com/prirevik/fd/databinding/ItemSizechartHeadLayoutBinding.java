/*
 * Declares the typed handle for item_sizechart_head_layout. It has public final fields for three
 * FDFontTextView views and one plain View, plus the bindable SizeChartAttrItem, whose getter lives
 * here and whose setter is left to the subclass. Every factory resolves to
 * R.layout.item_sizechart_head_layout and casts the result to this type.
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

public abstract class ItemSizechartHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvCm;

  @NonNull
  public final FDFontTextView tvInch;

  @NonNull
  public final FDFontTextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Set only through the subclass setData, which also schedules the rebind that copies the item's
   * name into tvName.
   */
  @Bindable
  protected SizeChartAttrItem mData;

  /**
   * The subclass passes 0 as the local field count, since nothing here is watched field by field.
   */
  protected ItemSizechartHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView tvCm, FDFontTextView tvInch, FDFontTextView tvName,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCm = tvCm;
    this.tvInch = tvInch;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  /**
   * A null item is accepted; the implementation then gives tvName null text.
   */
  public abstract void setData(@Nullable SizeChartAttrItem data);

  @Nullable
  public SizeChartAttrItem getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemSizechartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizechartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizechartHeadLayoutBinding>inflateInternal(inflater, R.layout.item_sizechart_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizechartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizechartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSizechartHeadLayoutBinding>inflateInternal(inflater, R.layout.item_sizechart_head_layout, null, false, component);
  }

  /**
   * Expects a view inflated from item_sizechart_head_layout; the two-argument form casts the
   * library's result to this type.
   */
  public static ItemSizechartHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizechartHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizechartHeadLayoutBinding)bind(component, view, R.layout.item_sizechart_head_layout);
  }
}
