package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding base for include_error_layout. It exposes its five views and has no bindable variables.
 */
public abstract class IncludeErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final Button neterrorBtn;

  @NonNull
  public final ImageView neterrorImg;

  @NonNull
  public final FDFontTextView neterrorMessage;

  @NonNull
  public final RelativeLayout neterrorMessageContent;

  /**
   * The local field count comes from the subclass; the error layout observes no fields.
   */
  protected IncludeErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout errorContainer, Button neterrorBtn, ImageView neterrorImg,
      FDFontTextView neterrorMessage, RelativeLayout neterrorMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.neterrorBtn = neterrorBtn;
    this.neterrorImg = neterrorImg;
    this.neterrorMessage = neterrorMessage;
    this.neterrorMessageContent = neterrorMessageContent;
  }

  @NonNull
  public static IncludeErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used for the layout's binding adapters. This is the non-deprecated
    // entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding library when using
   * this Binding with alternative binding adapters, e.g. Fragment Binding adapters.
   * Object will be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  @NonNull
  public static IncludeErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to supply layout params and the view is not
    // added to it.
    return ViewDataBinding.<IncludeErrorLayoutBinding>inflateInternal(inflater, R.layout.include_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding library when using
   * this Binding with alternative binding adapters, e.g. Fragment Binding adapters.
   * Object will be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  @NonNull
  public static IncludeErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view's layout params from the XML are not applied.
    return ViewDataBinding.<IncludeErrorLayoutBinding>inflateInternal(inflater, R.layout.include_error_layout, null, false, component);
  }

  /**
   * The view must be the root of an include_error_layout.
   */
  public static IncludeErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding library when using
   * this Binding with alternative binding adapters, e.g. Fragment Binding adapters.
   * Object will be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  public static IncludeErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (IncludeErrorLayoutBinding)bind(component, view, R.layout.include_error_layout);
  }
}
