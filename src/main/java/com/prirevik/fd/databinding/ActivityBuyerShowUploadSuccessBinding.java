package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityBuyerShowUploadSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View btnShownow;

  @NonNull
  public final View btnUploadmore;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView uploadSuccessTips1;

  @NonNull
  public final TextView uploadSuccessTips2;

  @NonNull
  public final TextView uploadSuccessTipsMid;

  protected ActivityBuyerShowUploadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnShownow,
      View btnUploadmore,
      IncludeNativeTitleBarBinding titlebar,
      TextView uploadSuccessTips1,
      TextView uploadSuccessTips2,
      TextView uploadSuccessTipsMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShownow = btnShownow;
    this.btnUploadmore = btnUploadmore;
    this.titlebar = titlebar;
    this.uploadSuccessTips1 = uploadSuccessTips1;
    this.uploadSuccessTips2 = uploadSuccessTips2;
    this.uploadSuccessTipsMid = uploadSuccessTipsMid;
  }

  @NonNull
  public static ActivityBuyerShowUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buyer_show_upload_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyerShowUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerShowUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_buyer_show_upload_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyerShowUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buyer_show_upload_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyerShowUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerShowUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_buyer_show_upload_success, null, false, component);
  }

  public static ActivityBuyerShowUploadSuccessBinding bind(@NonNull View view) {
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
  public static ActivityBuyerShowUploadSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyerShowUploadSuccessBinding)bind(component, view, R.layout.activity_buyer_show_upload_success);
  }
}
