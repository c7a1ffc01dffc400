package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.login.ForgotActivity;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final View btnClearaccount;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView tvAccounterror;

  @Bindable
  protected ForgotActivity.OnViewClickEvent mEvent;

  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClearaccount,
      TextView btnSubmit,
      EditText etAccount,
      IncludeNativeTitleBarBinding titlebar,
      TextView tvAccounterror) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearaccount = btnClearaccount;
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.titlebar = titlebar;
    this.tvAccounterror = tvAccounterror;
  }

  public abstract void setEvent(@Nullable ForgotActivity.OnViewClickEvent event);

  @Nullable
  public ForgotActivity.OnViewClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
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
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
