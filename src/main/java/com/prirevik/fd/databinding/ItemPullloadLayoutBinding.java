/*
 * Gives typed access to the three views of a pull-to-load list layout: a refresh container, the
 * list inside it and a back-to-top button. Every static factory ends in one of two calls. The
 * inflate overloads use ViewDataBinding.inflateInternal with the item_pullload_layout resource,
 * and the bind overloads use the base bind with that same resource. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and delegate to the component-taking form. The view
 * fields are final and filled once by the constructor from the subclass's view lookup.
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

public abstract class ItemPullloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The concrete
   * subclass passes 0, since this layout observes nothing.
   */
  protected ItemPullloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivToTop, RecyclerView recyclerView, FDSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToTop = ivToTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ItemPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout parameters, or none at all when root is null.
    return ViewDataBinding.<ItemPullloadLayoutBinding>inflateInternal(inflater, R.layout.item_pullload_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemPullloadLayoutBinding>inflateInternal(inflater, R.layout.item_pullload_layout, null, false, component);
  }

  public static ItemPullloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPullloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of item_pullload_layout. The cast assumes the base method
    // returns a binding for that layout.
    return (ItemPullloadLayoutBinding)bind(component, view, R.layout.item_pullload_layout);
  }
}
