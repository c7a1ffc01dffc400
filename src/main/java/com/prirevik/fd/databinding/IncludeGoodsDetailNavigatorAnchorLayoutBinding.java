/*
 * Declares the typed handle for include_goods_detail_navigator_anchor_layout: an anchor text view
 * and an underline view, bound to a nullable Boolean selection state and a title string. The
 * inflate and bind factories pass that layout id to ViewDataBinding and return a concrete
 * subclass. That subclass's setIsSelect and setTitle record the values and trigger a rebind, while
 * the getters here only return the stored fields.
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
import com.prirevik.fd.widget.FDFontTextView;

public abstract class IncludeGoodsDetailNavigatorAnchorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View anchorLine;

  @NonNull
  public final FDFontTextView detailAnchor;

  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected String mTitle;

  /**
   * Receives the underline View and the FDFontTextView found by the subclass; both are final and
   * non-null for the binding's lifetime.
   */
  protected IncludeGoodsDetailNavigatorAnchorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchorLine, FDFontTextView detailAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLine = anchorLine;
    this.detailAnchor = detailAnchor;
  }

  /**
   * The value is a boxed Boolean, so null is accepted; the concrete binding treats null the same
   * as false.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether the
    // inflated view is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGoodsDetailNavigatorAnchorLayoutBinding>inflateInternal(inflater, R.layout.include_goods_detail_navigator_anchor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeGoodsDetailNavigatorAnchorLayoutBinding>inflateInternal(inflater, R.layout.include_goods_detail_navigator_anchor_layout, null, false, component);
  }

  @NonNull
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout id.
    return (IncludeGoodsDetailNavigatorAnchorLayoutBinding)bind(component, view, R.layout.include_goods_detail_navigator_anchor_layout);
  }
}
