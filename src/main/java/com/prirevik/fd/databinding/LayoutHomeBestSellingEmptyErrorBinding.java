/*
 * Declares the binding for a layout holding an image view, a tips text view and a try-again text
 * view, plus one bindable click handler of type ClickEvent. The handler lives in a protected field
 * that getClick returns. setClick is abstract, leaving the concrete subclass to decide how a new
 * handler reaches the views. The static helpers inflate or bind the
 * layout_home_best_selling_empty_error resource, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;

public abstract class LayoutHomeBestSellingEmptyErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyErrorFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvEmptyErrorTips;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTryAgainBtn;

  /**
   * Stays null until setClick is called on the subclass, so getClick may return null.
   */
  @Bindable
  protected ClickEvent mClick;

  /**
   * The subclass maps the three views from the inflated layout and passes them in; this
   * constructor only stores them.
   */
  protected LayoutHomeBestSellingEmptyErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyErrorFlag,
      com.prirevik.fd.widget.FDFontTextView tvEmptyErrorTips,
      com.prirevik.fd.widget.FDFontTextView tvTryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyErrorFlag = ivEmptyErrorFlag;
    this.tvEmptyErrorTips = tvEmptyErrorTips;
    this.tvTryAgainBtn = tvTryAgainBtn;
  }

  public abstract void setClick(@Nullable ClickEvent click);

  @Nullable
  public ClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutHomeBestSellingEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBestSellingEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBestSellingEmptyErrorBinding>inflateInternal(inflater, R.layout.layout_home_best_selling_empty_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeBestSellingEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBestSellingEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutHomeBestSellingEmptyErrorBinding>inflateInternal(inflater, R.layout.layout_home_best_selling_empty_error, null, false, component);
  }

  public static LayoutHomeBestSellingEmptyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBestSellingEmptyErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutHomeBestSellingEmptyErrorBinding)bind(component, view, R.layout.layout_home_best_selling_empty_error);
  }
}
