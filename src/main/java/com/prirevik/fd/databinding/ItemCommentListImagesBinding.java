package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemCommentListImagesBinding extends ViewDataBinding {
  @NonNull
  public final View groupImageStatus;

  @NonNull
  public final View ivClear;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvStatusTips;

  protected ItemCommentListImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupImageStatus,
      View ivClear,
      ImageView ivImage,
      TextView tvStatusTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImageStatus = groupImageStatus;
    this.ivClear = ivClear;
    this.ivImage = ivImage;
    this.tvStatusTips = tvStatusTips;
  }

  @NonNull
  public static ItemCommentListImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_list_images, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentListImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListImagesBinding>inflateInternal(inflater, R.layout.item_comment_list_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_list_images, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentListImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListImagesBinding>inflateInternal(inflater, R.layout.item_comment_list_images, null, false, component);
  }

  public static ItemCommentListImagesBinding bind(@NonNull View view) {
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
  public static ItemCommentListImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentListImagesBinding)bind(component, view, R.layout.item_comment_list_images);
  }
}
