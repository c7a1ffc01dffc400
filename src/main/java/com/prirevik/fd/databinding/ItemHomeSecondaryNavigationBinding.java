package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ItemHomeSecondaryNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView secondaryNavRv;

  protected ItemHomeSecondaryNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RecyclerView secondaryNavRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondaryNavRv = secondaryNavRv;
  }

  @NonNull
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_secondary_navigation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSecondaryNavigationBinding>inflateInternal(inflater, R.layout.item_home_secondary_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_secondary_navigation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSecondaryNavigationBinding>inflateInternal(inflater, R.layout.item_home_secondary_navigation, null, false, component);
  }

  public static ItemHomeSecondaryNavigationBinding bind(@NonNull View view) {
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
  public static ItemHomeSecondaryNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSecondaryNavigationBinding)bind(component, view, R.layout.item_home_secondary_navigation);
  }
}
