package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.banner.Banner;

public abstract class ActivityGetcashmainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Banner bvpBanner;

  @NonNull
  public final IncludeNativeTitleBarBinding incTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView svContent;

  protected ActivityGetcashmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite,
      Banner bvpBanner,
      IncludeNativeTitleBarBinding incTitle,
      ImageView ivBg,
      LinearLayout llContent,
      NestedScrollView svContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.bvpBanner = bvpBanner;
    this.incTitle = incTitle;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.svContent = svContent;
  }

  @NonNull
  public static ActivityGetcashmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_getcashmain, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGetcashmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetcashmainBinding>inflateInternal(inflater, R.layout.activity_getcashmain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetcashmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_getcashmain, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGetcashmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetcashmainBinding>inflateInternal(inflater, R.layout.activity_getcashmain, null, false, component);
  }

  public static ActivityGetcashmainBinding bind(@NonNull View view) {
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
  public static ActivityGetcashmainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetcashmainBinding)bind(component, view, R.layout.activity_getcashmain);
  }
}
