/*
 * Declares the typed view holder for the dialog_style_b layout. This layout adds a title text view
 * to the content text, the left and right texts, the dividers and the button row. The bound
 * DialogFactory.DlgModule sits in mModule, and setModule is left to subclasses. The static inflate
 * and bind overloads all pass R.layout.dialog_style_b to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default.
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

public abstract class DialogStyleBBinding extends ViewDataBinding {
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
   * The subclass fills this from the module title and hides it when the title is null or empty.
   */
  @NonNull
  public final FDFontTextView titleTxt;

  /**
   * Changed only through setModule and returned as-is by getModule; it may be null, and then all
   * texts are cleared.
   */
  @Bindable
  protected DialogFactory.DlgModule mModule;

  /**
   * The subclass passes 0 for _localFieldCount, followed by the views in this parameter order.
   */
  protected DialogStyleBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, FDFontTextView contentTxt, FDFontTextView leftTxt, View line1,
      View lineMid, View lineVertical, FDFontTextView rightTxt, FDFontTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentTxt = contentTxt;
    this.leftTxt = leftTxt;
    this.line1 = line1;
    this.lineMid = lineMid;
    this.lineVertical = lineVertical;
    this.rightTxt = rightTxt;
    this.titleTxt = titleTxt;
  }

  public abstract void setModule(@Nullable DialogFactory.DlgModule module);

  @Nullable
  public DialogFactory.DlgModule getModule() {
    return mModule;
  }

  /**
   * With attachToRoot false, root is used only for layout params and the returned root view stays
   * detached.
   */
  @NonNull
  public static DialogStyleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStyleBBinding>inflateInternal(inflater, R.layout.dialog_style_b, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static DialogStyleBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStyleBBinding>inflateInternal(inflater, R.layout.dialog_style_b, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_style_b instead of inflating a new one.
   */
  public static DialogStyleBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStyleBBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStyleBBinding)bind(component, view, R.layout.dialog_style_b);
  }
}
