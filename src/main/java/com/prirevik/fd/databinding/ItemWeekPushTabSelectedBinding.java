/*
 * Binds the item_week_push_tab_selected layout, exposing the root container and the text view as
 * typed final fields. The static inflate and bind methods hand this layout's id to the data
 * binding library. The library builds the concrete subclass and fills both fields through the
 * protected constructor. The binding has no variables, so callers set the tab's text and look
 * directly on the exposed views.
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

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemWeekPushTabSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout weekPushTabContainer;

  @NonNull
  public final FDFontTextView weekPushTabText;

  /**
   * Both views come from the same inflated tree, and each field is assigned only here.
   */
  protected ItemWeekPushTabSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout weekPushTabContainer, FDFontTextView weekPushTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekPushTabContainer = weekPushTabContainer;
    this.weekPushTabText = weekPushTabText;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the parent only
   * supplies layout params, and the caller adds the root view itself.
   */
  @NonNull
  public static ItemWeekPushTabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekPushTabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekPushTabSelectedBinding>inflateInternal(inflater, R.layout.item_week_push_tab_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it.
   */
  @NonNull
  public static ItemWeekPushTabSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekPushTabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekPushTabSelectedBinding>inflateInternal(inflater, R.layout.item_week_push_tab_selected, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout instead of inflating a new one.
   */
  public static ItemWeekPushTabSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekPushTabSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ItemWeekPushTabSelectedBinding)bind(component, view, R.layout.item_week_push_tab_selected);
  }
}
