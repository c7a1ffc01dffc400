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

public abstract class ItemCommentSizeBinding extends ViewDataBinding {
  @NonNull
  public final View commentSizeImageDelete;

  @NonNull
  public final View commentSizeTextApply;

  @NonNull
  public final RecyclerView sizeList;

  @NonNull
  public final View sizeListLayout;

  @NonNull
  public final View sizeViewOut;

  protected ItemCommentSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commentSizeImageDelete,
      View commentSizeTextApply,
      RecyclerView sizeList,
      View sizeListLayout,
      View sizeViewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentSizeImageDelete = commentSizeImageDelete;
    this.commentSizeTextApply = commentSizeTextApply;
    this.sizeList = sizeList;
    this.sizeListLayout = sizeListLayout;
    this.sizeViewOut = sizeViewOut;
  }

  @NonNull
  public static ItemCommentSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_size, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSizeBinding>inflateInternal(inflater, R.layout.item_comment_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_size, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSizeBinding>inflateInternal(inflater, R.layout.item_comment_size, null, false, component);
  }

  public static ItemCommentSizeBinding bind(@NonNull View view) {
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
  public static ItemCommentSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentSizeBinding)bind(component, view, R.layout.item_comment_size);
  }
}
