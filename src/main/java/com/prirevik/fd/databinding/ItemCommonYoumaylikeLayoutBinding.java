/*
 * Provides typed entry points for a layout binding that exposes no views and takes no variables.
 * The inflate overloads build a new view tree from the layout resource, and the bind overloads
 * wrap a view that is already inflated. Each overload without a component argument passes the
 * default component from DataBindingUtil to its deprecated counterpart, which hands the work to
 * ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

@SuppressWarnings("unchecked")
public abstract class ItemCommonYoumaylikeLayoutBinding extends ViewDataBinding {

  @NonNull
  public static ItemCommonYoumaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonYoumaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, LayoutInflater takes the root's layout params from it even if
    // attachToParent is false; every factory here uses the same layout id.
    return ViewDataBinding.<ItemCommonYoumaylikeLayoutBinding>inflateInternal(inflater, R.layout.item_common_youmaylike_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommonYoumaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonYoumaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is never attached.
    return ViewDataBinding.<ItemCommonYoumaylikeLayoutBinding>inflateInternal(inflater, R.layout.item_common_youmaylike_layout, null, false, component);
  }

  public static ItemCommonYoumaylikeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonYoumaylikeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build around view, and the result is
    // cast to this type.
    return (ItemCommonYoumaylikeLayoutBinding)bind(component, view, R.layout.item_common_youmaylike_layout);
  }

  protected ItemCommonYoumaylikeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
