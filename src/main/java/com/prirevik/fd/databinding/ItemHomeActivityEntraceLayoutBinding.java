/*
 * Abstract binding for item_home_activity_entrace_layout. It exposes the layout's RecyclerView and
 * holds a HomeActivityEntranceVM variable. Its inflate and bind factories all pass the layout id
 * to ViewDataBinding. The overloads without a component use DataBindingUtil's default one, and the
 * subclass defines what setVm does.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.home.vm.HomeActivityEntranceVM;

public abstract class ItemHomeActivityEntraceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HomeActivityEntranceVM mVm;

  /**
   * The RecyclerView arrives already looked up and cast by the subclass.
   */
  protected ItemHomeActivityEntraceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * getVm returns only what the implementation stores in mVm.
   */
  public abstract void setVm(@Nullable HomeActivityEntranceVM vm);

  @Nullable
  public HomeActivityEntranceVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemHomeActivityEntraceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityEntraceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeActivityEntraceLayoutBinding>inflateInternal(inflater, R.layout.item_home_activity_entrace_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view.
   */
  @NonNull
  public static ItemHomeActivityEntraceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityEntraceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeActivityEntraceLayoutBinding>inflateInternal(inflater, R.layout.item_home_activity_entrace_layout, null, false, component);
  }

  /**
   * The view should be the root of this layout; the result is cast to this type.
   */
  public static ItemHomeActivityEntraceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActivityEntraceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeActivityEntraceLayoutBinding)bind(component, view, R.layout.item_home_activity_entrace_layout);
  }
}
