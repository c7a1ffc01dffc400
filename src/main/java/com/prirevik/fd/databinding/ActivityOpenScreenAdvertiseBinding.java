package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityOpenScreenAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdBanner;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewHolder;

  protected ActivityOpenScreenAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdBanner,
      TextView tvSkip,
      VideoView videoView,
      View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdBanner = ivAdBanner;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static ActivityOpenScreenAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_open_screen_advertise, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOpenScreenAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenScreenAdvertiseBinding>inflateInternal(inflater, R.layout.activity_open_screen_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenScreenAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_open_screen_advertise, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOpenScreenAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenScreenAdvertiseBinding>inflateInternal(inflater, R.layout.activity_open_screen_advertise, null, false, component);
  }

  public static ActivityOpenScreenAdvertiseBinding bind(@NonNull View view) {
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
  public static ActivityOpenScreenAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenScreenAdvertiseBinding)bind(component, view, R.layout.activity_open_screen_advertise);
  }
}
