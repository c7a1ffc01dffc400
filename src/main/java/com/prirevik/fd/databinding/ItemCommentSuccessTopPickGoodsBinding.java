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

public abstract class ItemCommentSuccessTopPickGoodsBinding extends ViewDataBinding {
  @Bindable
  protected com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM mVm;

  @Bindable
  protected com.prirevik.fd.bean.Goods mGoods;

  protected ItemCommentSuccessTopPickGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM getVm() {
    return mVm;
  }

  public abstract void setGoods(@Nullable com.prirevik.fd.bean.Goods goods);

  @Nullable
  public com.prirevik.fd.bean.Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemCommentSuccessTopPickGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_success_top_pick_goods, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentSuccessTopPickGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSuccessTopPickGoodsBinding>inflateInternal(inflater, R.layout.item_comment_success_top_pick_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSuccessTopPickGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comment_success_top_pick_goods, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentSuccessTopPickGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSuccessTopPickGoodsBinding>inflateInternal(inflater, R.layout.item_comment_success_top_pick_goods, null, false, component);
  }

  public static ItemCommentSuccessTopPickGoodsBinding bind(@NonNull View view) {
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
  public static ItemCommentSuccessTopPickGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentSuccessTopPickGoodsBinding)bind(component, view, R.layout.item_comment_success_top_pick_goods);
  }
}
