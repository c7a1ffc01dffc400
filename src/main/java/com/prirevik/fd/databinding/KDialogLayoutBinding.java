/*
 * Declares the views of the general dialog layout and one bindable variable, a
 * DialogFactory.DlgModule, together with static factories that inflate that layout or bind to a
 * view already inflated from it. Callers set the module through the abstract setModule and read it
 * back with getModule. The views are public final fields, so dialog code can also change them
 * directly. Every factory ends in ViewDataBinding's inflateInternal or bind with the layout's
 * resource id and casts the result to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KDialogLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views; each field refers to a view
   * in the inflated layout.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FDFontTextView left;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final RelativeLayout loginDialog;

  @NonNull
  public final View midLine;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final FDFontTextView right;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final FDFontTextView titlecontent;

  /**
   * Holds the last module passed to setModule and stays null until one is set; only a subclass
   * writes it.
   */
  @Bindable
  protected DialogFactory.DlgModule mModule;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register.
   */
  protected KDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, FDFontTextView left, View line4, View lineVertical,
      RelativeLayout loginDialog, View midLine, RelativeLayout r1, FDFontTextView right,
      FDFontTextView title, FDFontTextView titlecontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.left = left;
    this.line4 = line4;
    this.lineVertical = lineVertical;
    this.loginDialog = loginDialog;
    this.midLine = midLine;
    this.r1 = r1;
    this.right = right;
    this.title = title;
    this.titlecontent = titlecontent;
  }

  /**
   * Storing the module and refreshing views is left to the subclass; a null module is accepted.
   */
  public abstract void setModule(@Nullable DialogFactory.DlgModule module);

  @Nullable
  public DialogFactory.DlgModule getModule() {
    return mModule;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static KDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KDialogLayoutBinding>inflateInternal(inflater, R.layout.k_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root view unattached.
   */
  @NonNull
  public static KDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KDialogLayoutBinding>inflateInternal(inflater, R.layout.k_dialog_layout, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from k_dialog_layout instead of inflating a new
   * one.
   */
  public static KDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed to the library unchanged and may be null.
   */
  @Deprecated
  public static KDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KDialogLayoutBinding)bind(component, view, R.layout.k_dialog_layout);
  }
}
