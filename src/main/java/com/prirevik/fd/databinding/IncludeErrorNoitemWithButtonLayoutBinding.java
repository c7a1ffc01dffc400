package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding base for include_error_noitem_with_button_layout. Its one variable, click, handles the
 * retry button.
 */
public abstract class IncludeErrorNoitemWithButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryagain;

  @NonNull
  public final RelativeLayout depressedFaceContent;

  @NonNull
  public final ImageView depressedFaceImg;

  @NonNull
  public final FDFontTextView warnMessage;

  /**
   * This is read by the click callback at click time, so changing it needs no rebind for clicks.
   */
  @Bindable
  protected ClickEvent mClick;

  /**
   * The field count comes from the subclass; this layout observes no fields.
   */
  protected IncludeErrorNoitemWithButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTryagain, RelativeLayout depressedFaceContent,
      ImageView depressedFaceImg, FDFontTextView warnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryagain = btnTryagain;
    this.depressedFaceContent = depressedFaceContent;
    this.depressedFaceImg = depressedFaceImg;
    this.warnMessage = warnMessage;
  }

  /**
   * The implementation marks the binding dirty and notifies BR.click.
   */
  public abstract void setClick(@Nullable ClickEvent click);

  @Nullable
  public ClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeErrorNoitemWithButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used for the layout's binding adapters.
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
  public static IncludeErrorNoitemWithButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root is only used to supply layout params and the view is not
    // added to it.
    return ViewDataBinding.<IncludeErrorNoitemWithButtonLayoutBinding>inflateInternal(inflater, R.layout.include_error_noitem_with_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeErrorNoitemWithButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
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
  public static IncludeErrorNoitemWithButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent, so the root view's layout params from the XML are not applied.
    return ViewDataBinding.<IncludeErrorNoitemWithButtonLayoutBinding>inflateInternal(inflater, R.layout.include_error_noitem_with_button_layout, null, false, component);
  }

  /**
   * The view must be the root of an include_error_noitem_with_button_layout.
   */
  public static IncludeErrorNoitemWithButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding library when using
   * this Binding with alternative binding adapters, e.g. Fragment Binding adapters.
   * Object will be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  public static IncludeErrorNoitemWithButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (IncludeErrorNoitemWithButtonLayoutBinding)bind(component, view, R.layout.include_error_noitem_with_button_layout);
  }
}
