/*
 * Gives typed access to the four views of include_simple_title_bar, namely ivBack,
 * titleLiveChatImage, tvTitle and vBottomLine. Instances are created either by inflating that
 * layout or by binding a view already inflated from it. No variables are declared, so an instance
 * only holds view references.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.RtlImageView;

public abstract class IncludeSimpleTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView ivBack;

  @NonNull
  public final RtlImageView titleLiveChatImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * Stores views the subclass has already looked up into final fields that never change
   * afterwards.
   */
  protected IncludeSimpleTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView ivBack, RtlImageView titleLiveChatImage, TextView tvTitle, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleLiveChatImage = titleLiveChatImage;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static IncludeSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument overload ends here, and the layout id fixes both the layout and the returned
   * binding type.
   */
  @NonNull
  @Deprecated
  public static IncludeSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSimpleTitleBarBinding>inflateInternal(inflater, R.layout.include_simple_title_bar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached.
   */
  @NonNull
  public static IncludeSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSimpleTitleBarBinding>inflateInternal(inflater, R.layout.include_simple_title_bar, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating.
   */
  public static IncludeSimpleTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSimpleTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSimpleTitleBarBinding)bind(component, view, R.layout.include_simple_title_bar);
  }
}
