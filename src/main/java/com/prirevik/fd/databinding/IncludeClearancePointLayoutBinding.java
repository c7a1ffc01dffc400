package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class IncludeClearancePointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView points;

  @Bindable
  protected String mPoint;

  protected IncludeClearancePointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView points) {
    super(_bindingComponent, _root, _localFieldCount);
    this.points = points;
  }

  public abstract void setPoint(@Nullable String point);

  @Nullable
  public String getPoint() {
    return mPoint;
  }

  @NonNull
  public static IncludeClearancePointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_clearance_point_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeClearancePointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeClearancePointLayoutBinding>inflateInternal(inflater, R.layout.include_clearance_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeClearancePointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_clearance_point_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeClearancePointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeClearancePointLayoutBinding>inflateInternal(inflater, R.layout.include_clearance_point_layout, null, false, component);
  }

  public static IncludeClearancePointLayoutBinding bind(@NonNull View view) {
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
  public static IncludeClearancePointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeClearancePointLayoutBinding)bind(component, view, R.layout.include_clearance_point_layout);
  }
}
