package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ItemCommentSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final View sortViewOut;

  @NonNull
  public final View viewOut;

  protected ItemCommentSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sortList,
      View sortViewOut,
      View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortList = sortList;
    this.sortViewOut = sortViewOut;
    this.viewOut = viewOut;
  }

  @NonNull
  public static ItemCommentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_sort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSortBinding>inflateInternal(inflater, R.layout.item_comment_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_sort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSortBinding>inflateInternal(inflater, R.layout.item_comment_sort, null, false, component);
  }

  public static ItemCommentSortBinding bind(@NonNull View view) {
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
  public static ItemCommentSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentSortBinding)bind(component, view, R.layout.item_comment_sort);
  }
}
