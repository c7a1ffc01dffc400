/*
 * Inflates empty_pudo_search_layout, or binds a view already inflated from it, through static
 * factories. The binding exposes no view fields and no variables, so it serves only to get the
 * layout's root. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

public abstract class EmptyPudoSearchLayoutBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to ViewDataBinding; no view fields are held here.
   */
  protected EmptyPudoSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyPudoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPudoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyPudoSearchLayoutBinding>inflateInternal(inflater, R.layout.empty_pudo_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyPudoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPudoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<EmptyPudoSearchLayoutBinding>inflateInternal(inflater, R.layout.empty_pudo_search_layout, null, false, component);
  }

  @NonNull
  public static EmptyPudoSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPudoSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches the view to this layout's binding.
    return (EmptyPudoSearchLayoutBinding)bind(component, view, R.layout.empty_pudo_search_layout);
  }
}
