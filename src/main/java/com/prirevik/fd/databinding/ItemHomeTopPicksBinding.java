/*
 * Holds the views of the top-picks layout and a view-model reference, and offers static factories
 * that inflate that layout or bind an existing view of it. Every factory ends in the library's
 * inflateInternal or bind with the layout id, so the object returned is whichever binding class
 * the library maps to that id. That class fills the view fields and implements setVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeTopPicksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView topPicksChangeIv;

  @NonNull
  public final RecyclerView topPicksContentRv;

  @NonNull
  public final FDFontTextView topPicksTitleTv;

  @NonNull
  public final FDFontTextView tvTopPicksSubtitle;

  @NonNull
  public final FDFontTextView viewAll;

  /**
   * Read back by getVm, it changes only through the subclass's setVm, which also marks it dirty
   * and requests a rebind.
   */
  @Bindable
  protected HomeTopPicksRecyclerVM mVm;

  /**
   * The view arguments arrive already looked up from the inflated layout, and _localFieldCount
   * tells the base class how many observable fields it must be able to track.
   */
  protected ItemHomeTopPicksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView topPicksChangeIv, RecyclerView topPicksContentRv,
      FDFontTextView topPicksTitleTv, FDFontTextView tvTopPicksSubtitle, FDFontTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topPicksChangeIv = topPicksChangeIv;
    this.topPicksContentRv = topPicksContentRv;
    this.topPicksTitleTv = topPicksTitleTv;
    this.tvTopPicksSubtitle = tvTopPicksSubtitle;
    this.viewAll = viewAll;
  }

  public abstract void setVm(@Nullable HomeTopPicksRecyclerVM vm);

  @Nullable
  public HomeTopPicksRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent, and when attachToRoot is false the parent only supplies
    // layout parameters for the root view.
    return ViewDataBinding.<ItemHomeTopPicksBinding>inflateInternal(inflater, R.layout.item_home_top_picks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemHomeTopPicksBinding>inflateInternal(inflater, R.layout.item_home_top_picks, null, false, component);
  }

  public static ItemHomeTopPicksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopPicksBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, pairing it with a binding instead of
    // inflating anew.
    return (ItemHomeTopPicksBinding)bind(component, view, R.layout.item_home_top_picks);
  }
}
