/*
 * Declares the views and the module variable of the item_issue_child layout, plus the static
 * factories that inflate or bind it. setModule is left to a subclass, which stores the value and
 * schedules a rebind. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(), and that twin hands the layout id to
 * ViewDataBinding.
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

public abstract class ItemIssueChildBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.prirevik.fd.widget.RtlImageView jumpimg;
  @NonNull
  public final View separateLine;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView titleName;
  // variables
  @Bindable
  protected com.prirevik.fd.bean.IssueChildData mModule;
  @NonNull
  public final View touchLayout;

  protected ItemIssueChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.RtlImageView jumpimg, View separateLine,
      com.prirevik.fd.widget.FDFontTextView titleName, View touchLayout) {
    // The local field count tells ViewDataBinding how many observable slots to allocate for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpimg = jumpimg;
    this.separateLine = separateLine;
    this.titleName = titleName;
    this.touchLayout = touchLayout;
  }

  public abstract void setModule(@Nullable com.prirevik.fd.bean.IssueChildData Module);

  @Nullable
  public com.prirevik.fd.bean.IssueChildData getModule() {
    return mModule;
  }

  @NonNull
  public static ItemIssueChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIssueChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemIssueChildBinding)ViewDataBinding.<ItemIssueChildBinding>inflateInternal(inflater, R.layout.item_issue_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIssueChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIssueChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the layout's root gets no parent layout params.
    return (ItemIssueChildBinding)ViewDataBinding.<ItemIssueChildBinding>inflateInternal(inflater, R.layout.item_issue_child, null, false, bindingComponent);
  }

  @NonNull
  public static ItemIssueChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIssueChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_issue_child instead of inflating a new one.
    return (ItemIssueChildBinding)bind(bindingComponent, view, R.layout.item_issue_child);
  }
}
