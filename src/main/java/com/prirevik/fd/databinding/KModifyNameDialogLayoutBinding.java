/*
 * Abstract binding for the k_modify_name_dialog_layout dialog. It holds final references to the
 * dialog's views and the bound DialogFactory.DlgModule, and offers static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one. Those end in inflateInternal or bind with this layout id, and the object
 * returned is cast to this type. setModule is left abstract so the concrete class can mark its
 * dirty flags and schedule a rebind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KModifyNameDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView left;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout loginDialog;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final FDFontTextView right;

  @NonNull
  public final FDFontTextView tip;

  @NonNull
  public final FDFontTextView title;

  @Bindable
  protected DialogFactory.DlgModule mModule;

  /**
   * The view arguments must arrive in this order, matching the slots the concrete constructor
   * casts from its bindings array. _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  protected KModifyNameDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView left, View line4, RelativeLayout loginDialog, EditText nameEdit,
      RelativeLayout r1, FDFontTextView right, FDFontTextView tip, FDFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.line4 = line4;
    this.loginDialog = loginDialog;
    this.nameEdit = nameEdit;
    this.r1 = r1;
    this.right = right;
    this.tip = tip;
    this.title = title;
  }

  public abstract void setModule(@Nullable DialogFactory.DlgModule Module);

  @Nullable
  public DialogFactory.DlgModule getModule() {
    return mModule;
  }

  @NonNull
  public static KModifyNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KModifyNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KModifyNameDialogLayoutBinding>inflateInternal(inflater, R.layout.k_modify_name_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KModifyNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KModifyNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<KModifyNameDialogLayoutBinding>inflateInternal(inflater, R.layout.k_modify_name_dialog_layout, null, false, component);
  }

  public static KModifyNameDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static KModifyNameDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from k_modify_name_dialog_layout.
    return (KModifyNameDialogLayoutBinding)bind(component, view, R.layout.k_modify_name_dialog_layout);
  }
}
