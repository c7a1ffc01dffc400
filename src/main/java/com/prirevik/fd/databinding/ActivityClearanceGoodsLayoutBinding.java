/*
 * Holds the views and the view-model variable for the clearance goods layout, and builds instances
 * either by inflating that layout or by attaching to an existing view. Every factory passes the
 * layout id to the Android Data Binding library, which returns the concrete subclass; that
 * subclass fills the final view fields through the protected constructor. Callers set the model
 * with setVm, and the subclass turns it into view updates on its next binding pass.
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
import com.prirevik.fd.module.goods.vm.ClearanceGoodsVM;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityClearanceGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  /**
   * The subclass reads this on each binding pass; it is bindable so that a change can be announced
   * under the vm property id.
   */
  @Bindable
  protected ClearanceGoodsVM mVm;

  protected ActivityClearanceGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FDSmartRefreshLayout refreshLayout,
      IncludeNativeTitleBarAdapterBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind here, so assigning mVm
   * directly would leave the views stale.
   */
  public abstract void setVm(@Nullable ClearanceGoodsVM vm);

  @Nullable
  public ClearanceGoodsVM getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityClearanceGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityClearanceGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityClearanceGoodsLayoutBinding>inflateInternal(inflater, R.layout.activity_clearance_goods_layout, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true the root is added to root at once; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityClearanceGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityClearanceGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityClearanceGoodsLayoutBinding>inflateInternal(inflater, R.layout.activity_clearance_goods_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; the library picks the binding class by the
   * layout id.
   */
  @NonNull
  public static ActivityClearanceGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityClearanceGoodsLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityClearanceGoodsLayoutBinding)bind(bindingComponent, view, R.layout.activity_clearance_goods_layout);
  }
}
