/*
 * Exposes the image and message views of empty_view_layout, with static factories that inflate
 * that layout or bind a view already inflated from it. The factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.empty_view_layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class EmptyViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final FDFontTextView emptyMessage;

  /**
   * The subclass finds the views and passes them in the order emptyImg, emptyMessage.
   */
  protected EmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImg, FDFontTextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImg = emptyImg;
    this.emptyMessage = emptyMessage;
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyViewLayoutBinding>inflateInternal(inflater, R.layout.empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<EmptyViewLayoutBinding>inflateInternal(inflater, R.layout.empty_view_layout, null, false, component);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of empty_view_layout, whose layout id picks the binding.
    return (EmptyViewLayoutBinding)bind(component, view, R.layout.empty_view_layout);
  }
}
