/*
 * Holds typed references to the comment success screen's back button, top-picks goods list,
 * refresh layout and title bar background, plus the CommentSuccessViewModel bound to that layout.
 * All static inflate and bind overloads end in the data binding library's inflateInternal or bind
 * with R.layout.activity_comment_success. ActivityCommentSuccessBindingImpl fills the fields and
 * implements setVm, and the goods list is the only view that gets a value from the view model: its
 * adapter.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityCommentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final RecyclerView rvTopPicksGoods;

  @NonNull
  public final FDSmartRefreshLayout srlGoodsLayout;

  @NonNull
  public final View vTitleBarBg;

  /**
   * Changed only through setVm in ActivityCommentSuccessBindingImpl, which marks the binding dirty
   * and requests a rebind; setting this field directly would not update the list's adapter.
   */
  @Bindable
  protected CommentSuccessViewModel mVm;

  /**
   * The subclass passes zero local fields because the layout observes no LiveData.
   */
  protected ActivityCommentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoBack, RecyclerView rvTopPicksGoods,
      FDSmartRefreshLayout srlGoodsLayout, View vTitleBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.rvTopPicksGoods = rvTopPicksGoods;
    this.srlGoodsLayout = srlGoodsLayout;
    this.vTitleBarBg = vTitleBarBg;
  }

  public abstract void setVm(@Nullable CommentSuccessViewModel vm);

  @Nullable
  public CommentSuccessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, null, false, component);
  }

  public static ActivityCommentSuccessBinding bind(@NonNull View view) {
    // view must be the root of a view tree inflated from activity_comment_success.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommentSuccessBinding)bind(component, view, R.layout.activity_comment_success);
  }
}
