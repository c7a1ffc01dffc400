package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class SizeChartItemLayoutClearanceAdapterBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvSize;

  @NonNull
  public final RelativeLayout ftvSizeLayout;

  @NonNull
  public final FDFontTextView ftvSizePrice;

  @NonNull
  public final ImageView imageIconDown;

  protected SizeChartItemLayoutClearanceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvSize,
      RelativeLayout ftvSizeLayout,
      FDFontTextView ftvSizePrice,
      ImageView imageIconDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvSize = ftvSize;
    this.ftvSizeLayout = ftvSizeLayout;
    this.ftvSizePrice = ftvSizePrice;
    this.imageIconDown = imageIconDown;
  }

  @NonNull
  public static SizeChartItemLayoutClearanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_chart_item_layout_clearance_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SizeChartItemLayoutClearanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SizeChartItemLayoutClearanceAdapterBinding>inflateInternal(inflater, R.layout.size_chart_item_layout_clearance_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static SizeChartItemLayoutClearanceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_chart_item_layout_clearance_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SizeChartItemLayoutClearanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SizeChartItemLayoutClearanceAdapterBinding>inflateInternal(inflater, R.layout.size_chart_item_layout_clearance_adapter, null, false, component);
  }

  public static SizeChartItemLayoutClearanceAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SizeChartItemLayoutClearanceAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SizeChartItemLayoutClearanceAdapterBinding)bind(component, view, R.layout.size_chart_item_layout_clearance_adapter);
  }
}
