/*
 * Declares the binding type for a base activity layout whose only view is a FrameLayout container.
 * Its inflate and bind methods pass the layout resource to the data binding library. Both inflate
 * paths end in inflateInternal.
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

public abstract class KActivityBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * The FrameLayout is passed in by the subclass, which takes it from slot 0 of its bindings
   * array.
   */
  protected KActivityBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static KActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent; attachToRoot decides whether the view is also
    // added to that parent.
    return ViewDataBinding.<KActivityBaseLayoutBinding>inflateInternal(inflater, R.layout.k_activity_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<KActivityBaseLayoutBinding>inflateInternal(inflater, R.layout.k_activity_base_layout, null, false, component);
  }

  public static KActivityBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KActivityBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from this layout, because the library picks
    // the binding class by layout ID.
    return (KActivityBaseLayoutBinding)bind(component, view, R.layout.k_activity_base_layout);
  }
}
