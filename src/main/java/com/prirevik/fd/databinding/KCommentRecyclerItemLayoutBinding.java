/*
 * Declares the views with ids in the comment list item layout and two bindable variables, a
 * CommentAty.Module and a CommentAty.CommentClickEvent, plus static factories that inflate that
 * layout or attach to a view already inflated from it. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with the layout's resource id and casts the result to this type. A
 * subclass such as KCommentRecyclerItemLayoutBindingImpl implements the abstract setters and
 * decides when views are refreshed.
 */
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
import com.prirevik.fd.kotlin.module.comment.CommentAty;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MyEditText;
import com.prirevik.fd.widget.SimpleRatingBar;

public abstract class KCommentRecyclerItemLayoutBinding extends ViewDataBinding {
  /**
   * Views that carry ids in the layout are public final fields, set once by the constructor from
   * the views the subclass located and never reassigned.
   */
  @NonNull
  public final MyEditText commentEdit;

  @NonNull
  public final FDFontTextView ratingText;

  @NonNull
  public final FDFontTextView ratingTitle;

  @NonNull
  public final SimpleRatingBar ratingbar;

  /**
   * Last value given to setModule; null until a module is set, and read by the subclass when it
   * rebinds and when one of its buttons is clicked.
   */
  @Bindable
  protected CommentAty.Module mModule;

  @Bindable
  protected CommentAty.CommentClickEvent mClick;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register for change callbacks; the shown subclass passes 2.
   */
  protected KCommentRecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyEditText commentEdit, FDFontTextView ratingText,
      FDFontTextView ratingTitle, SimpleRatingBar ratingbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.ratingText = ratingText;
    this.ratingTitle = ratingTitle;
    this.ratingbar = ratingbar;
  }

  /**
   * The shown implementation stores the module and schedules a rebind instead of updating views at
   * once; null is accepted.
   */
  public abstract void setModule(@Nullable CommentAty.Module module);

  @Nullable
  public CommentAty.Module getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable CommentAty.CommentClickEvent click);

  @Nullable
  public CommentAty.CommentClickEvent getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static KCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KCommentRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_comment_recycler_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static KCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KCommentRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_comment_recycler_item_layout, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from k_comment_recycler_item_layout instead of
   * inflating a new one.
   */
  public static KCommentRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KCommentRecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KCommentRecyclerItemLayoutBinding)bind(component, view, R.layout.k_comment_recycler_item_layout);
  }
}
