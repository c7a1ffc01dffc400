package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ActivityIssueDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstIssueEt;

  @NonNull
  public final View questionNoticeTitle;

  @NonNull
  public final RecyclerView questionRv;

  @NonNull
  public final View resolvedBtn;

  @NonNull
  public final TextView secondIssueEt;

  @NonNull
  public final TextView secondSubjectTitle;

  @NonNull
  public final TextView selIssueTitle;

  @NonNull
  public final View submitBtn;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityIssueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstIssueEt,
      View questionNoticeTitle,
      RecyclerView questionRv,
      View resolvedBtn,
      TextView secondIssueEt,
      TextView secondSubjectTitle,
      TextView selIssueTitle,
      View submitBtn,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIssueEt = firstIssueEt;
    this.questionNoticeTitle = questionNoticeTitle;
    this.questionRv = questionRv;
    this.resolvedBtn = resolvedBtn;
    this.secondIssueEt = secondIssueEt;
    this.secondSubjectTitle = secondSubjectTitle;
    this.selIssueTitle = selIssueTitle;
    this.submitBtn = submitBtn;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_issue_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssueDetailBinding>inflateInternal(inflater, R.layout.activity_issue_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_issue_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIssueDetailBinding>inflateInternal(inflater, R.layout.activity_issue_detail, null, false, component);
  }

  public static ActivityIssueDetailBinding bind(@NonNull View view) {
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
  public static ActivityIssueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIssueDetailBinding)bind(component, view, R.layout.activity_issue_detail);
  }
}
