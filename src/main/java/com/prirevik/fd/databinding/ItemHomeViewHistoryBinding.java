/*
 * Holds the four views of the view-history layout and offers static factories that inflate the
 * layout or bind an existing view of it. The four views are a title text, a list, the root
 * container and a timer container. There are no bindable variables, so callers work through the
 * view fields directly. Every factory goes through the library with this layout's id, and the
 * returned subclass fills the fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView flashSaleTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootViewHistory;

  @NonNull
  public final ConstraintLayout timerContainer;

  /**
   * The fields are final and are set once here from views the subclass has already found.
   */
  protected ItemHomeViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView flashSaleTitleTv, RecyclerView recyclerView,
      ConstraintLayout rootViewHistory, ConstraintLayout timerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleTitleTv = flashSaleTitleTv;
    this.recyclerView = recyclerView;
    this.rootViewHistory = rootViewHistory;
    this.timerContainer = timerContainer;
  }

  @NonNull
  public static ItemHomeViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and if attachToRoot is true the new root is also
    // added to it.
    return ViewDataBinding.<ItemHomeViewHistoryBinding>inflateInternal(inflater, R.layout.item_home_view_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<ItemHomeViewHistoryBinding>inflateInternal(inflater, R.layout.item_home_view_history, null, false, component);
  }

  public static ItemHomeViewHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeViewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeViewHistoryBinding)bind(component, view, R.layout.item_home_view_history);
  }
}
