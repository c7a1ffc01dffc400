/*
 * Holds typed references to the views of the comment order list layout and to the
 * CommentOrderViewModel bound to it, and supplies static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in the data binding library's
 * inflateInternal or bind with R.layout.activity_comment_order_list.
 * ActivityCommentOrderListBindingImpl fills these fields and implements setVm. A caller inflates,
 * sets a lifecycle owner and the view model, and the library then runs the pending bindings.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderViewModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityCommentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPageContent;

  @NonNull
  public final FrameLayout flFirstInWhiteBg;

  @NonNull
  public final ProgressBar pbGetPoints;

  @NonNull
  public final RecyclerView rvGoodsCommentContainer;

  /**
   * titleBar is the binding of the included title bar layout, not a plain view, so the views
   * inside it are reached through that binding.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final FDFontTextView tvCommentCurrentCanGetPoints;

  @NonNull
  public final FDFontTextView tvCommentPageCounter;

  @NonNull
  public final FDFontTextView tvCommentTotalPoints;

  @NonNull
  public final FDFontTextView tvPointsTitle;

  /**
   * Written only through setVm in ActivityCommentOrderListBindingImpl, which also marks the
   * binding dirty and requests a rebind; assigning this field directly would leave the views
   * showing old values.
   */
  @Bindable
  protected CommentOrderViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The concrete
   * subclass passes five: four for LiveData read by the layout and one for the title bar binding.
   */
  protected ActivityCommentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPageContent, FrameLayout flFirstInWhiteBg, ProgressBar pbGetPoints,
      RecyclerView rvGoodsCommentContainer, IncludeNativeTitleBarAdapterBinding titleBar,
      FDFontTextView tvCommentCurrentCanGetPoints, FDFontTextView tvCommentPageCounter,
      FDFontTextView tvCommentTotalPoints, FDFontTextView tvPointsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPageContent = clPageContent;
    this.flFirstInWhiteBg = flFirstInWhiteBg;
    this.pbGetPoints = pbGetPoints;
    this.rvGoodsCommentContainer = rvGoodsCommentContainer;
    this.titleBar = titleBar;
    this.tvCommentCurrentCanGetPoints = tvCommentCurrentCanGetPoints;
    this.tvCommentPageCounter = tvCommentPageCounter;
    this.tvCommentTotalPoints = tvCommentTotalPoints;
    this.tvPointsTitle = tvPointsTitle;
  }

  public abstract void setVm(@Nullable CommentOrderViewModel vm);

  @Nullable
  public CommentOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCommentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentOrderListBinding>inflateInternal(inflater, R.layout.activity_comment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentOrderListBinding>inflateInternal(inflater, R.layout.activity_comment_order_list, null, false, component);
  }

  /**
   * view must be the root of a view tree inflated from activity_comment_order_list.
   */
  public static ActivityCommentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommentOrderListBinding)bind(component, view, R.layout.activity_comment_order_list);
  }
}
