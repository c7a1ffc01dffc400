/*
 * Gives typed access to the three views of base_swiperefresh_pullload_layout: an
 * FDSmartRefreshLayout, a RecyclerView and an ImageButton. The static inflate and bind factories
 * pass R.layout.base_swiperefresh_pullload_layout to ViewDataBinding. That yields the subclass,
 * which calls the protected constructor with the located views, and the fields are final and set
 * once there.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class BaseSwiperefreshPullloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDSmartRefreshLayout idSwipeRefreshLayout;

  /**
   * A plain platform ImageButton, so only standard ImageButton methods apply.
   */
  @NonNull
  public final ImageButton ivToTop;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Parameters run idSwipeRefreshLayout, ivToTop, recyclerview, which is alphabetical and differs
   * from the slot numbers the subclass assigns (1, 3, 2). Callers must keep this order.
   */
  protected BaseSwiperefreshPullloadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDSmartRefreshLayout idSwipeRefreshLayout, ImageButton ivToTop,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSwipeRefreshLayout = idSwipeRefreshLayout;
    this.ivToTop = ivToTop;
    this.recyclerview = recyclerview;
  }

  /**
   * Falls back to the current default component. When attachToRoot is true and root is non-null,
   * the inflated tree is added to root.
   */
  @NonNull
  public static BaseSwiperefreshPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSwiperefreshPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<BaseSwiperefreshPullloadLayoutBinding>inflateInternal(inflater, R.layout.base_swiperefresh_pullload_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSwiperefreshPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSwiperefreshPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseSwiperefreshPullloadLayoutBinding>inflateInternal(inflater, R.layout.base_swiperefresh_pullload_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static BaseSwiperefreshPullloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSwiperefreshPullloadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (BaseSwiperefreshPullloadLayoutBinding)bind(component, view, R.layout.base_swiperefresh_pullload_layout);
  }
}
