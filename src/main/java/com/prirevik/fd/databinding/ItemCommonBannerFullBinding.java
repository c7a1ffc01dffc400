package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemCommonBannerFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fullBannerIv;

  protected ItemCommonBannerFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fullBannerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullBannerIv = fullBannerIv;
  }

  @NonNull
  public static ItemCommonBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_banner_full, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonBannerFullBinding>inflateInternal(inflater, R.layout.item_common_banner_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_banner_full, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonBannerFullBinding>inflateInternal(inflater, R.layout.item_common_banner_full, null, false, component);
  }

  public static ItemCommonBannerFullBinding bind(@NonNull View view) {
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
  public static ItemCommonBannerFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonBannerFullBinding)bind(component, view, R.layout.item_common_banner_full);
  }
}
