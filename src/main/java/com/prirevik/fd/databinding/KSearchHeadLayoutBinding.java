/*
 * Gives typed access to k_search_head_layout, whose only bound view is an FDFontTextView named
 * total. The inflate overloads create the view through ViewDataBinding.inflateInternal for this
 * layout id, and the bind overloads wrap an existing view. Both forward to DataBindingUtil's
 * default component when none is given, and both return a binding whose total field holds that
 * view.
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

public abstract class KSearchHeadLayoutBinding extends ViewDataBinding {
  /**
   * Text view that is also the layout's root, since the implementation takes it from slot 0.
   */
  @NonNull
  public final FDFontTextView total;

  protected KSearchHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.total = total;
  }

  @NonNull
  public static KSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal unchanged, together with this layout's id.
    return ViewDataBinding.<KSearchHeadLayoutBinding>inflateInternal(inflater, R.layout.k_search_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KSearchHeadLayoutBinding>inflateInternal(inflater, R.layout.k_search_head_layout, null, false, component);
  }

  public static KSearchHeadLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an inflated k_search_head_layout, because the layout id
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KSearchHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KSearchHeadLayoutBinding)bind(component, view, R.layout.k_search_head_layout);
  }
}
