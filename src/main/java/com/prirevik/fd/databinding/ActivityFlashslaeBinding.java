package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.prirevik.fd.R;

public abstract class ActivityFlashslaeBinding extends ViewDataBinding {
  @NonNull
  public final View llContainer;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected Object mDateBean;

  protected ActivityFlashslaeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llContainer,
      TabLayout tabContainer,
      IncludeNativeTitleBarBinding titlebar,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tabContainer = tabContainer;
    this.titlebar = titlebar;
    this.vpContent = vpContent;
  }

  public abstract void setDateBean(@Nullable Object dateBean);

  @Nullable
  public Object getDateBean() {
    return mDateBean;
  }

  @NonNull
  public static ActivityFlashslaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flashslae, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlashslaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashslaeBinding>inflateInternal(inflater, R.layout.activity_flashslae, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashslaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flashslae, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlashslaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashslaeBinding>inflateInternal(inflater, R.layout.activity_flashslae, null, false, component);
  }

  public static ActivityFlashslaeBinding bind(@NonNull View view) {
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
  public static ActivityFlashslaeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlashslaeBinding)bind(component, view, R.layout.activity_flashslae);
  }
}
