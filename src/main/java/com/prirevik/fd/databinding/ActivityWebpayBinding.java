/*
 * Typed holder for R.layout.activity_webpay, exposing the included title bar's binding and the web
 * container. The static inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view already inflated from it. Overloads taking no component fill in
 * DataBindingUtil's default.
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
import com.prirevik.fd.widget.web.FDWebContainer;

public abstract class ActivityWebpayBinding extends ViewDataBinding {
  /**
   * A binding object, not a view; the title bar's views are reached through its fields.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDWebContainer webview;

  protected ActivityWebpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNativeTitleBarBinding titlebar, FDWebContainer webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebpayBinding>inflateInternal(inflater, R.layout.activity_webpay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityWebpayBinding>inflateInternal(inflater, R.layout.activity_webpay, null, false, component);
  }

  public static ActivityWebpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_webpay.
    return (ActivityWebpayBinding)bind(component, view, R.layout.activity_webpay);
  }
}
