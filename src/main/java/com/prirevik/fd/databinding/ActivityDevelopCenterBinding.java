package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.prirevik.fd.R;

public abstract class ActivityDevelopCenterBinding extends ViewDataBinding {
  @NonNull
  public final View btnAppVersionChangeDefault;

  @NonNull
  public final View btnCopyFirebaseFcm;

  @NonNull
  public final View btnSnowplowAppIdCopy;

  @NonNull
  public final RecyclerView rvWasabiConfig;

  @NonNull
  public final CompoundButton switchRequestWasabi;

  @NonNull
  public final TextInputLayout tilApiAddress;

  @NonNull
  public final TextInputLayout tilAppVersion;

  @NonNull
  public final TextInputLayout tilFirebaseFcmToken;

  @NonNull
  public final TextInputLayout tilSnowplowAppId;

  @NonNull
  public final TextInputLayout tilWebAddress;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvWasabiSwitchText;

  protected ActivityDevelopCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAppVersionChangeDefault,
      View btnCopyFirebaseFcm,
      View btnSnowplowAppIdCopy,
      RecyclerView rvWasabiConfig,
      CompoundButton switchRequestWasabi,
      TextInputLayout tilApiAddress,
      TextInputLayout tilAppVersion,
      TextInputLayout tilFirebaseFcmToken,
      TextInputLayout tilSnowplowAppId,
      TextInputLayout tilWebAddress,
      IncludeNativeTitleBarBinding titleBar,
      TextView tvWasabiSwitchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppVersionChangeDefault = btnAppVersionChangeDefault;
    this.btnCopyFirebaseFcm = btnCopyFirebaseFcm;
    this.btnSnowplowAppIdCopy = btnSnowplowAppIdCopy;
    this.rvWasabiConfig = rvWasabiConfig;
    this.switchRequestWasabi = switchRequestWasabi;
    this.tilApiAddress = tilApiAddress;
    this.tilAppVersion = tilAppVersion;
    this.tilFirebaseFcmToken = tilFirebaseFcmToken;
    this.tilSnowplowAppId = tilSnowplowAppId;
    this.tilWebAddress = tilWebAddress;
    this.titleBar = titleBar;
    this.tvWasabiSwitchText = tvWasabiSwitchText;
  }

  @NonNull
  public static ActivityDevelopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_develop_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDevelopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopCenterBinding>inflateInternal(inflater, R.layout.activity_develop_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevelopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_develop_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDevelopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopCenterBinding>inflateInternal(inflater, R.layout.activity_develop_center, null, false, component);
  }

  public static ActivityDevelopCenterBinding bind(@NonNull View view) {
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
  public static ActivityDevelopCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevelopCenterBinding)bind(component, view, R.layout.activity_develop_center);
  }
}
