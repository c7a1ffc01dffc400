/*
 * Declares the typed view holder for the dialog_style_e layout. On top of the title, content, left
 * and right texts, the dividers and the button row, it adds an EditText and a tips text view.
 * mModule keeps the DialogFactory.DlgModule that was last passed to the abstract setModule. The
 * static inflate and bind overloads all pass R.layout.dialog_style_e to ViewDataBinding, and the
 * overloads without a component use the default from DataBindingUtil.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogStyleEBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FDFontTextView contentTxt;

  /**
   * The only editable view here, typed as EditText rather than FDFontTextView, so callers can read
   * what the user typed directly from this field.
   */
  @NonNull
  public final EditText editTxt;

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
   * Exposed like the other text views; nothing in this class sets its text.
   */
  @NonNull
  public final FDFontTextView tipsTxt;

  @NonNull
  public final FDFontTextView titleTxt;

  /**
   * Holds whatever setModule last received and is returned unchanged by getModule; null is
   * allowed.
   */
  @Bindable
  protected DialogFactory.DlgModule mModule;

  /**
   * Arguments arrive in alphabetical field order and are stored unchanged; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogStyleEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, FDFontTextView contentTxt, EditText editTxt,
      FDFontTextView leftTxt, View line1, View lineMid, View lineVertical, FDFontTextView rightTxt,
      FDFontTextView tipsTxt, FDFontTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentTxt = contentTxt;
    this.editTxt = editTxt;
    this.leftTxt = leftTxt;
    this.line1 = line1;
    this.lineMid = lineMid;
    this.lineVertical = lineVertical;
    this.rightTxt = rightTxt;
    this.tipsTxt = tipsTxt;
    this.titleTxt = titleTxt;
  }

  public abstract void setModule(@Nullable DialogFactory.DlgModule module);

  @Nullable
  public DialogFactory.DlgModule getModule() {
    return mModule;
  }

  /**
   * root is used for layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static DialogStyleEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStyleEBinding>inflateInternal(inflater, R.layout.dialog_style_e, root, attachToRoot, component);
  }

  /**
   * Behaves like the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static DialogStyleEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStyleEBinding>inflateInternal(inflater, R.layout.dialog_style_e, null, false, component);
  }

  /**
   * Binds to an existing view inflated from dialog_style_e rather than inflating a new one.
   */
  public static DialogStyleEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStyleEBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStyleEBinding)bind(component, view, R.layout.dialog_style_e);
  }
}
