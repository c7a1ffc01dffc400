/*
 * Base type for the inquiries empty-state layout, exposing its single text view as emptyText and
 * offering static factories. The inflate overloads without a component fall through to the ones
 * taking DataBindingUtil's default component, which inflate the k_inquiries_empty_view_layout
 * resource and cast the result; bind wraps a view already inflated from that same layout.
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

public abstract class KInquiriesEmptyViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView emptyText;

  /**
   * The local field count is passed straight to the base class, which sizes its observed-field
   * tracking from it.
   */
  protected KInquiriesEmptyViewLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FDFontTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  @NonNull
  public static KInquiriesEmptyViewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the component-taking overload is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesEmptyViewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object _bindingComponent) {
    return (KInquiriesEmptyViewLayoutBinding)inflateInternal(inflater, R.layout.k_inquiries_empty_view_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static KInquiriesEmptyViewLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesEmptyViewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object _bindingComponent) {
    return (KInquiriesEmptyViewLayoutBinding)inflateInternal(inflater, R.layout.k_inquiries_empty_view_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static KInquiriesEmptyViewLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesEmptyViewLayoutBinding bind(@NonNull final View view,
      @Nullable final Object _bindingComponent) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (KInquiriesEmptyViewLayoutBinding)bind(_bindingComponent, view, R.layout.k_inquiries_empty_view_layout);
  }
}
