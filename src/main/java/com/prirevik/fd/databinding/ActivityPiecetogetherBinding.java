package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.prirevik.fd.R;

public abstract class ActivityPiecetogetherBinding extends ViewDataBinding {
  @NonNull
  public final View llContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityPiecetogetherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llContent,
      TabLayout tabLayout,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityPiecetogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_piecetogether, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiecetogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiecetogetherBinding>inflateInternal(inflater, R.layout.activity_piecetogether, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiecetogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_piecetogether, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiecetogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPiecetogetherBinding>inflateInternal(inflater, R.layout.activity_piecetogether, null, false, component);
  }

  public static ActivityPiecetogetherBinding bind(@NonNull View view) {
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
  public static ActivityPiecetogetherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPiecetogetherBinding)bind(component, view, R.layout.activity_piecetogether);
  }
}
