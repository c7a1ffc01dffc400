/*
 * Declares the typed view holder for the dialog_style_a layout. Its public final fields give
 * direct access to the text views, the divider views and the button row, and mModule holds the
 * DialogFactory.DlgModule that the layout displays. Subclasses supply setModule, while getModule
 * only returns the stored field. Every static inflate and bind overload ends in a ViewDataBinding
 * call that passes R.layout.dialog_style_a, so callers never handle the layout id themselves.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogStyleABinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FDFontTextView contentTxt;

  @NonNull
  public final FDFontTextView leftTxt;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineMid;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final FDFontTextView rightTxt;

  /**
   * Written only through setModule, and read by getModule and by the subclass when it binds texts
   * and handles taps; null is allowed.
   */
  @Bindable
  protected DialogFactory.DlgModule mModule;

  protected DialogStyleABinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, FDFontTextView contentTxt, FDFontTextView leftTxt, View line1,
      View lineMid, View lineVertical, FDFontTextView rightTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentTxt = contentTxt;
    this.leftTxt = leftTxt;
    this.line1 = line1;
    this.lineMid = lineMid;
    this.lineVertical = lineVertical;
    this.rightTxt = rightTxt;
  }

  public abstract void setModule(@Nullable DialogFactory.DlgModule module);

  @Nullable
  public DialogFactory.DlgModule getModule() {
    return mModule;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static DialogStyleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStyleABinding>inflateInternal(inflater, R.layout.dialog_style_a, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false to the
   * three-argument overload.
   */
  @NonNull
  public static DialogStyleABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStyleABinding>inflateInternal(inflater, R.layout.dialog_style_a, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_style_a instead of inflating a new
   * one.
   */
  public static DialogStyleABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStyleABinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStyleABinding)bind(component, view, R.layout.dialog_style_a);
  }
}
