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

public abstract class ItemCommentSuccessHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.banner.Banner commentSuccessBanner;

  @NonNull
  public final View vTitleBarBgTemp;

  @Bindable
  protected com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM mVm;

  @Bindable
  protected com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack mClick;

  @Bindable
  protected com.prirevik.fd.bean.CommentSuccessPageData mData;

  protected ItemCommentSuccessHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.banner.Banner commentSuccessBanner, View vTitleBarBgTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentSuccessBanner = commentSuccessBanner;
    this.vTitleBarBgTemp = vTitleBarBgTemp;
  }

  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack click);

  @Nullable
  public com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable com.prirevik.fd.bean.CommentSuccessPageData data);

  @Nullable
  public com.prirevik.fd.bean.CommentSuccessPageData getData() {
    return mData;
  }

  @NonNull
  public static ItemCommentSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_success_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSuccessHeaderBinding>inflateInternal(inflater, R.layout.item_comment_success_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_success_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSuccessHeaderBinding>inflateInternal(inflater, R.layout.item_comment_success_header, null, false, component);
  }

  public static ItemCommentSuccessHeaderBinding bind(@NonNull View view) {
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
  public static ItemCommentSuccessHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentSuccessHeaderBinding)bind(component, view, R.layout.item_comment_success_header);
  }
}
