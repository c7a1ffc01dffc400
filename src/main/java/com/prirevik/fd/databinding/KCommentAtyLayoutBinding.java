package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class KCommentAtyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding titlebar;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView canGetPointsText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected KCommentAtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView canGetPointsText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.canGetPointsText = canGetPointsText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static KCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_comment_aty_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KCommentAtyLayoutBinding>inflateInternal(inflater, R.layout.k_comment_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.k_comment_aty_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KCommentAtyLayoutBinding>inflateInternal(inflater, R.layout.k_comment_aty_layout, null, false, component);
  }

  public static KCommentAtyLayoutBinding bind(@NonNull View view) {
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
  public static KCommentAtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KCommentAtyLayoutBinding)bind(component, view, R.layout.k_comment_aty_layout);
  }
}
