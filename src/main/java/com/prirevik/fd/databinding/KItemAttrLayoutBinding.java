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
import com.prirevik.fd.bean.StyleAttr;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KItemAttrLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView elementItemTextview;

  @Bindable
  protected StyleAttr mModule;

  protected KItemAttrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView elementItemTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementItemTextview = elementItemTextview;
  }

  public abstract void setModule(@Nullable StyleAttr module);

  @Nullable
  public StyleAttr getModule() {
    return mModule;
  }

  @NonNull
  public static KItemAttrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_item_attr_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KItemAttrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KItemAttrLayoutBinding>inflateInternal(inflater, R.layout.k_item_attr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KItemAttrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_item_attr_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KItemAttrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KItemAttrLayoutBinding>inflateInternal(inflater, R.layout.k_item_attr_layout, null, false, component);
  }

  public static KItemAttrLayoutBinding bind(@NonNull View view) {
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
  public static KItemAttrLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KItemAttrLayoutBinding)bind(component, view, R.layout.k_item_attr_layout);
  }
}
