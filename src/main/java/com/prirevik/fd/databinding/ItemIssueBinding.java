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
import com.prirevik.fd.bean.IssueData;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemIssueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView issueChildRv;

  @NonNull
  public final ImageView jumpimg;

  @NonNull
  public final FDFontTextView titleName;

  @NonNull
  public final View touchLayout;

  @Bindable
  protected IssueData mModle;

  protected ItemIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView issueChildRv,
      ImageView jumpimg,
      FDFontTextView titleName,
      View touchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueChildRv = issueChildRv;
    this.jumpimg = jumpimg;
    this.titleName = titleName;
    this.touchLayout = touchLayout;
  }

  public abstract void setModle(@Nullable IssueData modle);

  @Nullable
  public IssueData getModle() {
    return mModle;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_issue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIssueBinding>inflateInternal(inflater, R.layout.item_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_issue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIssueBinding>inflateInternal(inflater, R.layout.item_issue, null, false, component);
  }

  public static ItemIssueBinding bind(@NonNull View view) {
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
  public static ItemIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIssueBinding)bind(component, view, R.layout.item_issue);
  }
}
