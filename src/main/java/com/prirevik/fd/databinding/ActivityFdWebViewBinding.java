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

public abstract class ActivityFdWebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  @NonNull
  public final FDWebContainer webView;

  protected ActivityFdWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNativeTitleBarBinding titleBar,
      FDWebContainer webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFdWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fd_web_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFdWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFdWebViewBinding>inflateInternal(inflater, R.layout.activity_fd_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFdWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fd_web_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFdWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFdWebViewBinding>inflateInternal(inflater, R.layout.activity_fd_web_view, null, false, component);
  }

  public static ActivityFdWebViewBinding bind(@NonNull View view) {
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
  public static ActivityFdWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFdWebViewBinding)bind(component, view, R.layout.activity_fd_web_view);
  }
}
