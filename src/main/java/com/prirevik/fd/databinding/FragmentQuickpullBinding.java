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

/**
 * Binding for the fragment_quickpull layout; the only view it exposes is flContainer, and there
 * are no bindable variables.
 */
public abstract class FragmentQuickpullBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected FragmentQuickpullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static FragmentQuickpullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so any adapters set through
    // DataBindingUtil.setDefaultComponent apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_quickpull, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentQuickpullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_quickpull; inflating any other layout through this class
    // will not yield a FragmentQuickpullBinding.
    return ViewDataBinding.<FragmentQuickpullBinding>inflateInternal(inflater, R.layout.fragment_quickpull, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickpullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_quickpull, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentQuickpullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickpullBinding>inflateInternal(inflater, R.layout.fragment_quickpull, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentQuickpullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static FragmentQuickpullBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_quickpull layout, otherwise the cast to this type
    // fails.
    return (FragmentQuickpullBinding)bind(component, view, R.layout.fragment_quickpull);
  }
}
