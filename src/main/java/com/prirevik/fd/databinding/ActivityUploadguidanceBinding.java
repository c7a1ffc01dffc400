package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityUploadguidanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  @NonNull
  public final TextView tvProgram;

  protected ActivityUploadguidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuidance,
      IncludeTitleBackWithCartBinding titlebar,
      TextView tvProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuidance = ivGuidance;
    this.titlebar = titlebar;
    this.tvProgram = tvProgram;
  }

  @NonNull
  public static ActivityUploadguidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_uploadguidance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadguidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadguidanceBinding>inflateInternal(inflater, R.layout.activity_uploadguidance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadguidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_uploadguidance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadguidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadguidanceBinding>inflateInternal(inflater, R.layout.activity_uploadguidance, null, false, component);
  }

  public static ActivityUploadguidanceBinding bind(@NonNull View view) {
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
  public static ActivityUploadguidanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadguidanceBinding)bind(component, view, R.layout.activity_uploadguidance);
  }
}
