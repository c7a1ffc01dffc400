/*
 * Binds the item_week_push_tab_unselect layout and exposes only its text view as a typed final
 * field. The static inflate and bind methods pass this layout's id to the data binding library.
 * The library creates the concrete subclass and supplies the view through the protected
 * constructor. The binding declares no variables, so callers work directly on the text view.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemWeekPushTabUnselectBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView weekPushTabText;

  /**
   * Stores the text view resolved by the subclass. The field is final and assigned only here.
   */
  protected ItemWeekPushTabUnselectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView weekPushTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekPushTabText = weekPushTabText;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the parent only
   * supplies layout params, and the caller adds the root view itself.
   */
  @NonNull
  public static ItemWeekPushTabUnselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekPushTabUnselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekPushTabUnselectBinding>inflateInternal(inflater, R.layout.item_week_push_tab_unselect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it.
   */
  @NonNull
  public static ItemWeekPushTabUnselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekPushTabUnselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekPushTabUnselectBinding>inflateInternal(inflater, R.layout.item_week_push_tab_unselect, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static ItemWeekPushTabUnselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekPushTabUnselectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ItemWeekPushTabUnselectBinding)bind(component, view, R.layout.item_week_push_tab_unselect);
  }
}
