/*
 * Declares the two views of item_k_filter_elementattr_recycler_item_layout, an ImageView and an
 * FDFontTextView, plus two bindable variables: a FilterVC.AttrWrapper module and a
 * FilterVC.ChildRecyclerItemClick handler. The setters are abstract and left to a subclass, and
 * the getters return whatever was last stored in the fields. Static factories inflate or bind the
 * layout. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that call ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.vc.FilterVC;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemKFilterElementattrRecyclerItemLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView elementItemImg;
  @NonNull
  public final FDFontTextView elementItemTextview;
  // variables
  @Bindable
  protected FilterVC.ChildRecyclerItemClick mClick;
  @Bindable
  protected FilterVC.AttrWrapper mModule;

  protected ItemKFilterElementattrRecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView elementItemImg, FDFontTextView elementItemTextview) {
    // The superclass allocates the local observable slots from _localFieldCount before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.elementItemImg = elementItemImg;
    this.elementItemTextview = elementItemTextview;
  }

  public abstract void setModule(@Nullable FilterVC.AttrWrapper Module);

  @Nullable
  public FilterVC.AttrWrapper getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable FilterVC.ChildRecyclerItemClick Click);

  @Nullable
  public FilterVC.ChildRecyclerItemClick getClick() {
    return mClick;
  }

  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return (ItemKFilterElementattrRecyclerItemLayoutBinding)ViewDataBinding.<ItemKFilterElementattrRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.item_k_filter_elementattr_recycler_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give a detached root without parent layout params.
    return (ItemKFilterElementattrRecyclerItemLayoutBinding)ViewDataBinding.<ItemKFilterElementattrRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.item_k_filter_elementattr_recycler_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (ItemKFilterElementattrRecyclerItemLayoutBinding)bind(bindingComponent, view, R.layout.item_k_filter_elementattr_recycler_item_layout);
  }
}
