/*
 * Holds the single container handle of the activity_category layout. It offers two ways to get a
 * binding: inflating the layout, or attaching to a view already inflated from it. The handle is
 * final and is set by the constructor from the view a subclass extracts. The overloads without a
 * component fill in the default data binding component and pass through to the deprecated
 * overloads that take one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * The only view handle; final, so it is set once by the constructor and never replaced.
   */
  @NonNull
  public final FrameLayout flContainer;

  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new tree is added to root or only given root's
    // layout parameters.
    return (ActivityCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is neither attached nor sized against a container.
    return (ActivityCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating a new one.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
