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
import com.prirevik.fd.kotlin.module.newzone.fragment.countdown.BaseCountDownVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class IncludeCountDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView day;

  @NonNull
  public final FDFontTextView daySplit;

  @NonNull
  public final FDFontTextView hour;

  @NonNull
  public final FDFontTextView hourSplit;

  @NonNull
  public final FDFontTextView minute;

  @NonNull
  public final FDFontTextView minuteSplit;

  @NonNull
  public final FDFontTextView second;

  @Bindable
  protected BaseCountDownVM mVm;

  protected IncludeCountDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView day,
      FDFontTextView daySplit,
      FDFontTextView hour,
      FDFontTextView hourSplit,
      FDFontTextView minute,
      FDFontTextView minuteSplit,
      FDFontTextView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.daySplit = daySplit;
    this.hour = hour;
    this.hourSplit = hourSplit;
    this.minute = minute;
    this.minuteSplit = minuteSplit;
    this.second = second;
  }

  public abstract void setVm(@Nullable BaseCountDownVM vm);

  @Nullable
  public BaseCountDownVM getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_count_down_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCountDownLayoutBinding>inflateInternal(inflater, R.layout.include_count_down_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_count_down_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCountDownLayoutBinding>inflateInternal(inflater, R.layout.include_count_down_layout, null, false, component);
  }

  public static IncludeCountDownLayoutBinding bind(@NonNull View view) {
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
  public static IncludeCountDownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCountDownLayoutBinding)bind(component, view, R.layout.include_count_down_layout);
  }
}
