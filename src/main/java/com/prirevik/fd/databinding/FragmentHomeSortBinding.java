/*
 * Declares the binding type for fragment_home_sort, which exposes its RecyclerView and an
 * ImageButton as public final fields set once by the constructor. Each inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.fragment_home_sort. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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

public abstract class FragmentHomeSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentContainerRv;

  @NonNull
  public final ImageButton ivToTop;

  /**
   * A subclass passes the views it has already located, in this parameter order. The local field
   * count goes to ViewDataBinding unchanged.
   */
  protected FragmentHomeSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentContainerRv, ImageButton ivToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerRv = contentContainerRv;
    this.ivToTop = ivToTop;
  }

  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSortBinding>inflateInternal(inflater, R.layout.fragment_home_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view to the hierarchy itself.
    return ViewDataBinding.<FragmentHomeSortBinding>inflateInternal(inflater, R.layout.fragment_home_sort, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentHomeSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeSortBinding)bind(component, view, R.layout.fragment_home_sort);
  }
}
