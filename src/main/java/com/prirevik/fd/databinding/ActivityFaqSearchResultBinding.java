package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityFaqSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faqSearchResultRv;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final View searchLayout;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityFaqSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faqSearchResultRv,
      FDSmartRefreshLayout refreshLayout,
      EditText searchEdit,
      View searchLayout,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqSearchResultRv = faqSearchResultRv;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityFaqSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_faq_search_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaqSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqSearchResultBinding>inflateInternal(inflater, R.layout.activity_faq_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_faq_search_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaqSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqSearchResultBinding>inflateInternal(inflater, R.layout.activity_faq_search_result, null, false, component);
  }

  public static ActivityFaqSearchResultBinding bind(@NonNull View view) {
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
  public static ActivityFaqSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaqSearchResultBinding)bind(component, view, R.layout.activity_faq_search_result);
  }
}
