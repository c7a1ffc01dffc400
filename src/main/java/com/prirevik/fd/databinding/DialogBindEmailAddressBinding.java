/*
 * Gives typed access to the dialog_bind_email_address layout: seven views are exposed, among them
 * the email edit field, its TextInputLayout, the close icon and the function button, along with
 * the BindingEmailAddressDialogVM the layout uses. The inflate methods create a new tree from the
 * layout, and the bind methods wrap an existing one. The returned object is the concrete subclass,
 * which implements setVm and the view updates.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.order.orderdetail.BindingEmailAddressDialogVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBindEmailAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetEmail;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tilEmailInput;

  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvFunctionButton;

  @NonNull
  public final FDFontTextView tvTitle;

  @Bindable
  protected BindingEmailAddressDialogVM mVm;

  /**
   * tvContent, tvFunctionButton and tvTitle share the FDFontTextView type, so their order in this
   * list is the only thing keeping each field on its own view.
   */
  protected DialogBindEmailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetEmail, ConstraintLayout clContent, ImageView ivClose,
      TextInputLayout tilEmailInput, FDFontTextView tvContent, FDFontTextView tvFunctionButton,
      FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetEmail = aetEmail;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tilEmailInput = tilEmailInput;
    this.tvContent = tvContent;
    this.tvFunctionButton = tvFunctionButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable BindingEmailAddressDialogVM vm);

  @Nullable
  public BindingEmailAddressDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBindEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindEmailAddressBinding>inflateInternal(inflater, R.layout.dialog_bind_email_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from the XML until it is
    // added to a parent.
    return ViewDataBinding.<DialogBindEmailAddressBinding>inflateInternal(inflater, R.layout.dialog_bind_email_address, null, false, component);
  }

  public static DialogBindEmailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindEmailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a dialog_bind_email_address tree; a root from another layout
    // does not produce this binding type.
    return (DialogBindEmailAddressBinding)bind(component, view, R.layout.dialog_bind_email_address);
  }
}
