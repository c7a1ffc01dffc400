package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class FragmentWeekPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekPushActivityViewMore;

  @NonNull
  public final RecyclerView weekPushFragmentList;

  protected FragmentWeekPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekPushActivityViewMore,
      RecyclerView weekPushFragmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekPushActivityViewMore = weekPushActivityViewMore;
    this.weekPushFragmentList = weekPushFragmentList;
  }

  @NonNull
  public static FragmentWeekPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_week_push, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeekPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekPushBinding>inflateInternal(inflater, R.layout.fragment_week_push, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_week_push, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeekPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekPushBinding>inflateInternal(inflater, R.layout.fragment_week_push, null, false, component);
  }

  public static FragmentWeekPushBinding bind(@NonNull View view) {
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
  public static FragmentWeekPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeekPushBinding)bind(component, view, R.layout.fragment_week_push);
  }
}
